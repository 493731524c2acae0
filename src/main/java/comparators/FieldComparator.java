/*
 * Compares two TutorialFileInfo objects by getIndex in ascending order; kind plays no part in the
 * result.
 */
package comparators;

import cos.mos.cynelix.pojos.TutorialFileInfo;

import java.util.Comparator;

/**
 * Orders tutorials by their index (kind 1, the only kind built: FunctionAdapter 3 sorts a pack's
 * tutorials with it before merging in the saved scores).
 */
public final class FieldComparator implements Comparator<Object> {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Integer.compare cannot overflow the way a subtraction could. An argument that is not a
        // TutorialFileInfo throws ClassCastException.
        return Integer.compare(((TutorialFileInfo) first).getIndex(), ((TutorialFileInfo) second).getIndex());
    }
}
