/*
 * Scores a tutorial run like ScoreTracker, but with half the timing penalty. Each press flagged as
 * wrong is tallied in ex and lowers that key's weight; wrong presses never reach the timing score.
 */
package app.cynelix.core;

import app.cynelix.DeviceInfo;

import cos.mos.cynelix.pojos.TutorialFileInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DecayingScoreTracker extends ScoreTracker
{
    public final int[] ex;

    public DecayingScoreTracker(
            DeviceInfo clock,
            TutorialFileInfo tutorialInfo,
            PlayState options)
    {
        super(clock, tutorialInfo, options);
        ex = new int[12];
    }

    /**
     * The weight is 1 minus wrong presses over expected presses, clamped to [0, 1]. One wrong
     * press on a key expecting 4 gives 0.75, and 5 wrong presses give 0.
     */
    @Override
    public final double keyWeight(int key)
    {
        double expectedCount = ((List)expected.get(key)).size();
        double modifier = ex[key];
        modifier = 1.0D - modifier / expectedCount;
        expectedCount = 1.0D;
        if(0.0D > modifier)
            modifier = 0.0D;
        else if(1.0D < modifier)
            modifier = expectedCount;

        String.format(Locale.US, "key %X pressed %d times unexpectedly, score modifier %f", key + 1, ex[key], modifier);
        return modifier;
    }

    @Override
    public final double scoreScale()
    {
        return 0.5D;
    }

    /**
     * A wrong press returns offset 0 and leaves pressCounts and lastTimes untouched, so the
     * press-count check in computeScore still passes.
     */
    @Override
    public final long onKeyPressed(int key, boolean isCorrectKey)
    {
        if(isCorrectKey)
            return super.onKeyPressed(key, true);
        ++ex[key];
        return 0L;
    }

    @Override
    public final void reset()
    {
        super.reset();
        Arrays.fill(ex, 0);
    }
}
