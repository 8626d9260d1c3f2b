package adplayer;

import android.util.Log;

import java.util.Map;

public final class ConsentLoadErrorHandler {
    public ConsentLoadErrorHandler(NativePlayerView nativePlayerView, T4.P_2 consentInfo, String str, Map map) {
        this.consentInfo = consentInfo;
        this.player = nativePlayerView;
        this.jsonUrl = str;
        this.params = map;
    }

    /**
     * The embed is loaded even after a load error, with ad permission copied from the current
     * consent info. A null error logs "null" fields and does not stop the load.
     */
    public final void onLoadError(C6.a error) {
        String message = new StringBuilder("loadAndShowError ").append(error != null ? Integer.valueOf(error.a) : null).append(": ").append(error != null ? error.b : null).toString();
        Log.d("BBNativePlayerView", message.concat("\n"));
        String status = "consentStatus " + this.consentInfo.b() + ", privacyOptionsRequirementStatus: " + this.consentInfo.c() + ", canRequestAds: " + this.consentInfo.a();
        Log.d("BBNativePlayerView", status.concat("\n"));
        this.player.canRequestAds = this.consentInfo.a();
        this.player.loadEmbedWithConsent(this.jsonUrl, this.params);
    }

    public final T4.P_2 consentInfo;
    public final NativePlayerView player;
    public final String jsonUrl;
    public final Map params;
}
