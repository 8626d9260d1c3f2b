/*
 * Base for named WebView features. Each flag registers itself in ALL_FLAGS on construction, and
 * isSupported checks its key against the WebView's reported feature list, which subclasses extend
 * with their own checks.
 */
package app.webkit.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements FeatureSource {
    /**
     * Grows with every construction and is not cleared here, so flags stay reachable.
     */
    public static final HashSet<FeatureFlag> ALL_FLAGS = new HashSet<>();
    public final String key;
    public final String name;

    public FeatureFlag(String name2, String key2) {
        this.name = name2;
        this.key = key2;
        ALL_FLAGS.add(this);
    }

    public boolean isSupported() {
        HashSet<String> values = SupportedFeatures.FEATURES;
        // Debug builds also accept the ":dev" variant of the key.
        return values.contains(this.key) || ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && values.contains(this.key.concat(":dev"));
    }

    public abstract boolean isAvailable();
}
