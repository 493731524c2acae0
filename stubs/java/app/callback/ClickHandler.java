package app.callback;

import android.view.View;

/**
 * Stand-in for the data-binding compiler's generated callback interface
 * (generated.callback.OnClickListener.Listener): a binding that handles its click listeners
 * itself, by source id.
 */
public interface ClickHandler {
    void onClick(View view, int sourceId);
}
