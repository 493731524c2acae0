/*
 * Draws a play/pause control as stacked drawables: a progress drawable whose level follows
 * progress/max, a spinner shown only while preparing, a background, and a centred icon sized to
 * iconSize. The constructor loads each drawable from styled attributes and falls back to built-in
 * resources. It also builds a state-driven icon that crossfades between the play and pause
 * drawables. setPlaying toggles the state_playing entry in stateArray, which onCreateDrawableState
 * merges into the view's drawable state and drawableStateChanged pushes to every stateful
 * drawable.
 */
package cos.mos.cynelix.customviews;


import compat.OutlineHelper;

import animdrawable.AnimatedStateDrawable;
import animdrawable.AnimatedStateDrawable.DrawableContainerState;
import app.ui.effects.CrossfadeDrawable;
import app.ui.effects.RotatingDrawable;

import com.facebook.imagepipeline.nativecode.b_2;

import cos.mos.cynelix.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.Objects;

public class PlayPauseButton extends View {

    public Drawable progressDrawable;
    public Drawable backgroundDrawable;
    public Drawable iconDrawable;
    /**
     * Always a RotatingDrawable wrapping either the styled spinner or the default one.
     */
    public final Drawable spinnerDrawable;

    public int max;
    public int progress;
    /**
     * Edge length in pixels of the square the icon is drawn into, centred in the content area.
     */
    public int iconSize;

    public boolean preparing;
    /**
     * Single extra drawable state: state_playing when playing, 0 otherwise.
     */
    public final int[] stateArray = new int[1];

    public PlayPauseButton(Context context, AttributeSet attr) {
        super(context, attr);
        Drawable playDrawable = null;
        Drawable pauseDrawable = null;
        Drawable spinner = null;
        if (attr != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.PlayPauseButton);
            try {
                // Attributes are read by index: 3 is the play drawable, 4 pause, 6 progress, 0
                // icon, 1 background, 5 spinner and 2 icon size.
                int resId = typedArray.getResourceId(3, 0);
                if (resId != 0) playDrawable = b_2.g(context, resId);
                resId = typedArray.getResourceId(4, 0);
                if (resId != 0) pauseDrawable = b_2.g(context, resId);
                resId = typedArray.getResourceId(6, 0);
                progressDrawable = resId == 0 ? null : b_2.g(context, resId);
                resId = typedArray.getResourceId(0, 0);
                iconDrawable = resId == 0 ? null : b_2.g(context, resId);
                resId = typedArray.getResourceId(1, 0);
                backgroundDrawable = resId == 0 ? null : b_2.g(context, resId);
                resId = typedArray.getResourceId(5, 0);
                if (resId != 0) spinner = b_2.g(context, resId);
                // A default of -1 tells a missing attribute apart from a set size, so the
                // play_pause_icon_size dimension can be used instead.
                iconSize = typedArray.getDimensionPixelSize(2, -1);
                if (iconSize == -1)
                    iconSize = context.getResources().getDimensionPixelSize(R.dimen.play_pause_icon_size);
            } finally {
                typedArray.recycle();
            }
        } else {
            iconSize = context.getResources().getDimensionPixelSize(R.dimen.play_pause_icon_size);
        }

        if (playDrawable == null) {
            playDrawable = b_2.g(getContext(), R.drawable.ic_play);
            // Fails fast here, because both the play and pause drawables are used unconditionally
            // below.
            Objects.requireNonNull(playDrawable);
        }

        if (pauseDrawable == null) {
            pauseDrawable = b_2.g(getContext(), R.drawable.ic_pause);
            Objects.requireNonNull(pauseDrawable);
        }

        if (backgroundDrawable == null) {
            backgroundDrawable = b_2.g(getContext(), R.drawable.play_pause_background);
        }

        if (progressDrawable == null) {
            progressDrawable = b_2.g(getContext(), R.drawable.play_pause_progress);
        }

        if (iconDrawable == null) {
            // On API 19+ an AnimatedStateDrawable is built with an id on each child, so
            // transitions can be registered between them; older versions get a plain
            // StateListDrawable with no animation.
            if (Build.VERSION.SDK_INT >= 19) {
                AnimatedStateDrawable animatedStateDrawable =
                        new AnimatedStateDrawable(null, null);
                // Register the playing state and the default state with their transition ids.
                DrawableContainerState playingState = animatedStateDrawable.containerState;
                int playingIndex = playingState.addChild(playDrawable);
                playingState.stateSets[playingIndex] = new int[]{cos.mos.cynelix.R.attr.state_playing};
                playingState.stateIds.put(playingIndex, R.id.playToPause);
                animatedStateDrawable.onStateChange(animatedStateDrawable.getState());
                DrawableContainerState normalState = animatedStateDrawable.containerState;
                int normalIndex = normalState.addChild(pauseDrawable);
                normalState.stateSets[normalIndex] = new int[0];
                normalState.stateIds.put(normalIndex, R.id.pauseToPlay);
                animatedStateDrawable.onStateChange(animatedStateDrawable.getState());
                iconDrawable = animatedStateDrawable;
            } else {
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{cos.mos.cynelix.R.attr.state_playing}, playDrawable);
                // An empty state set matches every state, so it must come after state_playing,
                // since StateListDrawable picks the first matching entry.
                stateListDrawable.addState(new int[0], pauseDrawable);
                iconDrawable = stateListDrawable;
            }
        }

        if (spinner == null)
            spinnerDrawable = new RotatingDrawable(b_2.g(getContext(), R.drawable.play_pause_spinner));
        else spinnerDrawable = new RotatingDrawable(spinner);

        if (backgroundDrawable instanceof StateListDrawable)
            ((StateListDrawable)backgroundDrawable).selectDrawable(-1);
        // Callbacks let these drawables invalidate and schedule frames on this view;
        // verifyDrawable must accept each of them.
        progressDrawable.setCallback(this);
        iconDrawable.setCallback(this);
        backgroundDrawable.setCallback(this);
        spinnerDrawable.setCallback(this);

        backgroundDrawable.setState(getDrawableState());
        progressDrawable.setState(getDrawableState());
        iconDrawable.setState(getDrawableState());
        spinnerDrawable.setState(getDrawableState());

        int animDuration =
                getContext().getResources().getInteger(R.integer.anim_duration_short);

        // Mutating gives these drawables their own state, so state changes here do not leak into
        // other users of the same resources.
        iconDrawable.mutate();
        backgroundDrawable.mutate();

        Drawable icon = iconDrawable;

        if (icon instanceof AnimatedStateDrawable) {
            AnimatedStateDrawable iconState = (AnimatedStateDrawable)icon;
            // Snaps to the current state so that the first display does not animate.
            iconState.jumpToCurrentState();
            CrossfadeDrawable crossFadeDrawable =
                    new CrossfadeDrawable(pauseDrawable, playDrawable, animDuration);
            iconState.containerState.addDrawableForStates(
                    R.id.pauseToPlay, R.id.playToPause, crossFadeDrawable, false);
            // The reverse transition uses fresh copies from each drawable's constant state, so it
            // shares no Drawable objects with the first crossfade.
            crossFadeDrawable = new CrossfadeDrawable(
                    playDrawable.getConstantState().newDrawable(),
                    pauseDrawable.getConstantState().newDrawable(), animDuration);
            iconState.containerState.addDrawableForStates(
                    R.id.playToPause, R.id.pauseToPlay, crossFadeDrawable, false);
        }
        // Covers an icon supplied through attributes as a platform AnimatedStateListDrawable,
        // giving it the same crossfades through OutlineHelper.
        if (Build.VERSION.SDK_INT >= 21
                && iconDrawable instanceof AnimatedStateListDrawable) {
            AnimatedStateListDrawable iconStateList = (AnimatedStateListDrawable)iconDrawable;
            iconStateList.jumpToCurrentState();
            OutlineHelper.setEnterDrawable(iconStateList, new CrossfadeDrawable(
                    pauseDrawable, playDrawable, animDuration));
            OutlineHelper.setExitDrawable(iconStateList, new CrossfadeDrawable(
                    playDrawable.getConstantState().newDrawable(), pauseDrawable.getConstantState().newDrawable(), animDuration));
        }
    }

    /**
     * Maps progress/max onto the 0..10000 Drawable level range, and a max of 0 returns 0 instead
     * of dividing. Example: progress 30 with max 120 gives round(0.25 * 10000) = 2500.
     */
    private int getLevel() {
        if (max == 0) return 0;
        return Math.round(((float) progress / (float) max) * 10000);
    }

    public final void updateLevel() {
        Drawable level = null;
        // When the progress drawable is a LayerDrawable with an android.R.id.progress layer, only
        // that layer's level changes and the other layers stay as drawn; otherwise the whole
        // drawable gets the level.
        if (progressDrawable instanceof LayerDrawable) {
            level = ((LayerDrawable) progressDrawable).findDrawableByLayerId(android.R.id.progress);
        }
        if (level != null) level.setLevel(getLevel());
        else progressDrawable.setLevel(getLevel());
        progressDrawable.invalidateSelf();
    }

    @Override public final void drawableStateChanged() {
        super.drawableStateChanged();
        int[] currState = getDrawableState();
        boolean invalidate = false;
        // Redraws only when at least one drawable reports that its appearance changed.
        if (backgroundDrawable.isStateful()) invalidate = backgroundDrawable.setState(currState);
        if (progressDrawable.isStateful()) invalidate |= progressDrawable.setState(currState);
        if (iconDrawable.isStateful()) invalidate |= iconDrawable.setState(currState);
        if (spinnerDrawable.isStateful()) invalidate |= spinnerDrawable.setState(currState);
        if (invalidate) invalidate();
    }

    @Override public final int[] onCreateDrawableState(int extraSpace) {
        // Reserves room for stateArray and merges it in, so state_playing joins the standard view
        // states, while a 0 entry leaves only the standard ones.
        int[] currSpec = stateArray;
        return mergeDrawableStates(super.onCreateDrawableState(extraSpace + currSpec.length),
                currSpec);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();

        // Drawn back to front: progress, then the spinner while preparing, then the background,
        // with the icon last on top.
        progressDrawable.setBounds(left, top, right, bottom);
        progressDrawable.draw(canvas);

        if (preparing) {
            spinnerDrawable.setBounds(left, top, right, bottom);
            spinnerDrawable.draw(canvas);
        }

        backgroundDrawable.setBounds(left, top, right, bottom);
        backgroundDrawable.draw(canvas);

        // Centres an iconSize square in the content area. Example: content 0..100 wide with
        // iconSize 48 gives a delta of 52, so the bounds are 26..74; an odd delta of 53 insets 26
        // per side, leaving the icon 49 wide.
        int deltaW = right - left - iconSize;
        int deltaH = bottom - top - iconSize;

        left += (deltaW / 2);
        right -= (deltaW / 2);
        top += (deltaH / 2);
        bottom -= (deltaH / 2);

        iconDrawable.setBounds(left, top, right, bottom);
        iconDrawable.draw(canvas);
    }

    public void setMax(int i) {
        max = i;
        updateLevel();
    }

    public void setPlaying(boolean playing) {
        int[] currSpec = stateArray;
        currSpec[0] = 0;
        // 0 clears the playing state, and refreshDrawableState rebuilds the state through
        // onCreateDrawableState.
        if (playing) currSpec[0] = cos.mos.cynelix.R.attr.state_playing;
        refreshDrawableState();
    }

    public void setPreparing(boolean preparing) {
        this.preparing = preparing;
        // The spinner animates only while preparing, when the drawable is Animatable; invalidate
        // shows or hides it on the next draw.
        if (spinnerDrawable instanceof Animatable) {
            if (preparing) ((Animatable) spinnerDrawable).start();
            else ((Animatable) spinnerDrawable).stop();
        }
        invalidate();
    }

    public void setProgress(int i) {
        progress = i;
        updateLevel();
    }

    /**
     * Needed so that invalidations and scheduled frames from these four drawables are accepted for
     * this view.
     */
    @Override public final boolean verifyDrawable(Drawable drawable) {
        return super.verifyDrawable(drawable) || drawable == backgroundDrawable
                || drawable == iconDrawable
                || drawable == progressDrawable || drawable == spinnerDrawable;
    }


    @Override public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
}
