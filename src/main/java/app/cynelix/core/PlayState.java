/*
 * Mutable play flags plus a fixed minimum score of 0, which ScoreTracker uses as its floor.
 */
package app.cynelix.core;

public final class PlayState
{
    public final int minScore; // 最低分数

    public boolean started;
    public boolean finished;
    public boolean running;
    public boolean loaded;

    public PlayState(){
        minScore = 0;
        loaded = false;
    }
}
