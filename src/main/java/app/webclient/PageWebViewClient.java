/*
 * A WebViewClient that only stores an int kind given at construction and overrides none of its
 * callbacks.
 */
package app.webclient;

import android.webkit.WebViewClient;

/** The web page screen's client: pages and the links in them load inside the screen's WebView. */
public final class PageWebViewClient extends WebViewClient {
    public final int kind;

    public PageWebViewClient(int kind) {
        this.kind = kind;
    }
}
