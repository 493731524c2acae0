/*
 * Keeps a ChipGroup's stored checked id, held in group.u with -1 (View.NO_ID) for none, in step as
 * member chips toggle.
 */
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupCheckListener
implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroup group;

    public ChipGroupCheckListener(ChipGroup chipGroup) {
        this.group = chipGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChipGroup chipGroup = this.group;
        // While group.v is set, every change is ignored.
        if (chipGroup.v) {
            return;
        }
        // If this change left no checked ids and group.r is set, the group's c is called with this
        // chip's id and true, and that id is stored in u.
        if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.r) {
            chipGroup.c(compoundButton.getId(), true);
            chipGroup.u = compoundButton.getId();
            return;
        }
        int id = compoundButton.getId();
        if (isChecked) {
            // With q set, a different id already in u is passed to c with false before this id is
            // handed to a.
            if (chipGroup.u != -1 && chipGroup.u != id && chipGroup.q) {
                chipGroup.c(chipGroup.u, false);
            }
            ChipGroup.a(chipGroup, id);
        } else if (chipGroup.u == id) {
            ChipGroup.a(chipGroup, -1);
        }
    }
}
