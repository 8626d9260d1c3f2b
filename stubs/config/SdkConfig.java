package config;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * its configuration, which the stand-in loader takes and does not read.
 */
public final class SdkConfig {
}
