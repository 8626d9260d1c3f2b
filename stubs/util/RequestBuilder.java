package util;

import android.os.Handler;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the app-name request to the ad server (DispatchTask kind 29, which the build does not send).
 */
public final class RequestBuilder {
    public String appName;
    public Object deviceInfo;
    public Object executor;
    public Handler resultHandler;
}
