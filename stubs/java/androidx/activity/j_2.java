package androidx.activity;

/**
 * Stand-in under its R8 name: androidx.activity's one-shot runnable holder (the full-draw
 * reporter's pending runnable, l); DispatchRunnable 8 runs it once and clears it.
 */
public class j_2 {
    public Runnable l;
}
