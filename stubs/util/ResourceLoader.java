package util;

import android.content.Context;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the loader's resource access; the stand-in loader reads none.
 */
public final class ResourceLoader {
    public ResourceLoader(Context context, int kind) {
    }
}
