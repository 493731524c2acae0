package widget;

import android.content.Context;
import android.widget.ListView;

/** Stand-in: appcompat's DropDownListView (pendingHover, drawableStateChanged). */
public class DropDownList extends ListView {
    public Object pendingHover;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Only calls super; appcompat's DropDownListView returns early while a hover resolve is
        // pending.
        super.drawableStateChanged();
    }
}
