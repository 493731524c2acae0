/*
 * Builds a circle from a pixel radius given by the caller and places the label box above it,
 * horizontally centred.
 */
package app.cynelix;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;
import cos.mos.cynelix.R;

/**
 * Showcase indicator on the first pad to play once a tutorial's preview ends
 * (TutorialActionCallback kind 1): a circle of the given radius, with its label centred above it.
 */
public final class ShowcasePosition extends BaseIndicator {
    public final RoundRectShape shape;
    public final float halfSize;
    public final int margin;
    public final Rect bounds = new Rect();

    public ShowcasePosition(Context context, int radius) {
        super(context, context.getString(cos.mos.cynelix.R.string.showcase_first_pad_text));
        float[] radii = new float[8];
        // Corner radii equal to half the side turn the rounded square into a circle.
        Arrays.fill(radii, radius);
        shape = new RoundRectShape(radii, null, null);
        // For example, radius 50 gives a 100 by 100 shape with halfSize 50.
        shape.resize(2 * radius, 2 * radius);
        halfSize = radius;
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
        int x = Math.round(left + halfSize) - width / 2;
        // The box's bottom sits margin above the shape's top. For example, top 300, margin 10 and
        // height 40 put the box from 250 to 290.
        int y = Math.round(top) - margin - height;
        bounds.set(x, y, x + width, y + height);
        return bounds;
    }
}
