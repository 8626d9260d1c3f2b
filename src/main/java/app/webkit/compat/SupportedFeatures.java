/*
 * Feature names reported by the WebView factory, read once when the class loads.
 */
package app.webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures {
    public static final HashSet<String> FEATURES = new HashSet<>(Arrays.asList(WebViewGlue.factory.getWebViewFeatures()));
}
