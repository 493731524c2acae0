/*
 * Lists the six phases, from idle to grace finishing, that TutorialPlayer moves between.
 */
package app.cynelix.core;

/**
 * Phases of TutorialPlayer. stopPhase cancels different callbacks for each phase.
 */
public enum TutorialPhase {
    IDLE,
    PLAY_WAITING,
    PLAYING,
    PREVIEWING,
    PLAY_GRACE_PERIOD,
    PLAY_GRACE_FINISHING
}
