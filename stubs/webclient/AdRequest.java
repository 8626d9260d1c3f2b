package webclient;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the size and kind of the ad that a load answered, kept with its pending render.
 */
public final class AdRequest {
    public final int width;
    public final int height;
    public final boolean interstitial;

    public AdRequest(int width, int height, boolean interstitial) {
        this.width = width;
        this.height = height;
        this.interstitial = interstitial;
    }
}
