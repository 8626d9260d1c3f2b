/*
 * Handles a consent form load error by logging its code and message, copying canRequestAds from
 * consentInfo into the player, and loading the embed with the stored URL and parameters.
 */
package adplayer;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Map;

public final class SimpleLoadErrorHandler {
    public SimpleLoadErrorHandler(NativePlayerView nativePlayerView, ConsentInformation consentInfo, String str, Map map) {
        this.player = nativePlayerView;
        this.consentInfo = consentInfo;
        this.jsonUrl = str;
        this.params = map;
    }

    public final void onLoadError(FormError error) {
        // error must not be null, since its code and message are read directly.
        String message = error.getErrorCode() + ": " + error.getMessage();
        Log.d("BBNativePlayerView", message.concat("\n"));
        this.player.canRequestAds = this.consentInfo.canRequestAds();
        this.player.loadEmbedWithConsent(this.jsonUrl, this.params);
    }

    public final ConsentInformation consentInfo;
    public final Map params;
    public final NativePlayerView player;
    public final String jsonUrl;
}
