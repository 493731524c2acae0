/*
 * Indicator that draws a square with rounded corners, its size, corner radius and placement taken
 * from dimension resources. getBounds places a text area of fixed height whose right edge is
 * always at offsetX.
 */
package app.cynelix;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;
import cos.mos.cynelix.R;

public final class RoundRectIndicator extends BaseIndicator {

    public final RoundRectShape shape;
    public final float halfSize;
    public final int offsetX;
    public final float offsetY;
    public final int height;
    public final Rect bounds;

    public RoundRectIndicator(Context context) {
        super(context, context.getString(R.string.showcase_preview_text));
        float radius = context.getResources().getDimension(R.dimen.indicator_corner_radius);
        float[] outerRadius = new float[8];
        // The same radius fills all eight values, so every corner gets equal x and y radii;
        // passing null for the inset leaves no inner cutout.
        Arrays.fill(outerRadius, radius);
        shape = new RoundRectShape(outerRadius, null, null);

        float size = context.getResources().getDimension(R.dimen.indicator_size);
        shape.resize(size, size);
        halfSize = size / 2;
        // Screen width minus the translation, so the horizontal position is measured from the
        // right edge of the screen.
        offsetX = context.getResources().getDisplayMetrics().widthPixels
                - context.getResources().getDimensionPixelOffset(R.dimen.indicator_translation);
        // The top offset includes half the shape size on top of the configured vertical offset.
        offsetY = halfSize + (context.getResources().getDimension(R.dimen.indicator_offset_y));
        height = context.getResources().getDimensionPixelSize(R.dimen.indicator_height);
        bounds = new Rect();
    }

    @Override
    public final float getHalfSize() {
        return halfSize;
    }

    @Override
    public final RoundRectShape getShape() {
        return shape;
    }

    @Override
    public final Rect getBounds(float left, float top, int width, int height) {
        // For example, with offsetX 1000, width 200, top 10.4 and offsetY 40, the bounds are left
        // 800, top 50 (rounded from 50.4), right 1000 and bottom 50 plus the height field.
        int offX = offsetX - width;
        int offY = Math.round(top + offsetY);
        // One Rect is reused, so the returned object changes on the next call.
        bounds.set(offX, offY, offX + width, offY + this.height);
        return bounds;
    }
}
