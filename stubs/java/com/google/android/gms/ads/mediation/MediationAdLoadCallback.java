/** Stand-in for the Mobile Ads SDK's mediation load callback: an adapter reports its ad or its failure. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    Object onSuccess_2(Object ad);

    void onFailure(AdError error);

    void onFailure(String error);
}
