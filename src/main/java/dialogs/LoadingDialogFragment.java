/*
 * Shows a spinner while a pack loads, with a cancel button handled by ClickListener action 3. The
 * constructor sets m0 to false and calls setCancelable(false) on r0 when r0 already exists. M
 * posts TouchAreaExpander type 0, which grows pack_loading_container's hit rect and forwards
 * touches in it to the cancel button. The PacksPresenter listener is set from outside and cleared
 * after super.D().
 */
package dialogs;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.packs.PacksPresenter;
import app.tutorial.ClickListener;

import cos.mos.cynelix.R;

public class LoadingDialogFragment extends androidx.fragment.app.n_2 {
    public PacksPresenter listener;

    public LoadingDialogFragment() {
        Z();
        m0 = false; // cancelable = false
        final var dlg = this.r0;
        if (dlg != null) {
            dlg.setCancelable(false);
        }
    }

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup viewGroup) {
        return inflater.inflate(R.layout.dialog_loading_pack, viewGroup, false);
    }

    @Override
    public final void D() {
        super.D();
        listener = null;
    }

    @Override
    public final void M(final View v) {
        final Drawable indeterminateDrawable = com.facebook.imagepipeline.nativecode.b_2.g(Q(), R.drawable.progress_spinner);
        ((ProgressBar) v.findViewById(R.id.progress_indicator))
            .setIndeterminateDrawable(indeterminateDrawable);

        v.findViewById(R.id.action_cancel_pack_loading).setOnClickListener(new ClickListener(this, 3));
        final var viewTarget = v.findViewById(R.id.action_cancel_pack_loading);
        final int extra60 = Q().getResources().getDimensionPixelSize(R.dimen.touch_margin_60);
        final int extra30 = Q().getResources().getDimensionPixelSize(R.dimen.touch_margin_30);

        // horizontalSlop is touch_margin_60 and verticalSlop is touch_margin_30, so the left and
        // bottom edges grow by the larger margin.
        v.post(new TouchAreaExpander(v, extra60, extra30, viewTarget, 0));
    }
}
