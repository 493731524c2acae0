package app.callback;

import android.view.View;

/**
 * Stand-in for the data-binding compiler's generated click callback
 * (generated.callback.OnClickListener): hands a click on to the binding with its source id.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view, sourceId);
    }
}
