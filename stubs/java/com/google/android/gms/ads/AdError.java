/** Stand-in for the Google Mobile Ads SDK's AdError (no network): a code and a message. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * This stub drops domain, unlike the Mobile Ads SDK's AdError, which keeps it and returns it
     * from getDomain().
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /** The error as handed to the SDK's binders. */
    public Object zza() {
        return this;
    }

    public String getMessage() {
        return message;
    }
}
