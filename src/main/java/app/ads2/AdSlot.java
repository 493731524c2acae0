/*
 * Abstract ad slot tied to a loader. Subclasses load, show, dismiss and release the ad, and
 * callbacks update status, with BannerAdListener setting 2 on load and 3 on failure.
 */
package app.ads2;

import com.google.android.gms.internal.ads.wF;

import app.work.cancel.AdHost;

import cache.loader.UrlHasher;

public abstract class AdSlot {
    public wF loader;
    public int retryCount;
    public int status = 0;

    public abstract void load(UrlHasher hasher, int index, AdHost host, wF adLoader);
    public abstract boolean isReady();
    public abstract boolean isFailed();
    public abstract void show();
    public abstract boolean dismiss(boolean force);
    public abstract void release();
}
