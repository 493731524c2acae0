/*
 * Base ad unit that tracks a load state, a priority, its config and the host listener, while
 * subclasses supply the destroy, expiry and loaded checks. Items order by priority through
 * compareTo, and isIdle is true for every state except loading and loaded.
 */
package app.ads2;

import app.common.AdConfig;

import text.AdStrings;

public abstract class AdItem implements Comparable {
    public int state = STATE_IDLE;
    static final int STATE_IDLE = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_LOADED = 2;
    static final int STATE_FAILED = 3;
    static final int STATE_SHOW_FAILED = 4;

    public AdHostListener adRequest;
    public int priority;
    public AdConfig adInfo;

    public abstract void destroy();
    public abstract boolean isExpired();
    public abstract boolean isLoaded();

    /**
     * Returns false when there is no config or the id is null; otherwise it is an exact string
     * match on the config id.
     */
    public final boolean matchesAdId(String id) {
        if (this.adInfo == null) {
            return false;
        }
        return id != null && id.equals(this.adInfo.id);
    }

    public void reset() {
        adRequest = null;
    }

    public final boolean isIdle() {
        return this.state == STATE_IDLE || this.state == STATE_SHOW_FAILED || this.state == STATE_FAILED;
    }

    @Override
    public final int compareTo(Object o) {
        AdItem item = (AdItem) o;
        // Both sides get -1 because getClass() never returns null, so priority alone decides:
        // priorities 5 against 2 give 1, and 2 against 5 give -1.
        float my = adInfo.getClass() != null ? -1f : 1f;
        float their = item.adInfo.getClass() != null ? -1f : 1f;
        if (Math.abs(my - their) < 0.01f) {
            if (this.priority > item.priority) {
                return 1;
            }
        } else if (my > their) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String toString() {
        String type = AdStrings.typeName(adInfo.type);
        float ecpm = adInfo.getClass() != null ? -1f : 1f;
        return " type: " + type + " ecpm: " + ecpm;
    }

}
