package adplayer;

import android.util.Log;

import java.util.Map;

public final class SimpleLoadErrorHandler {
    public SimpleLoadErrorHandler(NativePlayerView nativePlayerView, T4.P_2 consentInfo, String str, Map map) {
        this.player = nativePlayerView;
        this.consentInfo = consentInfo;
        this.jsonUrl = str;
        this.params = map;
    }

    /**
     * Logs the error and then loads the embed anyway, with ad permission taken from consent info.
     * error must not be null here.
     */
    public final void onLoadError(C6.a error) {
        String message = error.a + ": " + error.b;
        Log.d("BBNativePlayerView", message.concat("\n"));
        this.player.canRequestAds = this.consentInfo.a();
        this.player.loadEmbedWithConsent(this.jsonUrl, this.params);
    }

    public final T4.P_2 consentInfo;
    public final Map params;
    public final NativePlayerView player;
    public final String jsonUrl;
}
