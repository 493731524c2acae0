/*
 * Holds one take result that cannot change: every field is set once in the constructor and never
 * reassigned.
 */
package app.cynelix.viewmodel2;

/**
 * The result of a tutorial take that CyneLixViewModel publishes as progressState (built by
 * ScoreSegmentUpdater) and the result dialog binds: the grade reached (0 none), the score, whether
 * the hint to reach the first grade shows, whether a next tutorial is offered (hasNext, bound as
 * passed) and whether the pack's tutorials are finished (finished, bound as primaryMessage).
 */
public final class ItemViewModel {
    public final int grade;
    public final int score;
    public final boolean showDetails;
    public final boolean hasNext;
    public final boolean passed;
    public final boolean finished;
    public final boolean primaryMessage;

    public ItemViewModel(int grade, int score, boolean showDetails, boolean hasNext, boolean finished) {
        this.grade = grade;
        this.score = score;
        this.showDetails = showDetails;
        this.hasNext = hasNext;
        // passed copies hasNext and primaryMessage copies finished, so each pair always holds the
        // same value and a binding may read either name.
        this.passed = hasNext;
        this.finished = finished;
        this.primaryMessage = finished;
    }
}
