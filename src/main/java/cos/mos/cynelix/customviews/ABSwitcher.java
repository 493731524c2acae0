/*
 * Draws a two-part A/B switch: a rounded background, a half-width rounded indicator that moves
 * with slidePosition, and the two labels, each centred in its half. The label whose index equals
 * page gets the active colour. A ValueAnimator sets slidePosition through onAnimationUpdate and
 * redraws on each frame. Detaching ends any running animator and drops it.
 */
package cos.mos.cynelix.customviews;

import D.j_2;

import E.r_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import cos.mos.cynelix.R;

public class ABSwitcher extends View implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Held so onDetachedFromWindow can end it. onAnimationUpdate casts its value to float, so it
     * must animate floats.
     */
    public ValueAnimator animator;

    public final Paint paint;
    public final TextPaint textPaint;
    public final RectF rect;

    public int page;
    /**
     * Indicator offset in half-widths: 0 puts it over the first half and 1 over the second.
     */
    public float slidePosition;

    public final int backgroundColor;
    public final int indicatorColor;
    public final int activeTextColor;
    public final int inactiveTextColor;
    public final int animationDuration;
    public final float cornerRadius;
    public boolean attached;

    public static final String[] labels = {"A", "B"};

    public int getPage() {
        return page;
    }

    public ABSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundColor = j_2.c(context, R.color.ab_switcher_background);
        indicatorColor = j_2.c(context, R.color.ab_switcher_indicator);
        activeTextColor = j_2.c(context, R.color.ab_switcher_text_active);
        inactiveTextColor = j_2.c(context, R.color.ab_switcher_text_inactive);
        animationDuration = context.getResources().getInteger(R.integer.ab_switcher_anim_duration);

        float textSize = context.getResources().getDimension(R.dimen.ab_switcher_text_size);
        cornerRadius = context.getResources().getDimension(R.dimen.ab_switcher_corner_radius);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint();
        textPaint.setTypeface(r_2.c(getContext(), R.font.ab_switcher_font));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        page = 0;
        slidePosition = 0f;
        rect = new RectF();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        slidePosition = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (animator != null) {
            // end() jumps the animation to its final value, so slidePosition settles at an end
            // position instead of stopping mid-slide.
            animator.end();
            animator = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float half = width / 2f;
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        paint.setColor(backgroundColor);
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // The indicator slides over one half of the switch
        float left = getPaddingLeft() + half * slidePosition;
        // Example: a content width of 200 gives half 100, so a slidePosition of 0.5 spans the
        // indicator from 50 to 150 past the left padding.
        rect.set(left, getPaddingTop(), left + half, getPaddingTop() + height);
        paint.setColor(indicatorColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        for (int i = 0; i < labels.length; i++) {
            TextPaint tPaint = textPaint;
            tPaint.setColor((page == i) ? activeTextColor : inactiveTextColor);

            String label = labels[i];
            // Label centres sit at a quarter and three quarters of the width, e.g. 50 and 150 for
            // width 200, because textPaint aligns text on its centre.
            left = half / 2 + i * half + getPaddingLeft();
            float yPos = height / 2f + getPaddingTop();
            // Vertically center the text around yPos
            yPos = (tPaint.descent() - tPaint.ascent()) / 2f + yPos - tPaint.descent();
            // Example: an ascent of -20 and a descent of 5 give (5 + 20) / 2 - 5 = 7.5, so the
            // baseline lands 7.5 px below the middle and the glyph box is centred.
            canvas.drawText(labels[i], left, yPos, tPaint);
        }
    }
}
