package web

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import app.content2.ColorMode

/**
 * Shows the web content in the app's colour mode: dark forces dark rendering, light turns it off,
 * and system (or none) follows the device.
 */
@Suppress("DEPRECATION")
fun applyColorMode(webView: WebView, colorMode: ColorMode?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return
    }
    webView.settings.forceDark = when (colorMode) {
        ColorMode.DARK -> WebSettings.FORCE_DARK_ON
        ColorMode.LIGHT -> WebSettings.FORCE_DARK_OFF
        else -> WebSettings.FORCE_DARK_AUTO
    }
}
