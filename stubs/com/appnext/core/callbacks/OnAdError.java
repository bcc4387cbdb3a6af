// Stand-in for the Appnext ad SDK, which is not served here: there is no ad server, so no ad is ever filled.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
