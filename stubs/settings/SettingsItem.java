package settings;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the MRAID bridge's event sink (its error reports go to the ad server: DispatchTask kind 23,
 * which the build does not send).
 */
public final class SettingsItem {
    public final int kind;

    public SettingsItem(int kind) {
        this.kind = kind;
    }
}
