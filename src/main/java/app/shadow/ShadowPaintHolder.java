/*
 * Builds one path and four paints at construction, colouring the ambient paint from the first of
 * three black-based colour values and making the clear paint transparent. The shadow paint dithers
 * and fills, and its copy is taken only after that setup, so both start out alike. Static colour
 * and position arrays sit alongside for shared use.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.colors.ColorMath;

/**
 * Holds a path, paints and preset colours for drawing.
 */
@SuppressWarnings("unused")
public final class ShadowPaintHolder
{
	/**
	 * Both colour arrays start as all zeros, and nothing in this class writes them.
	 */
	public static final int[] shadowColors = new int[3];
	public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
	public static final int[] ambientColors = new int[4];
	public static final float[] ambientPositions = {0.0f, 0.0f, 0.5f, 1.0f};
	
	public final Path path;
	
	public final Paint clearPaint;
	public final Paint ambientPaint;
	public final Paint shadowPaint;
	public final Paint shadowPaintCopy;
	
	public int ambientAlpha;
	public int spotAlpha;
	public int baseAlpha;
	
	public ShadowPaintHolder()
	{
		this.path = new Path();
		this.clearPaint = new Paint();
		this.ambientPaint = new Paint();
		this.ambientAlpha = ColorMath.withAlpha(Color.BLACK, 68);
		this.spotAlpha = ColorMath.withAlpha(Color.BLACK, 20);
		this.baseAlpha = ColorMath.withAlpha(Color.BLACK, 0);
		ambientPaint.setColor(ambientAlpha);
		clearPaint.setColor(Color.TRANSPARENT);
		shadowPaint = new Paint(Paint.DITHER_FLAG);
		shadowPaint.setStyle(Paint.Style.FILL);
		
		// Paint's copy constructor takes the dither flag and fill style set just above, so this
		// line must stay after setStyle.
		shadowPaintCopy = new Paint(shadowPaint);
	}
}
