/*
 * Turns the stored LogRecord for a tutorial into an ItemViewModel posted to progressState. The
 * stored record's score counts as passed when it meets the first grade threshold.
 */
package app.cynelix.viewmodel2;

import androidx.lifecycle.D_2;

import entity.LogRecord;

/**
 * CyneLixViewModel builds this with the grade thresholds, the reached grade index (held as
 * tutorialIndex) and the score (held as pageIndex).
 */
public final class ScoreSegmentUpdater implements t4.c_2 {
    public final int[] thresholds;
    public final int tutorialIndex;
    public final CyneLixViewModel viewModel;
    public final int pageIndex;

    public ScoreSegmentUpdater(CyneLixViewModel model, int[] thresholds, int tutorialIndex, int pageIndex) {
        this.viewModel = model;
        this.thresholds = thresholds;
        this.tutorialIndex = tutorialIndex;
        this.pageIndex = pageIndex;
    }

    @Override 
    public final void d(Object object) {
        LogRecord logRecord = (LogRecord) object;
        CyneLixViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // thresholds must have at least one entry; an empty array throws here.
        boolean isScored = thresholds[0] <= logRecord.score;
        D_2 progressState = viewModel.progressState;
        // Example: with thresholds[0] = 10, a stored score of 5 and grade index 0, only the
        // progress flag is true. With a stored score of 12, the replay flag is true when another
        // tutorial follows and the result flag when none does; these two can never both be true.
        boolean showProgress = tutorialIndex == 0 && !isScored;
        boolean showReplay = viewModel.hasNextTutorial && isScored;
        boolean result = !viewModel.hasNextTutorial && isScored;
        progressState.j(new ItemViewModel(tutorialIndex, pageIndex, showProgress, showReplay, result));
        viewModel.getClass();
    }
}
