/*
 * Returning true after loadUrl marks each navigation as handled by this client, so the WebView
 * loads it itself.
 */
package app.extra.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the policy page inside the WebView instead of opening a browser.
 */
public class PolicyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
