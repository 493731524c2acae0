package app.cynelix.core;

import listeners.AdListener;

/**
 * Sends one ad event to every AdController listener: kind 0 means closed before the reward, 1 means
 * a video was loaded, and any other kind means completed.
 */
public final class ListenerNotifier implements Runnable {
    public final AdController owner;
    public final int kind;

    public ListenerNotifier(AdController owner, int unused, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Runs on whichever thread posts it, and walks the live listener list.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                for (AdListener listener : owner.listeners) {
                    listener.onClosed();
                }
                break;

            default:
                for (AdListener listener : owner.listeners) {
                    listener.onCompleted();
                }
                break;

            case 1:
                for (AdListener listener : owner.listeners) {
                    listener.onShown();
                }
                break;
        }
    }
}
