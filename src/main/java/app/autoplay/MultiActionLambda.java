package app.autoplay;

import kotlin.Result;
import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.MeasurementHolder;

import adresponse.AdResponse;
import adcallback.LoadCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView;
import webclient.AdRequest;

/**
 * One-argument callback whose behaviour is selected by {@code kind}; {@code first} and {@code second} hold its captured values.
 * The tree creates kind 11 only; MultiActionLambdaOutKinds keeps the other kinds as they stood.
 */
public final class MultiActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * obj is the ad loader's result: the AdResponse, or a Result.Failure when no ad came.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 11: {
                // Kind 11 handles an ad request result for the web view in first, with an optional
                // callback in second. Success and failure are exclusive, so only one branch runs.
                Object value = obj;
                OptOutBridgeWebView webView = (OptOutBridgeWebView) this.first;
                LoadCallback callback2 = (LoadCallback) this.second;
                if (!(value instanceof Result.Failure)) {
                    AdResponse response = (AdResponse) value;
                    synchronized (webView.lock) {
                        // The pending render and the request are set together under the lock, so the
                        // view never sees one without the other.
                        webView.measurementHolder = new MeasurementHolder(19, webView, response);
                        webView.adRequest = new AdRequest(response.width, response.height, response.meta.extras);
                    }
                    // Run the queued load right away when the view is already ready.
                    if (webView.loading.get()) {
                        synchronized (webView.lock) {
                            MeasurementHolder pending = webView.measurementHolder;
                            if (pending != null) {
                                ((OptOutBridgeWebView) pending.first).measurementHolder = null;
                                OptOutBridgeWebView target = (OptOutBridgeWebView) pending.first;
                                AdResponse pendingResponse = (AdResponse) pending.second;
                                String label = pendingResponse.ad;
                                target.renderAd(pendingResponse.width, pendingResponse.height, label, pendingResponse.meta.extras);
                            }
                        }
                    }
                    if (callback2 != null) {
                        // The success callback runs after the load is queued or started.
                        callback2.onSuccess(response);
                    }
                }
                Throwable thA = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
                if (thA != null) {
                    OptOutBridgeWebView optOutBridgeWebView = (OptOutBridgeWebView) this.first;
                    // On failure the page is blanked, the parent view is shrunk to 1x1 and the
                    // view is set GONE before the callback hears of it.
                    optOutBridgeWebView.loadUrl("about:blank");
                    View parentAdView = optOutBridgeWebView.getParentAdView();
                    ViewGroup.LayoutParams layoutParams = parentAdView != null ? parentAdView.getLayoutParams() : null;
                    if (layoutParams != null) {
                        layoutParams.height = 1;
                    }
                    View parentAdView2 = optOutBridgeWebView.getParentAdView();
                    ViewGroup.LayoutParams layoutParams2 = parentAdView2 != null ? parentAdView2.getLayoutParams() : null;
                    if (layoutParams2 != null) {
                        layoutParams2.width = 1;
                    }
                    optOutBridgeWebView.setVisibility(8);
                    LoadCallback adCallback = (LoadCallback) this.second;
                    if (adCallback != null) {
                        adCallback.onFailure(thA);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
