package r0;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter: R8 name of androidx.recyclerview.widget.RecyclerView.ItemDecoration: a =
 * getItemOffsets (no offsets by default), b = onDraw.
 */
public abstract class P_2 extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        a(outRect, view, parent);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The canvas and state are dropped, so b cannot draw; ItemDecoration.onDraw gets the
        // canvas to draw on.
        b(parent);
    }

    /** getItemOffsets. */
    public void a(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }

    /** onDraw. */
    public void b(RecyclerView parent) {
    }
}
