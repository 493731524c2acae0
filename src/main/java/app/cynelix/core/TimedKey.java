/*
 * Immutable key event; TutorialScheduler uses time as the release point for types other than 1.
 */
package app.cynelix.core;

public final class TimedKey
{
    public final int key;
    public final int type;
    public final float time;
    public TimedKey(float time, int key, int type)
    {
        this.key = key;
        this.type = type;
        this.time = time;
    }
}
