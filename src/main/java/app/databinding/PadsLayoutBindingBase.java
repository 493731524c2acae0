/*
 * Abstract base that keeps the PadsLayout view as a final, non-null field and passes the root view
 * on to k_2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import cos.mos.cynelix.customviews.PadsLayout;

public abstract class PadsLayoutBindingBase extends androidx.databinding.k_2 {

    public PadsLayoutBindingBase(Object bindingComponent, View root
        , @NonNull PadsLayout padsLayout) {
        super(bindingComponent, root, 0);
        this.padsLayout = padsLayout;
    }

    public static final int NO_ID = 0;
    @NonNull
    public final PadsLayout padsLayout;


}
