/** Stand-in under its R8 name for a Mobile Ads SDK internal: a flag setting: a is the app info cache time in ms, a.q() its value. */
package com.google.android.gms.internal.ads;

public final class j8 {
    public static final Setting a = new Setting(60000L);

    public static final class Setting {
        private final Object value;

        Setting(Object value) {
            this.value = value;
        }

        public Object q() {
            return value;
        }
    }
}
