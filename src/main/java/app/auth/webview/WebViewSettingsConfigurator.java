/*
 * Function that takes a WebView, turns off automatic window opening from JavaScript and
 * multiple-window support in its settings, and returns Unit. WebViewFactory calls the shared
 * instance on each WebView it creates.
 */
package app.auth.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Lambda;
import lang2.Intrinsics;

import org.publicvalue.multiplatform.oidc.appsupport.HandleRedirectActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// Blocks JavaScript popups and extra windows in the login WebView
public final class WebViewSettingsConfigurator extends Lambda implements Function1 {
    /**
     * Shared stateless instance. The arity 1 matches invoke's single argument.
     */
    public static final WebViewSettingsConfigurator instance = new WebViewSettingsConfigurator(1);

    @Override
    public final Object invoke(Object webView) {
        WebView res = (WebView)webView;
        // Throws at once on a null argument, before the settings are touched.
        Intrinsics.checkNotNullParameter(res, "webView");
        WebSettings settings = res.getSettings();
        // Prevent multi-window popups and window spawning
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        int redirectActivityMarker = HandleRedirectActivity.O;
        // Unit is returned because the function has no meaningful result.
        return Unit.INSTANCE;
    }

    public WebViewSettingsConfigurator(int arity) {
        super(arity);
    }
}
