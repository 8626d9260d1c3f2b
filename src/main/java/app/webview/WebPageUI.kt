/*
 * Appends a space and the value to the current user agent on each call. A null value changes
 * nothing.
 */
package app.webview

import android.webkit.WebView

/** Gives the web page screen's WebView the app's user agent, after the WebView's own. */
fun configureWebView(webView: WebView, userAgent: String?) {
    if (userAgent != null) {
        val settings = webView.settings
        settings.userAgentString = settings.userAgentString + " " + userAgent
    }
}
