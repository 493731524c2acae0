/*
 * Runs one action on one target, chosen by kind. Kind 0 resets a PackBrowserNavigator to state 0
 * and reports its name and flag to resultCallback. Kind 1 passes a new AbTestTask to the manager's
 * database.i. Kind 2 clears SegmentScheduler.paused and applies initialBpm. Kind 3 sends false to
 * PackSession.state.g, and any other kind posts a ValueHolder of true to packsResult. d ignores
 * its value and calls run.
 */
package app.packs;

import app.cynelix.ValueHolder;
import app.cynelix.core.AbTestManager;
import app.cynelix.core.PackSession;
import app.cynelix.core.SegmentScheduler;
import tasks.AbTestTask;
import app.cynelix.viewmodel2.PackViewModel;

import t4.a_2;

public final class TaskRunnable implements a_2, t4.c_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PackBrowserNavigator packBrowserNavigator = (PackBrowserNavigator) this.target;
                // The reset comes before onResult, so the callback sees the navigator already at
                // state 0.
                packBrowserNavigator.setState(0);
                String str = packBrowserNavigator.name;
                boolean flag = packBrowserNavigator.flag;
                packBrowserNavigator.resultCallback.onResult(str, flag);
                return;
            case 1:
                AbTestManager abTestManager = (AbTestManager) this.target;
                abTestManager.getClass();
                abTestManager.database.i(new AbTestTask(abTestManager));
                return;
            case 2:
                SegmentScheduler segmentScheduler = (SegmentScheduler) this.target;
                segmentScheduler.paused = false;
                segmentScheduler.setBpm(segmentScheduler.initialBpm);
                return;
            case 3:
                ((PackSession) this.target).state.g(Boolean.FALSE);
                return;
            default:
                ((PackViewModel) this.target).packsResult.j(new ValueHolder(Boolean.TRUE));
                return;
        }
    }

    /** As a consumer (PackViewModel's wait for the entered pack) the value only triggers run. */
    @Override
    public final void d(Object value) {
        run();
    }

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
