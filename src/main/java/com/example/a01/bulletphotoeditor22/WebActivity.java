/*
 * Shows a fixed privacy-policy page in a WebView with JavaScript on. MyBrowser keeps http and
 * https links inside the view and hands any other scheme to an app that can open it.
 */
package com.example.a01.bulletphotoeditor22;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebActivity extends AppCompatActivity {
    WebView wvPrivacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        wvPrivacyPolicy = findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = wvPrivacyPolicy.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Without a WebViewClient, taps on links would leave the app for a browser.
        wvPrivacyPolicy.setWebViewClient(new MyBrowser());
        wvPrivacyPolicy.loadUrl("https://privacy-policy.example/privacypolicy.html");
    }



    @Override
    public void onBackPressed() {
        // Back closes the screen at once instead of stepping back through pages visited in the
        // WebView.
        finish();
    }
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // hand non-web links to other apps
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    // For example, a mailto: or tel: link opens in whichever app handles
                    // ACTION_VIEW for it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app handles this scheme: stay on the page
                }
                // Returning true tells the WebView not to load the link itself, whether or not an
                // app took it; returning false below lets it load http and https pages in place.
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Show the error description
            Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
        }
    }
}
