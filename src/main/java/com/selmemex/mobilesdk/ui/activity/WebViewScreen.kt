/*
 * Loads the "privacy_url" extra into a full-screen WebView, and closes at once when that extra is
 * missing or blank.
 */
package com.selmemex.mobilesdk.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows a vendor's or the publisher's privacy policy (the "privacy_url" extra) inside the app. */
class WebViewScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("privacy_url")?.takeIf { it.isNotBlank() }?.let { webView.loadUrl(it) } ?: finish()
    }
}
