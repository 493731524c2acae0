/*
 * Keeps the latest value in current and passes each value to subject.g; onStateChanged is only
 * another name for set.
 */
package common;

/**
 * Holds the current value of a state and publishes every change on its subject, so a late
 * subscriber of a behavior subject sees the current value too. TutorialPlayer keeps its phase
 * here and its judged hits and timing markers in GraceTimer; StateDispatcher subscribes to the
 * subjects.
 */
public final class StateHolder {
    public Object current;
    public final J4.k_2 subject;

    public StateHolder(J4.k_2 subject) {
        this.subject = subject;
    }

    public final void set(Object value) {
        // current is written before the subject call, so anything that reacts during that call
        // already reads the new value.
        current = value;
        subject.g(value);
    }

    /** Same as set: the name the tutorial screen's binding and TutorialScheduler call it by. */
    public final void onStateChanged(Object value) {
        set(value);
    }
}
