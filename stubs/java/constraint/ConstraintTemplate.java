package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** Adapter: R8 name of androidx.constraintlayout.widget.ConstraintSet; cloneFrom = clone. */
public class ConstraintTemplate extends ConstraintSet {
    public final void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
