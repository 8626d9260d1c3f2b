/*
 * Reports whether WebView runs in multiple processes. Once the base and named feature checks pass,
 * it asks the WebView factory's statics.
 */
package app.webkit.compat;

import app.href.CollectionUtils2;
import app.webkit.api.WebViewPackages;

public final class MultiProcessFeature extends BaseFeature {
    public MultiProcessFeature(int i, String str, String str2) {
        super(i, str, str2);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (!CollectionUtils2.isFeatureSupported("MULTI_PROCESS")) {
            return false;
        }
        int level = WebViewPackages.level;
        // Reaching the throw means both earlier checks passed but the MULTI_PROCESS flag itself
        // reports unsupported.
        if (WebViewFeatures.MULTI_PROCESS.isSupported()) {
            return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
        }
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
