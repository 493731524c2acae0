/*
 * Immutable pair of a pad key and the action kind that TutorialScheduler runs.
 */
package app.cynelix.core;

public final class ScheduledAction
{
    public final int key;
    public final int kind;
    public ScheduledAction(int key, int kind)
    {
        this.key = key;
        this.kind = kind;
    }
}
