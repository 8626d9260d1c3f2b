/*
 * Static pass-throughs to WebView and WebSettings for the renderer process and the force-dark
 * setting. Attaching a RendererClient is handed to ViewHelpers, with or without an executor.
 */
package app.webkit.compat;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import app.webkit.api.RendererClient;

import java.util.concurrent.Executor;

import widgets.ViewHelpers;

public abstract class RenderProcessHelper {
    public static WebViewRenderProcess getRenderProcess(WebView webView) {
        return webView.getWebViewRenderProcess();
    }

    public static WebViewRenderProcessClient getRenderProcessClient(WebView webView) {
        return webView.getWebViewRenderProcessClient();
    }

    @Deprecated
    public static int getForceDark(WebSettings webSettings) {
        // Reads the platform force-dark mode, an API the platform itself marks deprecated.
        return webSettings.getForceDark();
    }

    public static void setRenderProcessClient(WebView webView, Executor executor, RendererClient client) {
        // Passes the executor along with the client. The two-argument overload below omits it.
        ViewHelpers.attachRendererClient(webView, executor, client);
    }

    public static void setRenderProcessClient(WebView webView, RendererClient client) {
        ViewHelpers.attachRendererClient(webView, client);
    }

    public static boolean terminate(WebViewRenderProcess webViewRenderProcess) {
        // Returns the platform's own result unchanged.
        return webViewRenderProcess.terminate();
    }

    @Deprecated
    public static void setForceDark(WebSettings webSettings, int i) {
        // Writes the force-dark mode as given, without checking the range of i.
        webSettings.setForceDark(i);
    }
}
