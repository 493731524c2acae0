/*
 * Watches children added to or removed from a ChipGroup. Each direct Chip child gets an id and has
 * group.s attached as its internal checked-change listener on arrival, and the listener is cleared
 * on removal. Every event, Chip or not, is then passed on to delegate when one is set.
 */
package chip;

import viewid.IdGenerator;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public ViewGroup.OnHierarchyChangeListener delegate;
    public final ChipGroup group;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.group = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.group;
        if (parent == chipGroup && (child instanceof Chip)) {
            // A Chip without an id (-1, View.NO_ID) gets a generated one, since the group's calls
            // below work by id and two id-less chips would otherwise both be -1.
            if (child.getId() == -1) {
                child.setId(IdGenerator.generateViewId());
            }
            Chip chip = (Chip)child;
            // A chip that is already checked when added has its id passed to b before the listener
            // is attached.
            if (chip.isChecked()) {
                ((ChipGroup)parent).b(chip.getId());
            }
            chip.setOnCheckedChangeListenerInternal(chipGroup.s);
        }
        ViewGroup.OnHierarchyChangeListener listener = this.delegate;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // Removal only detaches the listener; a generated id stays on the view.
        if (parent == this.group && (child instanceof Chip)) {
            ((Chip)child).setOnCheckedChangeListenerInternal(null);
        }
        ViewGroup.OnHierarchyChangeListener listener = this.delegate;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
