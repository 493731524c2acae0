/*
 * Three callbacks with no arguments; onClosed and onCompleted are the two ways a shown video ends.
 */
package listeners;

/**
 * Receives the rewarded video events that AdController's ListenerNotifier hands out:
 * onShown when a video has loaded and can be shown (kind 1), onClosed when it was closed before
 * the reward (kind 0), onCompleted when it was watched to the end (the reward).
 */
public interface AdListener {
    void onShown();

    void onClosed();

    void onCompleted();
}
