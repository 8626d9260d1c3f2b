package device;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the device description that goes with the app-name request.
 */
public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();
}
