/*
 * WebView that shows ad HTML for one ad slot and exposes a JavaScript bridge to it. The
 * constructor builds the loader, the lazily created clients and the bridge object, then gets the
 * app name either from a cached value or through a background executor. configureWebView runs on
 * attach, and loadAd runs it too if settings were never applied. loadAd resets request state under
 * the lock and runs loading off the calling thread. renderAd sizes the parent view and loads the
 * HTML as base64, and putValue writes into the cached slot or buffers the value until a slot
 * exists.
 */
package nl.selsaren.optoutadvertising.sdk.webview;

import app.player.tasks.DispatchTask;

import app.autoplay.MultiActionLambda;

import tracking.TrackingTask;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.MeasurementHolder;

import app.mraid.MraidBridge;

import settings.SettingsItem;

import loader.AdLoader;
import adslot.AdSlot;
import adcallback.LoadCallback;

import callback.ResultCallback;

import config.SdkConfig;

import device.DeviceInfo;
import core.ExecutorHolder;
import core.Handlers;
import core.SdkState;

import util.RequestBuilder;
import util.ResourceLoader;

import encoding.Base64EncodeUseCase;

import kotlin.io.TextStreamsKt;

import app.home.SwitchLambda;

import webclient.AdRequest;
import webclient.Base64EncodeFactory;
import webclient.OptOutCallbackLambda;
import webclient.OptOutWebChromeClient;
import webclient.OptOutWebViewClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import nl.selsaren.optoutadvertising.sdk.OptOutAdView;

public final class OptOutBridgeWebView extends WebView {
    public static final int INITIAL = 0;
    /**
     * Holds the slot only for its id: getAdSlot looks up the current slot object in the shared
     * content cache by that id.
     */
    public volatile AdSlot adSlot;
    public volatile Size adSize;
    public final SettingsItem jsBridge;
    public final MraidBridge jsInterface;
    public volatile Function1 listener;
    public final Lazy base64EncodeUseCase$delegate;
    public String cachedState;
    public final AdLoader adLoader;
    public final Object lock = new Object();
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public volatile OptOutAdView parentAdView;
    /**
     * Starts as an empty mutable map; putValue stores pairs here only while no ad slot is set.
     */
    public volatile LinkedHashMap pendingValues = (LinkedHashMap) MapsKt.toMutableMap(MapsKt.emptyMap());
    public volatile AdRequest adRequest;
    public volatile MeasurementHolder measurementHolder;
    public volatile boolean settingsApplied;
    public final Lazy webChromeClient$delegate;
    public final Lazy webViewClient$delegate;

    public OptOutBridgeWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // From API 28 an asynchronous handler on the WebView's looper is used, whose messages are
        // not held back by sync barriers; older versions fall back to a handler on the current
        // thread's looper.
        Handler webViewHandler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(getWebViewLooper()) : new Handler();
        SharedPreferences preferences = SdkState.preferences;
        // The asset is read synchronously during construction, and any failure to open or read it
        // propagates unchecked through rethrow.
        String gambling = readAsset("gambling.js");
        this.adLoader = new AdLoader(new ResourceLoader(context, 27), (SdkConfig) SdkState.config.getValue(), SdkState.errorSink(context), gambling);
        this.base64EncodeUseCase$delegate = LazyKt.lazy(Base64EncodeFactory.INSTANCE);
        this.webChromeClient$delegate = LazyKt.lazy(new OptOutCallbackLambda(this, 1));
        this.webViewClient$delegate = LazyKt.lazy(new SwitchLambda(19, this, context));
        SettingsItem m = new SettingsItem(10);
        this.jsBridge = m;
        this.jsInterface = new MraidBridge(context, SdkState.errorSink(context), m, new OptOutCallbackLambda(this, 0));
        ResultCallback appNameCallback = new ResultCallback(this, 19);
        String cachedAppName = SdkState.appName;
        // With no cached app name, the label comes from PackageManager, falling back to the
        // literal unknown on any exception, and a request built with that label runs on the shared
        // executor. Otherwise the cached name is passed to the callback right away, on this
        // thread.
        if (cachedAppName == null) {
            String str;
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplicationInfo(packageName, 0)");
                str = packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (Exception e) {
                str = "unknown";
            }
            String appName = str;
            DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
            ExecutorService executorService = ExecutorHolder.EXECUTOR;
            Handler handler = Handlers.RESULT_HANDLER;
            Intrinsics.checkNotNullParameter(appName, "appName");
            RequestBuilder request = new RequestBuilder();
            request.appName = appName;
            request.deviceInfo = deviceInfo;
            request.executor = executorService;
            request.resultHandler = handler;
            ResultCallback callback = new ResultCallback(appNameCallback, 11);
            ((Executor) request.executor).execute(new DispatchTask(29, request, callback));
        } else {
            appNameCallback.onResult(cachedAppName);
        }
    }

    public final void configureWebView() {
        // Color 0 is fully transparent, so the parent shows through until the ad content paints.
        setBackgroundColor(0);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        setWebChromeClient(getOptOutWebChromeClient());
        setWebViewClient(getOptOutWebViewClient());
        // Page scripts reach jsInterface under the global name mraidoptout, which renderAd aliases
        // to window.mraid.
        addJavascriptInterface(this.jsInterface, "mraidoptout");
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, so debugging of web contents is switched on
        // only in debuggable builds.
        if ((getContext().getApplicationInfo().flags & 2) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.settingsApplied = true;
    }

    private final AdSlot getAdSlot() {
        AdSlot adSlot = this.adSlot;
        if (adSlot != null) {
            // The cached slot object is returned rather than the field itself, so changes made
            // through the cache are visible; a missing cache entry fails the not-null check.
            Object obj = SdkState.contentCache().slots.get(adSlot.getId());
            Intrinsics.checkNotNull(obj);
            return (AdSlot) obj;
        }
        // Reached whenever adSlot was never assigned, so loadAd throws here before doing any work.
        throw new IllegalStateException("Ad slot not set. Did you call ::configure?");
    }

    private final Base64EncodeUseCase getBase64EncodeUseCase() {
        return (Base64EncodeUseCase) this.base64EncodeUseCase$delegate.getValue();
    }

    private final OptOutWebChromeClient getOptOutWebChromeClient() {
        return (OptOutWebChromeClient) this.webChromeClient$delegate.getValue();
    }

    private final OptOutWebViewClient getOptOutWebViewClient() {
        return (OptOutWebViewClient) this.webViewClient$delegate.getValue();
    }

    public final String readAsset(String str) {
        try {
            InputStream inputStream = getResources().getAssets().open(str);
            Intrinsics.checkNotNullExpressionValue(inputStream, "resources.assets.open(fileName)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            return TextStreamsKt.readText(new BufferedReader(reader, 8192));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void reset() {
        // The loading flag and the per-request objects are cleared together, so other code holding
        // the lock never sees a half-reset state.
        synchronized (this.lock) {
            this.loading.set(false);
            this.adRequest = null;
            this.measurementHolder = null;
        }
    }

    /**
     * The empty overrides of computeScroll, scrollTo and overScrollBy stop the view from scrolling
     * its contents.
     */
    @Override
    public final void computeScroll() {
    }

    public OptOutAdView getParentAdView() {
        return this.parentAdView;
    }

    public final void loadAd(LoadCallback callback) {
        String str = "Adslot: " + getAdSlot() + " loadAd()";
        System.out.println(str);
        // Settings are applied here if the view was never attached, so the clients and the bridge
        // are installed before loading starts.
        reset();
        if (!this.settingsApplied) {
            configureWebView();
        }
        getAdSlot();
        AdSlot adSlot = getAdSlot();
        MultiActionLambda onLoaded = new MultiActionLambda(11, this, callback);
        AdLoader adLoader = this.adLoader;
        ((Executor) adLoader.executor).execute(new TrackingTask(adLoader, onLoaded, adSlot, 8));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        configureWebView();
    }

    @Override
    public final boolean overScrollBy(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, boolean z) {
        return false;
    }

    public final void putValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        synchronized (this.lock) {
            // With a slot set, the pair is merged into the cached slot's values at once; otherwise
            // it waits in pendingValues, where a repeated key overwrites the earlier value.
            if (this.adSlot != null) {
                Object obj = SdkState.contentCache().slots.get(getAdSlot().getId());
                Intrinsics.checkNotNull(obj);
                ((AdSlot) obj).updateValues(MapsKt.mapOf(new Pair(key, value)));
            } else {
                this.pendingValues.put(key, value);
            }
        }
    }

    public final void renderAd(int bodyHeight, int canvasHeight, String html, boolean isInterstitial) {
        Size size = this.adSize;
        if (size == null) {
            size = new Size(1, 1);
        }
        if (!isInterstitial) {
            // The view is set to GONE for inline ads. The scale is the smaller of size height over
            // canvasHeight and size width over bodyHeight, and the parent height becomes scale
            // times canvasHeight. For example, a 300x250 size with bodyHeight 600 and canvasHeight
            // 500 gives min(0.5, 0.5) = 0.5, so the height is 250.
            setVisibility(8);
            float min = Math.min((float) size.getHeight() / canvasHeight, (float) size.getWidth() / bodyHeight);
            ViewGroup.LayoutParams layoutParams = null;
            View parentAdView = getParentAdView();
            if (parentAdView != null) {
                layoutParams = parentAdView.getLayoutParams();
            }
            if (layoutParams != null) {
                layoutParams.height = (int) (min * ((float) canvasHeight));
            }
        } else {
            // Interstitial ads take the stored height directly, with no scaling.
            ViewGroup.LayoutParams layoutParams = null;
            View parentAdView = getParentAdView();
            if (parentAdView != null) {
                layoutParams = parentAdView.getLayoutParams();
            }
            if (layoutParams != null) {
                layoutParams.height = size.getHeight();
            }
        }
        // Width is set to the stored width in both cases; a null parent or null layout params
        // leaves the sizing untouched.
        View parentAdView = getParentAdView();
        ViewGroup.LayoutParams layoutParams = null;
        if (parentAdView != null) {
            layoutParams = parentAdView.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.width = size.getWidth();
        }
        // The prefix script runs before the ad HTML and binds the bridge to window.mraid, so ad
        // code can call it by that name.
        String data = "<script>window.mraid = mraidoptout;</script>".concat(html);
        getBase64EncodeUseCase();
        byte[] bytes = data.getBytes(Charsets.UTF_8);
        // Encoding the UTF-8 bytes as base64 lets loadData accept the HTML without
        // percent-escaping characters such as # or %.
        String encodedHtml = Base64.encodeToString(bytes, 0);
        loadData(encodedHtml, "text/html; charset=utf-8", "base64");
    }

    @Override
    public final void scrollTo(int i, int i2) {
    }

    public void setOnHeightChangedListener(Function1 listener) {
        this.listener = listener;
    }

    public void setParentAdView(OptOutAdView parentAdView) {
        this.parentAdView = parentAdView;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type exists only so callers can write throw rethrow(...) and
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
