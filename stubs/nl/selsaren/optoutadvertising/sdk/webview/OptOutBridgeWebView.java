package nl.selsaren.optoutadvertising.sdk.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the opt-out advertising SDK's ad web view with its "mraidoptout" bridge (the SDK
 * and its ad server are not rebuilt; its decompiled view
 * src/main/java/nl/selsaren/optoutadvertising/sdk/webview/OptOutBridgeWebView.java stays out of
 * the build). A plain web view that loads no ad.
 */
public class OptOutBridgeWebView extends WebView {
    public OptOutBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
