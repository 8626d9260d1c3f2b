package adresponse;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the ad server's answer for a slot (its markup and size). The stand-in loader answers no ad, so
 * none is made.
 */
public final class AdResponse {
    public int width;
    public int height;
    public String ad;
    public Meta meta;

    public static final class Meta {
        public boolean extras;
    }
}
