// Stand-in for the Appnext ad SDK, which is not served here: there is no ad server, so no ad is ever filled.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }

    public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded) {
    }

    /** Reports that no ad was filled to the error callback, when one is set. */
    public void showAd() {
        if (onAdError != null) {
            onAdError.adError("No ads");
        }
    }
}
