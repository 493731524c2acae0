/*
 * Runs each time it is posted, walking the first count slots of the manager's ads array.
 */
package app.ads2;

/**
 * Posted by VideoAdsManager.loadAll on the UI thread: starts a load on every idle video item whose
 * depth (its 1-based priority) is at most limit. kind 1 is the only one built.
 */
public final class IndexedActionTask implements Runnable {
    public final VideoAdsManager manager;
    public final int limit;
    public final int kind;

    public IndexedActionTask(VideoAdsManager manager, int limit, int kind) {
        this.manager = manager;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only slots below count are read, and null slots are skipped. With limit 2, items of
        // priority 1 and 2 are touched and priority 3 is left alone.
        for (int i = 0; i < manager.count; i++) {
            VideoAdUnit ad = manager.ads[i];
            // destroy() starts a new load when the item is idle.
            if (ad != null && ad.priority <= limit) {
                ad.destroy();
            }
        }
    }
}
