/*
 * Exposes a Chip to accessibility services as virtual children: id 0 always, and id 1 only when
 * the checks in getVisibleVirtualViews pass. getVisibleVirtualViews decides which ids exist, and
 * populateNodeForVirtualView fills each node's description, bounds, actions and enabled state.
 * Both read their state from the chip passed first to the constructor.
 */
package chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import accessibility.AccessibilityActionWrapper;
import accessibility.AccessibilityNodeWrapper;
import virtualview.VirtualViewHelper;

import java.util.ArrayList;

public final class ChipAccessibilityHelper
extends VirtualViewHelper {

    public final Chip chip;

    /**
     * The second chip becomes the host handed to VirtualViewHelper, while the first is the one
     * whose text, drawable and state are read; the two may be the same instance.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        // Id 0 is added unconditionally, so the list is never left empty by this method.
        virtualViewIds.add(0);
        Rect rect = Chip.E;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipContentDrawable chipDrawable = chip.o;
            boolean closeIconVisible = chipDrawable != null && chipDrawable.closeIconVisible;
            // Id 1 needs all three: chip.c() true, a non-null drawable with closeIconVisible set,
            // and a non-null chip.r.
            if (closeIconVisible && chip.r != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void populateNodeForVirtualView(int virtualViewId, AccessibilityNodeWrapper accessibilityNodeWrapper) {
        CharSequence emptyText = "";
        AccessibilityNodeInfo nodeInfo = accessibilityNodeWrapper.info;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconDescription = chip.getCloseIconContentDescription();
            if (closeIconDescription != null) {
                nodeInfo.setContentDescription(closeIconDescription);
            } else {
                Context context = chip.getContext();
                CharSequence text = chip.getText();
                // With no explicit description, a string resource is formatted with the chip text,
                // or with "" when the text is null or empty, and trimmed so whitespace at either
                // end of the result is dropped.
                nodeInfo.setContentDescription(context.getString(2131886205, !TextUtils.isEmpty(text) ? text : emptyText).trim());
            }
            nodeInfo.setBoundsInParent(Chip.a(chip));
            accessibilityNodeWrapper.addAction(AccessibilityActionWrapper.ACTION_CLICK);
            nodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any other id, including 0, gets an empty description and Chip.E as its bounds.
        nodeInfo.setContentDescription(emptyText);
        nodeInfo.setBoundsInParent(Chip.E);
    }
}
