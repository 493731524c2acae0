package A0;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in under its R8 name: material's overlay view group (k = host view, m = drawables,
 * o = disposed). No app code creates an overlay.
 */
public class J_2 extends android.widget.FrameLayout {
    public final ViewGroup k;
    public ArrayList<Object> m;
    public boolean o;

    public J_2(Context context, ViewGroup hostView, android.view.View requestingView, Object overlay) {
        super(context);
        k = hostView;
        // Material also sizes the overlay to the host's width and height before adding it; this
        // stub does not.
        if (hostView != null) hostView.addView(this);
    }
}
