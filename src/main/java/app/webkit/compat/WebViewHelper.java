/*
 * Static pass-throughs for WebView package info, its clients and Safe Browsing settings.
 * AlgorithmicDarkeningFeature uses the package lookup to read the WebView version on API 26 and
 * later.
 */
package app.webkit.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewHelper {
    public static PackageInfo getCurrentWebViewPackage() {
        // May return null when no WebView package is available, which AlgorithmicDarkeningFeature
        // treats as unsupported.
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    public static WebViewClient getViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(WebSettings webSettings, boolean z) {
        webSettings.setSafeBrowsingEnabled(z);
    }
}
