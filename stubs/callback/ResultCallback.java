package callback;

import core.SdkState;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the app-name callbacks of OptOutBridgeWebView: kind 11 hands the name on to the callback in
 * target, the others keep it as the SDK's cached app name.
 */
public final class ResultCallback {
    private final Object target;
    private final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onResult(Object result) {
        if (kind == 11) {
            ((ResultCallback) target).onResult(result);
        } else {
            SdkState.appName = (String) result;
        }
    }
}
