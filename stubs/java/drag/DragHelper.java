package drag;

/** Stand-in: androidx.customview ViewDragHelper as its settle runnable uses it (setDragState). */
public class DragHelper {
    public int dragState;

    /**
     * Only stores the state; ViewDragHelper also calls its callback's onViewDragStateChanged
     * whenever the state changes.
     */
    public void setDragState(int state) {
        dragState = state;
    }
}
