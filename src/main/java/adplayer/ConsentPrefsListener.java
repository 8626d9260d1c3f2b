/*
 * Watches shared preferences and, when the check against IABTCF_TCString passes, logs the stored
 * value, marks the player able to request ads and loads the embed with the player's pending title
 * and extras.
 */
package adplayer;

import android.content.SharedPreferences;
import android.util.Log;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ConsentPrefsListener(NativePlayerView nativePlayerView) {
        this.player = nativePlayerView;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (n9.i_2.a(key, "IABTCF_TCString")) {
            String message = "shared preference consent_string: " + sharedPreferences.getString("IABTCF_TCString", "");
            Log.d("BBNativePlayerView", message.concat("\n"));
            this.player.canRequestAds = true;
            NativePlayerView nativePlayerView = this.player;
            nativePlayerView.loadEmbedWithConsent(nativePlayerView.title, nativePlayerView.extras);
            // Cleared only after the load call has received both values, so a later change passes
            // "" and null instead of reusing them.
            this.player.title = "";
            this.player.extras = null;
        }
    }

    public final NativePlayerView player;
}
