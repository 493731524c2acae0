/*
 * Binds a layout that has no observed values: the root FrameLayout and a PadsLayout are looked up
 * once. The dirty bit only marks a single initial pass, which e() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PadsLayout;

public final class PadsLayoutBinding extends PadsLayoutBindingBase {

    public static final SparseIntArray viewIdMap;
    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragment_pad_pads, 1);
    }
    // views
    @NonNull
    public final FrameLayout padsFrame;
    // dirty flag
    public long dirtyFlags = -1L;


    public PadsLayoutBinding(@NonNull View rootView) {
        // Two slots: index 0 is the root frame, index 1 the PadsLayout found by id through
        // viewIdMap.
        this(rootView, androidx.databinding.k_2.o(rootView, 2, null, viewIdMap));
    }
    private PadsLayoutBinding(@NonNull View rootView, Object[] bindings) {
        super(null, rootView, ((PadsLayout) bindings[1]));
        this.padsFrame = ((FrameLayout) bindings[0]);
        this.padsFrame.setTag(null);
        u(rootView);

        m();

    }
    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void m() {
        // m() leaves exactly bit 0x1; k() reports pending work until e() zeroes it.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        r();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
