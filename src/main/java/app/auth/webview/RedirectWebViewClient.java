/*
 * Watches the WebView's navigations. When a requested URL starts with the configured redirect URL,
 * it stores that URI as the host activity's intent data, returns it as the activity result and
 * finishes the activity. Other navigations load normally.
 */
package app.auth.webview;

import text.StringUtils;
import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lang2.Intrinsics;


// Finishes the activity with the redirect URI once the WebView navigates to it
public final class RedirectWebViewClient extends WebViewClient {
    public final String redirectUrl;
    public final Activity activity;

    public RedirectWebViewClient(Activity activity, String redirectUrl) {
        super();
        this.redirectUrl = redirectUrl;
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // A null request leaves uri null, so the method falls through to return false.
        Uri uri = null;
        if (request != null) {
            uri = request.getUrl();
        }
        // Intercept redirect URLs
        if (uri != null && this.redirectUrl != null) {
            String urlString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
            if (StringUtils.startsWith(urlString, this.redirectUrl, false)) {
                // Hand the redirect URI back to the caller and finish
                this.activity.getIntent().setData(request.getUrl());
                // -1 is Activity.RESULT_OK. The result data is the activity's own intent, which
                // now carries the redirect URI.
                this.activity.setResult(-1, this.activity.getIntent());
                this.activity.finish();
                // Returning true tells the WebView not to load the redirect URL itself.
                return true;
            }
        }

        // This covers no match and a missing redirect URL. Returning false lets the WebView load
        // the page as usual.
        return false;
    }
}
