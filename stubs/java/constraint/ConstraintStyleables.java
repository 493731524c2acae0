package constraint;

/**
 * Adapter: the ConstraintLayout styleable that the merged WavSegment(Context, XmlResourceParser)
 * reads (ConstraintLayoutStates' State: android:id, constraints).
 */
public final class ConstraintStyleables {
    public static final int[] STATE = androidx.constraintlayout.widget.R.styleable.State;

    private ConstraintStyleables() {
    }
}
