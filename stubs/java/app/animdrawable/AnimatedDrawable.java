package app.animdrawable;

import android.graphics.drawable.Drawable;

/** Stand-in: appcompat's animated state drawable that follows its frame runnable (animate(restart) steps it). */
public abstract class AnimatedDrawable extends Drawable {
    public boolean running;

    public void animate(boolean restart) {
        running = true;
    }
}
