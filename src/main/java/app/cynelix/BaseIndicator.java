/*
 * Draws a tutorial highlight into the overlay bitmap. erase fills the bitmap with the dim colour,
 * drawShowcase cuts the shape out of it and adds a label box, and drawToCanvas copies the result
 * onto the screen canvas. Subclasses supply only the half size, the shape and the label's
 * placement. Width, height and blocked radius are all derived from the half size, so a subclass
 * changes all three at once.
 */
package app.cynelix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.shapes.Shape;
import android.text.TextPaint;
import android.util.TypedValue;

import com.github.amlcurran.showcaseview.ShowcaseDrawer;

/**
 * Base of the tutorial's showcase indicators (RoundRectIndicator): the drawer the showcase overlay
 * uses. It clears the subclass's shape, centred on the showcased point, out of the dimmed
 * background and draws its label in the box the subclass places with getBounds.
 */
public abstract class BaseIndicator implements ShowcaseDrawer {
    public final String text;
    public final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint();
    public final float padding;
    /**
     * Translucent black by default. setBackgroundColour replaces it, and the new colour applies
     * from the next erase.
     */
    public int backgroundColour = Color.argb(0xB0, 0, 0, 0);

    public BaseIndicator(Context context, String text) {
        this.text = text;
        // CLEAR mode makes every pixel the shape covers fully transparent, so the dimmed layer
        // shows a hole there.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        labelPaint.setColor(Color.rgb(0x26, 0x32, 0x38));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        // 8dp of space between the label text and each edge of its box.
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }

    /** Half the size of the shape: its centre's distance from its top-left corner. */
    public abstract float getHalfSize();

    /** The shape cleared around the showcased point, already sized. */
    public abstract Shape getShape();

    /** Where the label box of the given width and height goes, for a shape at (left, top). */
    public abstract Rect getBounds(float left, float top, int width, int height);

    @Override
    public void setShowcaseColour(int color) {
        labelPaint.setColor(color);
    }

    @Override
    public void drawShowcase(Bitmap buffer, float x, float y, float scaleMultiplier) {
        Canvas canvas = new Canvas(buffer);
        float half = getHalfSize();
        canvas.save();
        // Moves the origin to the shape's top-left corner, so a shape drawn from (0, 0) ends up
        // centred on (x, y). save and restore keep the label out of this translation.
        canvas.translate(x - half, y - half);
        getShape().draw(canvas, eraserPaint);
        canvas.restore();
        // A null or empty label leaves only the cutout, with no box.
        if (text == null || text.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The box is the text width plus padding on both sides; for example, text 100px wide with
        // padding 8 gives a box 116px wide.
        int width = Math.round(textPaint.measureText(text) + 2 * padding);
        int height = Math.round(metrics.descent - metrics.ascent + 2 * padding);
        Rect box = getBounds(x - half, y - half, width, height);
        canvas.drawRect(box, labelPaint);
        // Ascent is negative, so subtracting the mean of ascent and descent centres the glyph
        // height on the box's middle line.
        float baseline = box.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, box.left + padding, baseline, textPaint);
    }

    @Override
    public int getShowcaseWidth() {
        return Math.round(2 * getHalfSize());
    }

    @Override
    public int getShowcaseHeight() {
        return Math.round(2 * getHalfSize());
    }

    @Override
    public float getBlockedRadius() {
        return getHalfSize();
    }

    @Override
    public void setBackgroundColour(int color) {
        backgroundColour = color;
    }

    @Override
    public void erase(Bitmap bitmap) {
        bitmap.eraseColor(backgroundColour);
    }

    @Override
    public void drawToCanvas(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }
}
