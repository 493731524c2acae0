/*
 * Builds a rounded square from dimension resources once at construction and places the label box
 * under it, horizontally centred.
 */
package app.cynelix;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;
import cos.mos.cynelix.R;

/**
 * Showcase indicator around a pad of the main screen (TutorialRunnable's pad showcase): a rounded
 * square of the indicator size, with its label centred below it.
 */
public final class PadIndicator extends BaseIndicator {
    public final RoundRectShape shape;
    public final float halfSize;
    public final int margin;
    public final Rect bounds = new Rect();

    public PadIndicator(Context context) {
        super(context, context.getString(cos.mos.cynelix.R.string.showcase_pad_text));
        float[] radii = new float[8];
        // All eight radii (x and y for each of four corners) share one value, so every corner is
        // the same quarter circle.
        Arrays.fill(radii, context.getResources().getDimension(R.dimen.indicator_corner_radius));
        shape = new RoundRectShape(radii, null, null);
        float size = context.getResources().getDimension(R.dimen.indicator_size);
        // Sized once here; drawShowcase only moves the canvas and never resizes the shape.
        shape.resize(size, size);
        halfSize = size / 2;
        margin = context.getResources().getDimensionPixelOffset(R.dimen.indicator_offset_y);
    }

    @Override
    public float getHalfSize() {
        return halfSize;
    }

    @Override
    public RoundRectShape getShape() {
        return shape;
    }

    @Override
    public Rect getBounds(float left, float top, int width, int height) {
        // The centre's x is left plus half the size, and the box starts half its width before
        // that; e.g. left 100, half 40 and width 60 give 110.
        int x = Math.round(left + halfSize) - width / 2;
        // The box's top sits margin pixels below the shape's bottom edge, which is top plus the
        // full size.
        int y = Math.round(top + 2 * halfSize) + margin;
        // One Rect is reused and returned on every call, so its values hold only until the next
        // call.
        bounds.set(x, y, x + width, y + height);
        return bounds;
    }
}
