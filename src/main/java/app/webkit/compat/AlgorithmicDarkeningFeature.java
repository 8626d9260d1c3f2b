/*
 * Decides whether algorithmic darkening can be used. isAvailable checks only the platform level,
 * while isSupported starts from the shared feature-list check and, below API 29, also requires the
 * installed WebView package to report a major version of at least 105.
 */
package app.webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.webkit.api.WebViewPackages;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    /**
     * Matches the digits at the very start of a version name, so "105.0.5195" yields 105.
     */
    public final Pattern VERSION_PATTERN = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isSupported() {
        boolean isSupported = super.isSupported();
        // On API 29 and above, or when the feature list lacks the key, the feature-list result is
        // returned unchanged.
        if (!isSupported || Build.VERSION.SDK_INT >= 29) {
            return isSupported;
        }
        int level = WebViewPackages.level;
        PackageInfo packageInfo = null;
        // API 26 and above can ask the platform for the current package. Older releases go through
        // WebViewPackages, where any reflection failure leaves packageInfo null and so yields
        // false.
        if (Build.VERSION.SDK_INT >= 26) {
            packageInfo = WebViewHelper.getCurrentWebViewPackage();
        } else {
            try {
                packageInfo = WebViewPackages.loadPackageInfo();
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            }
        }
        if (packageInfo == null) {
            return false;
        }
        // The WebView major version must be at least 105.
        Matcher matcher = this.VERSION_PATTERN.matcher(packageInfo.versionName);
        // A name with no leading digits fails here, and "104.0" parses to 104 and returns false.
        if (!matcher.find() || Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) < 105) {
            return false;
        }
        return true;
    }
}
