package webclient;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the ad web view's client (app.home.SwitchLambda variant 19), a plain one: no ad page loads.
 */
public final class OptOutWebViewClient extends WebViewClient {
    public OptOutWebViewClient(Context context) {
    }
}
