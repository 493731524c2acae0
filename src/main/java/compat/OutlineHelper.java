/*
 * Registers the two animated transitions between the pauseToPlay and playToPause states of an
 * AnimatedStateListDrawable. Each static method takes the transition drawable and adds it in one
 * direction.
 */
package compat;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.Drawable;

import cos.mos.cynelix.R;

/**
 * R8 outline of PlayPauseButton's platform (API 21+) icon transitions: the enter transition runs
 * from pause to play, the exit transition back.
 */
public final class OutlineHelper {
    private OutlineHelper() {
    }

    public static <T extends Drawable & Animatable> void setEnterDrawable(AnimatedStateListDrawable drawable, T transition) {
        // The last argument, reversible, is false, so this transition is not played backwards for
        // the opposite change; that is why the other direction is added separately.
        drawable.addTransition(R.id.pauseToPlay, R.id.playToPause, transition, false);
    }

    public static <T extends Drawable & Animatable> void setExitDrawable(AnimatedStateListDrawable drawable, T transition) {
        drawable.addTransition(R.id.playToPause, R.id.pauseToPlay, transition, false);
    }
}
