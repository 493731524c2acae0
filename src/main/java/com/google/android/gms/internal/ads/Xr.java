/*
 * Holds a stopped take and its suggested name, and arms a one-second timeout as soon as it is
 * built. The constructor creates a Handler on the main looper and posts a TimeoutRunnable that is
 * given this Xr, so the runnable later runs on the main thread with these fields in reach.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import app.cynelix.viewmodel2.RecorderViewModel;
import timers.TimeoutRunnable;

/**
 * A stopped take waiting for its name (RecorderViewModel.pendingStop): p is the view model, n the
 * suggested name. The name dialog opens when the take's file arrives, or after DELAY_MS at the
 * latest: o, posted on the main-thread handler m, sets k and publishes n on the view model's
 * saved. l marks a stop that was given up.
 */
public final class Xr {
    public static final long DELAY_MS = 1000L;

    public final Object p;
    public Object n;
    public final Object m;
    public final Object o;
    public boolean k;
    public boolean l;

    public Xr(RecorderViewModel viewModel, String name) {
        this.p = viewModel;
        this.n = name;
        Handler handler = new Handler(Looper.getMainLooper());
        TimeoutRunnable timeout = new TimeoutRunnable(this);
        this.m = handler;
        this.o = timeout;
        // Posted last, after m and o are assigned, so the runnable never finds them unset; it runs
        // DELAY_MS (1000 ms) after construction.
        handler.postDelayed(timeout, DELAY_MS);
    }
}
