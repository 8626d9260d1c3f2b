package encoding;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the encoder the web view makes before it encodes an ad's markup (android.util.Base64 does it).
 */
public final class Base64EncodeUseCase {
}
