/*
 * Builds a login WebView for a given activity and redirect URL. It applies the window settings
 * from WebViewSettingsConfigurator, then attaches a plain WebChromeClient and a
 * RedirectWebViewClient that finishes the activity once the redirect URL is reached.
 */
package app.auth.webview;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Lambda;
import lang2.Intrinsics;

import org.publicvalue.multiplatform.oidc.appsupport.HandleRedirectActivity;

import kotlin.jvm.functions.Function2;

// Creates the WebView that watches for the login redirect
public final class WebViewFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance. The arity 2 matches invoke's two arguments.
     */
    public static final WebViewFactory factory = new WebViewFactory(2);

    @Override
    public final Object invoke(Object activity, Object redirectUrl) {
        Activity res = (Activity)activity;
        String res2 = (String)redirectUrl;
        // Only the activity is checked. A null redirect URL is passed on, and
        // RedirectWebViewClient then never intercepts.
        Intrinsics.checkNotNullParameter(res, "$this$null");
        WebView webView = new WebView(res);
        int redirectActivityMarker = HandleRedirectActivity.O;
        // Apply the shared popup-blocking settings
        WebViewSettingsConfigurator.instance.invoke(webView);
        webView.setWebChromeClient(new WebChromeClient());
        // The same activity is given to the client, so it is the one that gets the result and is
        // finished.
        webView.setWebViewClient(new RedirectWebViewClient(res, res2));
        return webView;
    }

    public WebViewFactory(int arity) {
        super(arity);
    }
}
