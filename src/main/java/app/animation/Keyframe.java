package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import app.resources.ParsedResource;

/**
 * Keyframe of an animation: start and end values, the frames at which it starts and ends and an optional
 * interpolator between them.
 */
@SuppressWarnings("unused")
public class Keyframe
{
	public float startValueFloat = -3987645.8f;
	
	public float endValueFloat = -3987645.8f;
	
	public int startValueInt = 784923401;
	
	public int endValueInt = 784923401;
	
	/**
	 * Progress within the composition at which this keyframe starts; Float.MIN_VALUE until computed.
	 */
	public float startProgress = Float.MIN_VALUE;
	
	/**
	 * Progress within the composition at which this keyframe ends; Float.MIN_VALUE until computed.
	 */
	public float endProgress = Float.MIN_VALUE;
	
	public PointF controlPoint1 = null;
	
	public PointF controlPoint2 = null;
	
	/**
	 * Interpolator from the start value to the end value; null for a keyframe that holds its value.
	 */
	@Nullable
	public final Interpolator interpolator;
	
	/**
	 * Composition whose frame range the progress is measured against; null for a static keyframe.
	 */
	public final ParsedResource composition;
	
	/**
	 * Value at the start frame.
	 */
	public final Object startValue;
	
	/**
	 * Value at the end frame.
	 */
	public Object endValue;
	
	public final float startFrame;
	
	@Nullable
	public Float endFrame;
	
	/**
	 * Static keyframe: with no composition, start progress is always 0 and end progress 1. With no
	 * interpolator, isHold() is true.
	 */
	public Keyframe(Object startValue)
	{
		this.composition = null;
		this.startValue = startValue;
		endValue = startValue;
		interpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}
	
	public Keyframe(ParsedResource composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame)
	{
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}
	
	/**
	 * Computed on the first call with a composition, then cached. End progress is start progress
	 * plus the keyframe's share of the composition span. For example, keyframe frames 20 to 50 in
	 * a composition spanning 0 to 100 give 0.2 + 0.3 = 0.5. A null end frame runs the keyframe to
	 * 1.
	 */
	public final float getEndProgress()
	{
		if (composition == null)
		{
			return 1f;
		}
		else if (endProgress == Float.MIN_VALUE)
		{
			if (endFrame == null)
			{
				endProgress = 1f;
			}
			else
			{
				float startProgress = getStartProgress();
				// A composition whose start and end frames are equal makes this division give
				// infinity or NaN.
				float frameDuration = endFrame - startFrame;
				float animationDuration = composition.endFrame - composition.startFrame;
				float endProgress = frameDuration / animationDuration;
				this.endProgress = startProgress + endProgress;
			}
		}
		return endProgress;
	}
	
	/**
	 * Cached on the first call with a composition. For example, start frame 20 in a composition
	 * spanning 0 to 100 gives 0.2.
	 */
	public final float getStartProgress()
	{
		if (composition == null)
		{
			return 0f;
		}
		else if (startProgress == Float.MIN_VALUE)
		{
			startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
		}
		return startProgress;
	}
	
	/**
	 * Returns whether this keyframe has no interpolator and so holds its value.
	 */
	public final boolean isHold()
	{
		return interpolator == null;
	}
	
	@Override public final String toString()
	{
		return "Keyframe{" +
				"startValue=" + startValue +
				", endValue=" + endValue +
				", startFrame=" + startFrame +
				", endFrame=" + endFrame +
				", interpolator=" + interpolator +
				'}';
	}
}
