/**
 * Stand-in for a Runnable that R8 merged across libraries under an ad SDK name. The app builds it
 * for androidx's activity recreation (kind 4 unregisters the recreation's lifecycle callbacks from
 * the application; kind 3 marks the token being recreated, which these callbacks don't track),
 * for an ad SDK pipeline (kind 0) and for WorkManager's delegated worker (kind 20); the SDK and
 * WorkManager parts are not here, so those kinds do nothing.
 */
package com.google.android.gms.internal.ads;

import android.app.Application;

public class Fy implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public Fy(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    public Fy(Object a, Object b, int kind, boolean flag) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) b);
        }
    }
}
