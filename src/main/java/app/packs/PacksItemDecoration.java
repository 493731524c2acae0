package app.packs;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.datepicker.x_2;

import r0.P_2;
import cos.mos.cynelix.R;

/**
 * Offsets list items in one of two ways, chosen by the constructor used. The PacksPresenter form
 * pulls rows of view type 1 to the left by the showcase_offset dimension. The k_2 form acts only
 * in b.
 */
public final class PacksItemDecoration extends P_2 {
    public final int kind;
    public final Object target;

    @Override
    public void a(Rect rect, View view, RecyclerView recyclerView) {
        switch (this.kind) {
            case 0:
                // Only view type 1 is offset, and rect.left is set to a negative value; an offset
                // of 16 px gives rect.left = -16. Other view types leave rect as it came in.
                if (recyclerView.getChildViewHolder(view).getItemViewType() == 1) {
                    // The presenter's context field is cast to Context, which holds for the
                    // four-argument constructor that setUp's presenter comes from.
                    rect.left = -((Context) ((PacksPresenter) this.target).context).getResources().getDimensionPixelOffset(R.dimen.showcase_offset);
                    return;
                }
                return;
            default:
                super.a(rect, view, recyclerView);
                return;
        }
    }

    @Override
    public void b(RecyclerView recyclerView) {
        // Kind 0 does nothing here. Kind 1 returns early unless the adapter is an x_2 and the
        // layout manager is a GridLayoutManager.
        switch (this.kind) {
            case 1:
                if ((recyclerView.getAdapter() instanceof x_2) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                    x_2 adapter = (x_2) recyclerView.getAdapter();
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    k_2 calendar = (k_2) this.target;
                    calendar.getClass();
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0, created by PacksPresenter.setUp.
     */
    public PacksItemDecoration(PacksPresenter packsPresenter) {
        this.kind = 0;
        this.target = packsPresenter;
    }

    public PacksItemDecoration(k_2 calendar) {
        this.kind = 1;
        this.target = calendar;
        v_2.c(null);
        v_2.c(null);
    }
}
