/**
 * Stand-in for the doodlemobile ad helper's AdMob banner slot. The app shows no banner, so no slot
 * is ever made; the ad layer only uses its names for AdMob error codes.
 */
package com.doodlemobile.helper;

import app.ads2.AdSlot;

public abstract class BannerAdmob extends AdSlot {
    public static String getErrorName(int code) {
        switch (code) {
            case 0: return "ERROR_CODE_INTERNAL_ERROR";
            case 1: return "ERROR_CODE_INVALID_REQUEST";
            case 2: return "ERROR_CODE_NETWORK_ERROR";
            case 3: return "ERROR_CODE_NO_FILL";
            default: return "ERROR_CODE_" + code;
        }
    }

    public static String errorDescription(int code) {
        return getErrorName(code);
    }
}
