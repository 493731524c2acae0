/*
 * Binds a text label, an image resource and a click listener onto a LinearLayout that holds an
 * ImageView and a TextView. Each setter stores its value, sets its own bit in dirtyFlags under the
 * object lock, and then calls d and r. e() takes and clears all pending bits in one step and
 * pushes to the views only the values whose bits are set. Bit 0x8, set by m(), is part of every
 * mask in e(), so the first pass writes all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;

import util.BindingAdapters;

/**
 * Item that displays an image next to a text label.
 * <p>
 * Set click listener to receive click events on the whole item.
 * <p>
 * Set image resource id, to display an image.
 */
public final class ImageTextItemBinding extends k_2 {

    /**
     * Bits: 0x1 image resource, 0x2 click listener, 0x4 label, 0x8 full refresh from m(). Every
     * read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    public String label;
    public int imageResource;
    public View.OnClickListener clickListener;

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView imageView;

    public ImageTextItemBinding(final View root) {
        super(null, root, 0);

        // The constructor casts slot 0 of this array to the root layout, slot 1 to the image and
        // slot 2 to the title.
        Object[] bindings = o(root, 3, null, null);

        // Every bit starts set, but m() at the end of the constructor replaces this value with
        // 0x8.
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        titleView.setTag(null);
        rootLayout.setTag(null);

        u(root);
        m();
    }

    public final void setImageResource(final int resource) {
        this.imageResource = resource;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        this.d(5);
        this.r();
    }

    public final void setClickListener(final View.OnClickListener listener) {
        this.clickListener = listener;

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        this.d(10);
        this.r();
    }

    public final void setLabel(final String label) {
        this.label = label;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        this.d(26);
        this.r();
    }

    @Override
    public final void e() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing in one locked block means that a setter running during this
            // pass sets a fresh bit after the clear, so its change is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int imageResource = this.imageResource;
        View.OnClickListener listener = this.clickListener;
        String itemLabel = this.label;
        // Each mask pairs a setter's bit with 0x8. For example, if dirtyFlags is 0x4 (only
        // setLabel called), then labelFlags is 0x4 and listenerFlags is 0, so only the title text
        // is rewritten.
        long listenerFlags = dirtyFlags & 0xaL;
        long labelFlags = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x9L) != 0L) {
            this.imageView.setImageResource(imageResource);
        }
        if (labelFlags != 0L) {
            BindingAdapters.setText(this.titleView, itemLabel);
        }
        if (listenerFlags != 0L) {
            this.rootLayout.setOnClickListener(listener);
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
            this.dirtyFlags = 0x8L;
        }

        this.r();
    }

    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, because this binding's values change only through its
        // setters.
        return false;
    }
}
