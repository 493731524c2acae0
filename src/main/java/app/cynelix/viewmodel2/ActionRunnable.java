package app.cynelix.viewmodel2;

import app.cynelix.ValueHolder;
import cos.mos.cynelix.R;

/**
 * Actions for the save chain of {@link RecorderViewModel}.
 *
 * <ul>
 *   <li>kind=0 → nothing to do</li>
 *   <li>other → show a message and post {@code ValueHolder(true)} to {@code message}</li>
 * </ul>
 */
public final class ActionRunnable implements t4.a_2 {
    public final int kind;
    public final RecorderViewModel owner;

    public ActionRunnable(RecorderViewModel owner, int kind) {
        this.kind  = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 is the no-op action handed into the save chain. Kind 1 is saveRecording's completion
     * action: it shows a notice and posts ValueHolder(true) to message.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                return;
            default:
                owner.showMessage(R.string.record_saved);
                ValueHolder combinedHolder = new ValueHolder(Boolean.TRUE);
                owner.message.j(combinedHolder);
                return;
        }
    }
}
