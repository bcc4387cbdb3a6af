// Stand-in for the Appnext ad SDK, which is not served here: there is no ad server, so no ad is ever filled.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public class BannerListener {
    public void onError(AppnextError error) {
    }
}
