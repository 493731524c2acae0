package r0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter: R8 name of androidx.recyclerview.widget.RecyclerView.ViewHolder; d =
 * getBindingAdapterPosition (the old getAdapterPosition).
 */
public abstract class g0_2 extends RecyclerView.ViewHolder {
    public g0_2(View itemView) {
        super(itemView);
    }

    /** getBindingAdapterPosition. */
    public final int d() {
        return getBindingAdapterPosition();
    }
}
