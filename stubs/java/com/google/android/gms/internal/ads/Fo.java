/** Stand-in under its R8 name for a Mobile Ads SDK internal: the ad request service client: l its lock, m connecting, o the request, p the connection, k the result future. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public class Fo {
    public final Object l = new Object();
    public boolean m;
    public Object o;
    public final Connector p = new Connector();
    public final df k = new df();

    /** The Play services connection of the client; with no services here it never connects. */
    public static class Connector {
        public void checkAvailabilityAndConnect() {
        }
    }
}
