/*
 * Handles a consent form load error by logging the error and the current consent state, then
 * loading the player embed anyway with the URL and parameters captured at construction.
 */
package adplayer;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Map;

public final class ConsentLoadErrorHandler {
    public ConsentLoadErrorHandler(NativePlayerView nativePlayerView, ConsentInformation consentInfo, String str, Map map) {
        this.consentInfo = consentInfo;
        this.player = nativePlayerView;
        this.jsonUrl = str;
        this.params = map;
    }

    public final void onLoadError(FormError error) {
        // A null error is tolerated and logs as "loadAndShowError null: null".
        String message = new StringBuilder("loadAndShowError ").append(error != null ? Integer.valueOf(error.getErrorCode()) : null).append(": ").append(error != null ? error.getMessage() : null).toString();
        Log.d("BBNativePlayerView", message.concat("\n"));
        String status = "consentStatus " + this.consentInfo.getConsentStatus() + ", privacyOptionsRequirementStatus: " + this.consentInfo.getPrivacyOptionsRequirementStatus() + ", canRequestAds: " + this.consentInfo.canRequestAds();
        Log.d("BBNativePlayerView", status.concat("\n"));
        // Read from consentInfo at call time and stored before the load call, so
        // loadEmbedWithConsent sees the current value.
        this.player.canRequestAds = this.consentInfo.canRequestAds();
        this.player.loadEmbedWithConsent(this.jsonUrl, this.params);
    }

    public final ConsentInformation consentInfo;
    public final NativePlayerView player;
    public final String jsonUrl;
    public final Map params;
}
