/*
 * Binds the debug screen. The constructor collects the views by slot, setEnabled records the new
 * flag value and marks bit 0x1, and e() later takes and clears the dirty bits and shows or hides
 * the status text to match. Every write to dirtyFlags happens under the instance lock, so a change
 * made while e() runs leaves its bit set for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import cos.mos.cynelix.R;

public final class FragmentDebugBindingImpl extends FragmentDebugBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 9 come from here, while
     * slots 0 and 1 are read directly in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_debug_toolbar, 2);
        sViewsWithIds.put(R.id.fragment_debug_label1, 3);
        sViewsWithIds.put(R.id.fragment_debug_label3, 4);
        sViewsWithIds.put(R.id.fragment_debug_label2, 5);
        sViewsWithIds.put(R.id.fragment_debug_switch, 6);
        sViewsWithIds.put(R.id.fragment_debug_server_address, 7);
        sViewsWithIds.put(R.id.fragment_debug_save, 8);
        sViewsWithIds.put(R.id.fragment_debug_process_tutorials, 9);
    }

    /**
     * Bit 0x1 is the enabled flag and 0x2 the full rebind set by m(). Starting at -1 keeps every
     * bit set until m() narrows the flags.
     */
    public long dirtyFlags = -1L;

    public final TextView statusText;

    public FragmentDebugBindingImpl(final View root) {
        // Ten slots, 0 to 9, where 9 is the highest slot in sViewsWithIds.
        this(root, o(root, 10, null, sViewsWithIds));
    }

    private FragmentDebugBindingImpl(final View root, final Object[] bindings) {
        super(null, root,
                (Switch) bindings[6],
                (Button) bindings[8],
                (EditText) bindings[7],
                (Toolbar) bindings[2],
                (Button) bindings[9]);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.statusText = (TextView) bindings[1];
        statusText.setTag(null);

        u(root);
        // m() runs last, after statusText is assigned, and sets the flags to 0x2 so that the first
        // e() applies the visibility.
        m();
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        // The field is written before the lock is taken; only the dirty bit is set under the lock.
        this.enabled = enabled;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        this.d(7);
        this.r();
    }

    @Override
    public final void e() {
        long dirtyFlags;

        // Copying and zeroing in one locked step means a setEnabled that lands during a binding
        // pass sets its bit again, and the next pass picks it up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // enabled is read once, after the flags are taken, so the visibility follows a single
        // value.
        boolean enabled = this.enabled;
        // Keeps the VISIBLE default when no relevant bit is set, but in that case the visibility
        // is not applied at all.
        int viewStatusTextVisibility = View.VISIBLE;
        // The 0x3 mask covers both a setEnabled call and a full rebind. For example,
        // setEnabled(false) leaves the flags at 0x1, so the status text becomes GONE, and a later
        // setEnabled(true) makes it VISIBLE again.
        long enabledFlags = dirtyFlags & 0x3L;

        if (enabledFlags != 0L) {
            if (enabledFlags != 0L) {
                dirtyFlags |= (enabled) ? (0x8L) : (0x4L);
            }

            // The status text is only shown while enabled.
            if (!enabled) {
                viewStatusTextVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.statusText.setVisibility(viewStatusTextVisibility);
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending 0x1. That does no harm, because 0x2
            // alone passes the 0x3 check in e().
            this.dirtyFlags = 0x2L;
        }

        this.r();
    }

    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks this binding dirty.
        return false;
    }
}
