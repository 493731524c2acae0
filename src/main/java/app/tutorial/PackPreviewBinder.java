/*
 * Binds one pack row: it fills a data-bound layout with a PackInfo and its state and wires row and
 * overlay taps to a StepHandler. It also shows or hides the thumbnail and divider while sliding
 * the two tables sideways. bind() first snaps the views to the entry's active flag, then watches
 * that flag through a WeakBindingListener, whose change callback calls animateVisibility with
 * animation. The set that is running is kept, so the next change or a release can end or cancel
 * it.
 */
package app.tutorial;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.databinding.r8.ObservableBoolean;

import app.databinding.PackItemBindingImpl;
import app.databinding.PackItemBindingBase;

import app.cynelix.TrackEntry;

import app.cynelix.core.ThumbnailUris;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.PackInfo;

public final class PackPreviewBinder {
    public final PackItemBindingBase binding;
    /**
     * Mode 0 listener that forwards each change of the watched flag to animateVisibility(value,
     * true).
     */
    public final WeakBindingListener listener = new WeakBindingListener(this);
    /**
     * Attached only to fade-out sets, where it hides the thumbnail and divider when the set ends.
     */
    public final VisibilityListener animatorListener = new VisibilityListener(this, 0);
    public final float translationOffset;
    public final int animDuration;

    /**
     * The active flag currently observed; release code uses it to find the registry the listener
     * must be removed from.
     */
    public ObservableBoolean selected;
    public AnimatorSet runningAnimation;

    public PackPreviewBinder(PackItemBindingBase binding,
                             ThumbnailUris repository,
                             StepHandler handler) {
        this.binding = binding;
        PackItemBindingImpl impl = (PackItemBindingImpl) binding;
        impl.uriResolver = repository;
        synchronized (impl) {
            impl.mDirtyFlags |= 0x20L;
        }
        impl.d(29);
        impl.r();

        // Action 0 sends a row tap to previous(), and action 1 sends an overlay tap to next().
        binding.o.setOnClickListener(new ClickRelay(handler, 0));
        binding.overlay.setOnClickListener(new ClickRelay(handler, 1));

        this.translationOffset = binding.o.getContext().getResources().getDimension(R.dimen.indicator_translation);
        this.animDuration = binding.o.getContext().getResources().getInteger(R.integer.anim_duration_short);
    }

    public void bind(final TrackEntry entry) {
        final var data = (PackInfo) entry.item;
        PackItemBindingImpl impl = (PackItemBindingImpl) this.binding;
        impl.packInfo = data;
        synchronized (impl) {
            impl.mDirtyFlags |= 0x40L;
        }
        impl.d(15);
        impl.r();
        this.binding.setPackItem(entry.state);

        // Because this runs without animation and before the listener is registered, a reused row
        // shows its new state at once, with no slide from the old one.
        this.animateVisibility(entry.state.isActive.l, false);

        this.selected = entry.state.isActive;
        this.selected.c(this.listener);

        binding.g();
    }

    /** Animate the thumbnail and the divider when the {@code binder} is selected. */
    public void animateVisibility(boolean isActive, boolean animate) {
        AnimatorSet anim = null;
        // Example: becoming active slides both tables from 0 to the offset and fades the thumbnail
        // and divider in; becoming inactive runs the reverse.
        var toXDelta = isActive ? this.translationOffset : 0f;
        var fromXDelta = isActive ? 0f : this.translationOffset;

        if (!animate) {
            this.binding.detailTable.setTranslationX(toXDelta);
            this.binding.infoTable.setTranslationX(toXDelta);

            var thumbnailVis = isActive ? View.VISIBLE : View.GONE;
            this.binding.thumbnail.setVisibility(thumbnailVis);
            this.binding.thumbnail.setAlpha(1f);

            var dividerVis = isActive ? View.VISIBLE : View.GONE;
            this.binding.divider.setVisibility(dividerVis);
            this.binding.divider.setAlpha(1f);
        } else {
            // Ending the previous set jumps it to its final values and fires its end listener, so
            // an interrupted fade-out still hides its views before the new set starts.
            if (null != runningAnimation) runningAnimation.end();

            var detailTable = ObjectAnimator.ofFloat(binding.detailTable, "translationX", fromXDelta, toXDelta);
            var infoTable = ObjectAnimator.ofFloat(binding.infoTable, "translationX", fromXDelta, toXDelta);

            // Both views must be visible for the fade to show, even when they are fading out.
            binding.thumbnail.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);

            ObjectAnimator coverAndBg = null;
            ObjectAnimator divider = null;

            if (isActive) {
                coverAndBg = ObjectAnimator.ofFloat(binding.thumbnail, "alpha", 0f, 1f);
                divider = ObjectAnimator.ofFloat(binding.divider, "alpha", 0f, 1f);
            } else {
                coverAndBg = ObjectAnimator.ofFloat(binding.thumbnail, "alpha", 1f, 0f);
                divider = ObjectAnimator.ofFloat(binding.divider, "alpha", 1f, 0f);
            }

            anim = new AnimatorSet();
            anim.setDuration(animDuration);
            anim.playTogether(detailTable, infoTable, coverAndBg, divider);
            // hide the thumbnail and divider once the fade-out ends
            if (!isActive) anim.addListener(animatorListener);

            runningAnimation = anim;
            anim.start();
        }
    }
}
