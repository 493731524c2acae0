/** Stand-in under its R8 name for a Mobile Ads SDK internal: the parts of an ad request (a: flags; c..i: its values). */
package com.google.android.gms.internal.ads;

public class tj {
    public Flags a = new Flags();
    public Object c, d, e, f, g, h, i;

    public static class Flags {
        public boolean zzP() {
            return false;
        }
    }
}
