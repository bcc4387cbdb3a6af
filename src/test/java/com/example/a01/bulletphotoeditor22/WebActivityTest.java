/*
 * Checks the privacy policy screen: the URL it loads, that JavaScript is enabled, and its
 * WebViewClient. The client keeps http and https links in the view, hands any other scheme to an
 * ACTION_VIEW intent and shows load errors as a toast. The activity and view fields are built anew
 * for each test, because JUnit makes a fresh instance per test method.
 */
package com.example.a01.bulletphotoeditor22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
    private final WebView view = activity.findViewById(R.id.wvPrivacyPolicy);

    @Test
    public void loadsThePolicyWithJavaScriptOn() {
        assertEquals("https://privacy-policy.example/privacypolicy.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void keepsWebLinksHandsOutOthersUnlessNoAppTakesThemAndToastsLoadErrors() {
        WebViewClient client = shadowOf(view).getWebViewClient();
        // false means the WebView loads the link itself, and no intent may be started for either
        // scheme.
        assertFalse(client.shouldOverrideUrlLoading(view, "http://privacy-policy.example/a.html"));
        assertFalse(client.shouldOverrideUrlLoading(view, "https://privacy-policy.example/b.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // true means the client took the link itself; the started intent carries the URL unchanged
        // as its data.
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:privacy@privacy-policy.example"));
        Intent handedOut = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOut.getAction());
        assertEquals("mailto:privacy@privacy-policy.example", handedOut.getDataString());
        // From here on, starting an intent that no app handles throws. The client must still
        // return true for nosuchapp:open without that exception reaching the test.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "nosuchapp:open"));

        // The toast text is the error description, not the error code or the URL.
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "http://privacy-policy.example/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
