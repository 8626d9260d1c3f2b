package webclient;

import android.webkit.WebChromeClient;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the ad web view's chrome client, a plain one.
 */
public final class OptOutWebChromeClient extends WebChromeClient {
}
