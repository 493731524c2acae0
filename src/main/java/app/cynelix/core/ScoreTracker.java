/*
 * Grades a tutorial run's timing per key. The constructor turns the beatmap into each key's
 * expected gap in ms before each of its presses. onKeyPressed scores every press against the next
 * expected gap, and computeScore folds the per-key averages into a whole-number score. reset must
 * run first because it sets startTime, and subclasses adjust the results through keyWeight and
 * scoreScale.
 */
package app.cynelix.core;

import android.os.SystemClock;

import app.cynelix.DeviceInfo;

import cos.mos.cynelix.pojos.TutorialFileInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ScoreTracker
{
    public final DeviceInfo clock;
    /**
     * Indexed by key 0 to 11 and null for keys absent from getKey, so every beatmap key must be
     * listed there for its gaps to be added.
     */
    public final ArrayList<List<Long>> expected;
    public final PlayState options;
    public long startTime;
    public final long[] lastTimes;
    public long pauseTime;
    public boolean paused;
    public final int[] pressCounts;
    public final double msPerBeat;
    public final double[] scores;

    public ScoreTracker(
            DeviceInfo clock,
            TutorialFileInfo tutorialInfo,
            PlayState options)
    {
        this.clock = clock;
        lastTimes = new long[12];
        scores = new double[12];
        pressCounts = new int[12];
        msPerBeat = 60000.0F / tutorialInfo.getBpm();
        ArrayList<List<Long>> keyTimes = new ArrayList<>(12);
        expected = keyTimes;
        for(int slot = 0; slot < 12; ++slot)
            keyTimes.add(null);
        float[] positions = new float[12];

        for(int key: tutorialInfo.getKey())
            expected.set(key, new ArrayList<Long>());

        // Expected interval (ms) between consecutive presses of each key
        float beatOffset = 0;
        int beatIndex = 0;
        while(beatIndex < tutorialInfo.getBeatmap().length)
        {
            for(int key: tutorialInfo.getBeatmap()[beatIndex])
            {
                // Gap in beats since this key's previous beat, or since beat 0 for its first. At
                // 120 bpm (500 ms per beat), beatmap [[0],[1],[0]] with 1-beat intervals gives key
                // 0 gaps of 0 and 1000 ms and key 1 a gap of 500 ms.
                float positionDelta = beatOffset - positions[key];
                positions[key] = beatOffset;
                List<Long> keyExpected = expected.get(key);
                double beats = (double)positionDelta;
                keyExpected.add(Long.valueOf(Math.round(msPerBeat * beats)));
            }

            beatOffset += tutorialInfo.getIntervals()[beatIndex];
            ++beatIndex;
        }

        this.options = options;
    }

    public double keyWeight(int key)
    {
        return 1.0;
    }

    public double scoreScale()
    {
        return 1.0;
    }

    public final int computeScore()
    {
        int keyCount = expected.size();
        double total = 0.0D;
        int scoredKeys = 0;

        for(int key = 0; key < keyCount; ++key)
        {
            List<Long> keyExpected = expected.get(key);
            // Keys without a list, and keys with an empty list, are left out of the average
            // entirely.
            if(keyExpected == null)
                continue;
            if(keyExpected.isEmpty())
            {
                String.format(Locale.US, "Key %X exists in key but not in musicScores", key + 1);
                continue;
            }

            ++scoredKeys;
            int expectedCount = keyExpected.size();
            // A wrong press count, whether too many or too few, still counts the key in the
            // average but adds 0 for it.
            if(expectedCount != pressCounts[key])
            {
                String.format(Locale.US, "Key %X expected press %d times, but pressed %d times", key + 1, keyExpected.size(), pressCounts[key]);
                continue;
            }

            double ratio = scores[key];
            double pressTotal = keyExpected.size();
            ratio /= pressTotal;
            if(0.0D > ratio)
                ratio = 0.0D;
            else if(1.0D < ratio)
                ratio = 1.0D;

            double scoreModifier = keyWeight(key);
            double score = scoreModifier * ratio;
            String.format(Locale.US, "Key %X got %f scores", key + 1, score);
            // Squaring weighs weak keys harder: ratios 0.9 and 1.0 give (0.81 + 1) / 2 = 0.905,
            // which becomes 91.
            total += score * score;
        }

        double average = scoredKeys;
        average = total / average;
        String.format(Locale.US, "Total score: %f", average);
        // With no scored keys the average is NaN, which Math.round turns into 0 before the
        // minScore floor is applied.
        int result = (int)Math.round(average * 100.0D);
        int minScore = options.minScore;

        if(result < minScore)
            return minScore;
        else
            return result;
    }

    public long onKeyPressed(int key, boolean isCorrectKey)
    {
        long now =
                this.paused
                ? this.pauseTime
                : SystemClock.elapsedRealtime();
        now -= startTime;
        // Gap since this key's previous press, or since startTime for its first press, because
        // lastTimes starts at 0.
        long offset = now - lastTimes[key];
        lastTimes[key] = now;
        List<Long> expectedTimes = expected.get(key);

        if(pressCounts[key] < expectedTimes.size())
        {
            long expectedSinceLast = expectedTimes.get(pressCounts[key]);
            long delta = offset - expectedSinceLast;

            // The branches reduce to max(|delta| - 15, 0). A 530 ms gap where 500 is expected
            // gives 15, a score of 1 - 15/500 = 0.97 and a return of +15; early presses return
            // negative values.
            long cappedDelta = Math.abs(delta);
            // 15 ms of tolerance are not counted as error
            long threshold = cappedDelta - 15;
            if(0 > threshold)
                cappedDelta = 0;
            else if(cappedDelta >= threshold)
                cappedDelta = threshold;

            // An expected gap of 0, as for a first press on beat 0, is judged against 1000 ms to
            // avoid dividing by zero.
            if(expectedSinceLast == 0)
                expectedSinceLast = 1000;

            double offsetRatio = (double)cappedDelta;
            double expectedRatio = (double)expectedSinceLast;
            double score = 1.0D - scoreScale() * (offsetRatio / expectedRatio);
            scores[key] += score;
            String.format(Locale.US, "Key %X RealOffset %d Offset %d Worst %d Score %f", key + 1, delta, cappedDelta, expectedSinceLast, score);
            offset = (long)Math.signum((float) delta) * cappedDelta;
        }
        else
        {
            String.format(Locale.US, "Key %X Pressed too much times!", key + 1);
            offset = 0;
        }

        ++pressCounts[key];
        return offset;
    }

    public void  reset()
    {
        startTime = SystemClock.elapsedRealtime();
        paused = false;
        Arrays.fill(lastTimes, 0);
        Arrays.fill(scores, 0.0D);
        Arrays.fill(pressCounts, 0);
    }
}
