package optout;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * its settings. The lazy-load offset is 0: an ad loads once it is on screen.
 */
public final class OptOutConfig {
    public static Number lazyloadOffset = 0;
}
