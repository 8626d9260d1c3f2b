package webclient;

import kotlin.jvm.functions.Function0;
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the web view's lambdas: kind 0 tells the MRAID bridge whether the ad is viewable, kind 1 makes
 * the web view's chrome client.
 */
public final class OptOutCallbackLambda implements Function0<Object> {
    private final OptOutBridgeWebView webView;
    private final int kind;

    public OptOutCallbackLambda(OptOutBridgeWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? (Object) webView.loading.get() : new OptOutWebChromeClient();
    }
}
