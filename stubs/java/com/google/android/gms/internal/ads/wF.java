/**
 * Stand-in under its R8 name for the ad helper's banner loader (no network). The app places no
 * banner, so AdLog makes none; these are the members the ad layer calls: a = group count,
 * c = shown group (-1 none), d = the AdHost, e = the groups' load specs, f = the groups,
 * g = per-group show flags, h = the refresher; a() destroys, b(n) loads n groups, c() retries
 * after a failure, d(i) takes a loaded group, e(show) shows or hides the banner.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import app.ads2.ActionTask;
import app.ads2.RetryCallback;

public class wF {
    public int a;
    public int c = -1;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public boolean shown;
    private final Handler handler = new Handler(Looper.getMainLooper(), new RetryCallback(this));

    public void a() {
        handler.removeCallbacksAndMessages(null);
    }

    /** ActionTask 0 then shows the first group that has a ready slot. */
    public void b(int count) {
        handler.post(new ActionTask(this, 0));
    }

    /** RetryCallback reloads every group 30 s later (message 1001). */
    public void c() {
        handler.sendEmptyMessageDelayed(1001, 30000L);
    }

    public void d(int index) {
        c = index;
        handler.post(new ActionTask(this, 0));
    }

    public void e(boolean show) {
        shown = show;
    }
}
