// Stand-in for the Appnext ad SDK, which is not served here: there is no ad server, so no ad is ever filled.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.appnext.core.AppnextError;

public class BannerView extends View {
    private BannerListener bannerListener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports on the main thread, after this returns, that no ad was filled to the listener then set. */
    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bannerListener != null) {
                    bannerListener.onError(new AppnextError());
                }
            }
        });
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
