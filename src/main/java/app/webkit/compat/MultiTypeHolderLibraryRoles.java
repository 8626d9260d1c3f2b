/*
 * Holds one Object whose type depends on kind and casts it to whatever each method needs. The
 * constructor stores a list, a PlaybackController, a byte buffer or a concurrent map, and other
 * methods expect SharedPreferences, DashSource, RouterState, JsonConfig and more. A method called
 * while the holder has another type throws ClassCastException at its cast. The preference
 * factories wrap SharedPreferences getters and Editor setters into PrefHandle objects. The DASH
 * callbacks turn a load result into a time offset and a refresh, and onPostMessage converts
 * WebView boundary objects into app message types for the held MessageListener.
 */
package app.webkit.compat;

import bridge.CompletionListener;
import bridge.PeerCallable;
import bridge.ResultIntents;
import routing.ProviderInfo;
import routing.RouteController;
import routing.RouteDescriptor;
import routing.RouteEntry;
import routing.RouteSettings;
import routing.RouterState;
import com.google.android.exoplayer2.source.LoadEventInfo;
import providers.BoundProvider;
import androidx.test.internal.util.Checks;
import providers.InstanceProvider;
import providers.Node;
import providers.NodeProvider;
import providers.Source;
import providers.Sources;
import providers.ValueProvider;
import app.prefs.PrefFunction;
import app.prefs.PrefsStringGetter;
import app.href.CollectionUtils2;
import app.sharecontent.PlaybackController;
import app.webkit.api.MessageListener;
import app.webkit.api.PostedMessage;
import lang2.Intrinsics;
import loaders.AssetOpener;
import loaders.DataLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceLoader;
import loaders.UriDataLoader;
import loaders.UriOpener;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import androidx.profileinstaller.ProfileInstallReceiver;
import measurement.AppLogger;
import measurement.ConsentCodes;
import measurement.ConsentState;
import measurement.MeasurementService;
import measurement.NetworkCallback;
import measurement.UploadHandler;
import boundary.DayRangeCounter;
import cachekeys.KeyUpdater;
import core.Connection;
import dash.DashSource;
import filters.PropertySelection;
import fonts.QueryWrapper;
import json.JsonConfig;
import json.JsonEncoder;
import logging.MediaLog;
import netloaders.UrlLoader;
import ports.PortWrapper;
import prefstore.PrefHandle;
import profiles.InstallCallback;
import retry.RetryAction;
import rules.SaveCondition;
import com.facebook.internal.FacebookDialogFragment;
import upstream.DataRequest;
import upstream.LoadScheduler;
import upstream.LoadableRequest;
import upstream.ManifestLoadable;
import upstream.StatsDataSource;
import java.util.concurrent.ConcurrentHashMap;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Not in the build (build-excludes.txt): the roles that R8 merged into MultiTypeHolder from
 * libraries (WebView message listeners, the media router, ExoPlayer's DASH loads, Glide's loaders,
 * measurement uploads, Facebook dialogs, profile-installer results and the preference handles of a
 * vendored SDK). The libraries run their own copies; the code is kept here as it stood, apart from
 * what MultiTypeHolder keeps.
 */
final class MultiTypeHolderLibraryRoles implements WebMessageListenerBoundaryInterface, com.google.android.gms.common.internal.e_2, CompletionListener, InstallCallback, DataRequest, ValueProvider, InstanceProvider, LoaderFactory, AssetOpener, UriOpener, QueryWrapper, KeyUpdater, NetworkCallback {
    /**
     * Fixed at construction. It decides what the constructor stores and which branch build and zzb
     * take.
     */
    public final int kind;
    /**
     * Typed as Object and cast at each use. isEnabled and isDisconnected also accept a null
     * holder, because casting null succeeds.
     */
    public Object holder;

    public MultiTypeHolder(int kind2) {
        super();
        this.kind = kind2;
        // Kinds 14, 20 and 23 get a fresh list, PlaybackController or buffer. Every other kind
        // gets an empty concurrent map.
        switch (kind2) {
            case 14:
                // This list is what addSelection appends to. A holder of any other type makes
                // addSelection throw at its List cast.
                this.holder = new ArrayList();
                return;
            case 20:
                this.holder = new PlaybackController(21);
                return;
            case 23:
                // Eight bytes hold exactly one long for update().
                this.holder = ByteBuffer.allocate(8);
                return;
            default:
                this.holder = new ConcurrentHashMap();
        }
    }

    /**
     * Int preference with default 0. The setter is bound to one Editor created here, so every
     * write through this handle goes through that same editor.
     */
    public static PrefHandle intPreference(MultiTypeHolder source, String key, SaveCondition canBeSaved) {
        // Only canBeSaved is checked. A source whose holder is not SharedPreferences fails at the
        // cast below.
        Intrinsics.checkNotNullParameter(canBeSaved, "canBeSaved");
        Integer defaultValue = 0;
        SharedPreferences prefs = (SharedPreferences) source.holder;
        // Reads go straight to the SharedPreferences object. Under the SharedPreferences contract,
        // values put through the Editor below become visible to this getter only once that editor
        // is applied or committed.
        PrefFunction getter = new PrefFunction(2, prefs, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0, 3);
        // edit() runs once per handle, not once per write, so handles made by separate calls hold
        // separate editors.
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "prefs.edit()");
        PrefFunction setter = new PrefFunction(2, editor, SharedPreferences.Editor.class, "putInt",
                "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;", 0, 4);
        return new PrefHandle(key, getter, defaultValue, canBeSaved, setter);
    }

    /**
     * Long preference with default 0L. As with intPreference, all writes share the single Editor
     * created here.
     */
    public static PrefHandle longPreference(MultiTypeHolder source, String key, SaveCondition canBeSaved) {
        Intrinsics.checkNotNullParameter(canBeSaved, "canBeSaved");
        Long defaultValue = 0L;
        SharedPreferences prefs = (SharedPreferences) source.holder;
        // Same steps as intPreference with the long getter and setter. Only the default and the
        // method names differ.
        PrefFunction getter = new PrefFunction(2, prefs, SharedPreferences.class, "getLong", "getLong(Ljava/lang/String;J)J", 0, 5);
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "prefs.edit()");
        PrefFunction setter = new PrefFunction(2, editor, SharedPreferences.Editor.class, "putLong",
                "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;", 0, 6);
        return new PrefHandle(key, getter, defaultValue, canBeSaved, setter);
    }

    /**
     * String preference with default null, so a missing key reads as null. Writes share the single
     * Editor created here.
     */
    public static PrefHandle stringPreference(MultiTypeHolder source, String key, SaveCondition canBeSaved) {
        Intrinsics.checkNotNullParameter(canBeSaved, "canBeSaved");
        // Unlike the int and long cases, reads go through PrefsStringGetter, which is built from
        // the holder object itself rather than from a SharedPreferences cast.
        PrefsStringGetter getter = new PrefsStringGetter(source, 0);
        SharedPreferences.Editor editor = ((SharedPreferences) source.holder).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "prefs.edit()");
        PrefFunction setter = new PrefFunction(2, editor, SharedPreferences.Editor.class, "putString",
                "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;", 0, 7);
        return new PrefHandle(key, getter, null, canBeSaved, setter);
    }

    public static MultiTypeHolder forConsent(String s) {
        ConsentState state = ConsentState.UNINITIALIZED;
        // Only a one-character code is decoded. "x" is passed to fromCode('x'), while null, "" or
        // "xy" stay UNINITIALIZED.
        if (!TextUtils.isEmpty(s) && s.length() <= 1) {
            state = ConsentCodes.fromCode(s.charAt(0));
        }
        // The state, decoded or still UNINITIALIZED, goes into a new holder of kind 26, so every
        // input, including null, yields a holder.
        return new MultiTypeHolder(state, 26);
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        // Kinds 17 (AssetManager), 18 (Resources) and 19 choose their loader. Any other kind
        // treats holder as a PlaybackController, as kind 20 sets up.
        switch (this.kind) {
            case 17:
                // This object is passed in with the AssetManager. Among the roles it implements is
                // openAsset, defined below.
                return new ResourceLoader(0, (AssetManager) this.holder, this);

            case 18:
                // Resources are opened through the registry's Uri-to-InputStream loader.
                DataLoader streamLoader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) this.holder;
                return new ResourceLoader(resources, streamLoader);

            case 19:
                // This object is passed in, and it also implements openUri over the held
                // ContentResolver.
                return new UriDataLoader(this);
        }
        return new UrlLoader((PlaybackController) this.holder);
    }

    public void addSelection(PropertySelection selection) {
        // An empty target list is replaced by the single entry "*", so stored selections never
        // have empty targets. holder must be the list from kind 14.
        if (selection.targets.isEmpty()) {
            Collection wildcard = (Collection) CollectionUtils2.listOf("*");
            Set properties = selection.properties;
            Intrinsics.checkNotNullParameter(properties, "properties");
            // A new PropertySelection is built instead of changing the given one, so the caller's
            // object keeps its empty targets. Properties and mode carry over unchanged.
            selection = new PropertySelection(properties, selection.mode, wildcard);
        }
        ((List) this.holder).add(selection);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openUri(Uri uri) {
        // Each call builds a new fetcher for the given uri over the held ContentResolver.
        return new com.bumptech.glide.load.data.a((ContentResolver) this.holder, uri, 0);
    }

    @Override
    public void onLoadCompleted(ManifestLoadable manifestLoadable, long elapsedMs, long durationMs) {
        // The loadable must be a LoadableRequest and the holder a DashSource. Either mismatch
        // throws before any event is sent.
        LoadableRequest request = (LoadableRequest) manifestLoadable;
        DashSource source = (DashSource) this.holder;
        // getClass() here and on errorPolicy only forces a NullPointerException when the object is
        // null. The result is discarded.
        source.getClass();
        Object idSource = LoadEventInfo.idSource;
        long taskId = request.taskId;
        StatsDataSource statsDataSource = request.dataSource;
        LoadEventInfo loadEventInfo = new LoadEventInfo(statsDataSource.lastHeaders);
        source.errorPolicy.getClass();
        // The completion event is reported before timeOffsetMs is assigned, so it goes out while
        // the source still has its previous offset.
        source.events.loadCompleted(loadEventInfo, request.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        // request.result must be a Long. A result of 10000 with elapsedMs 4000 gives a
        // timeOffsetMs of 6000.
        source.timeOffsetMs = ((Long) request.result).longValue() - elapsedMs;
        // refresh(true) runs after timeOffsetMs is set, so the refresh sees the new offset.
        source.refresh(true);
    }

    @Override
    public RetryAction onLoadError(ManifestLoadable manifestLoadable, long elapsedMs, long durationMs, IOException iOException, int errorCount) {
        LoadableRequest request = (LoadableRequest) manifestLoadable;
        DashSource source = (DashSource) this.holder;
        source.getClass();
        Object idSource = LoadEventInfo.idSource;
        long taskId = request.taskId;
        StatsDataSource statsDataSource = request.dataSource;
        source.events.loadFailed(new LoadEventInfo(statsDataSource.lastHeaders), request.type, iOException, true);
        source.errorPolicy.getClass();
        MediaLog.warn("DashMediaSource", "Failed to resolve time offset.", iOException);
        source.refresh(true);
        // No retry is requested. The error is reported, logged and followed by a refresh, so the
        // source refreshes without the offset update that onLoadCompleted makes.
        return LoadScheduler.NO_RETRY;
    }

    /**
     * Serializes value with holder's JsonConfig. An IOException is swallowed, so a failed encode
     * returns whatever was written before it, possibly an empty string.
     */
    public String toJson(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonConfig config = (JsonConfig) this.holder;
            JsonEncoder encoder = new JsonEncoder(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            encoder.encode(value);
            encoder.end();
            // Flushing after end() pushes any buffered output into the StringWriter before
            // toString reads it.
            encoder.writer.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * Cancellation only forwards to the source. Unlike completion and error, no refresh is started
     * here.
     */
    @Override
    public void onLoadCanceled(ManifestLoadable manifestLoadable, long elapsedMs, long durationMs, boolean released) {
        ((DashSource) this.holder).onCanceled((LoadableRequest) manifestLoadable, elapsedMs, durationMs);
    }

    /**
     * Every argument goes to the held UploadHandler unchanged. Status, error and body are not
     * inspected here.
     */
    @Override
    public void onResponse(String str, int status, IOException iOException, byte[] body, Map map) {
        ((UploadHandler) this.holder).handleResponse(str, status, iOException, body, map);
    }

    @Override
    public void onComplete(Bundle bundle, com.facebook.g_2 error) {
        Activity activity = ((FacebookDialogFragment) this.holder).k();
        // A null error sets RESULT_OK (-1) and any error sets RESULT_CANCELED (0). The result
        // intent carries the bundle and the error, and the activity finishes right after.
        activity.setResult(error == null ? -1 : 0, ResultIntents.createResultIntent(activity.getIntent(), bundle, error));
        activity.finish();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openAsset(AssetManager assetManager, String str) {
        // Unlike openUri, the AssetManager comes from the caller and not from holder.
        return new com.bumptech.glide.load.data.j(assetManager, str, 0);
    }

    public boolean isEnabled() {
        RouteSettings settings = (RouteSettings) this.holder;
        // False when no settings are held.
        return settings != null && settings.enabled;
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean mainFrame, InvocationHandler jsReplyProxy) {
        // The raw handlers are wrapped into boundary interfaces through DayRangeCounter.castTo
        // before any method is called on them.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) DayRangeCounter.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        PortWrapper[] portWrappers = new PortWrapper[ports.length];
        for (int index = 0; index < ports.length; index++) {
            PortWrapper port = new PortWrapper();
            port.boundary = (WebMessagePortBoundaryInterface) DayRangeCounter.castTo(WebMessagePortBoundaryInterface.class, ports[index]);
            portWrappers[index] = port;
        }
        PostedMessage message = null;
        // With array-buffer messages supported, the payload type picks the form. Type 0 is read as
        // a string and type 1 as an array buffer. Any other type leaves message null, so the
        // listener is not called.
        if (WebViewFeatures.ARRAY_BUFFER_MESSAGES.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) DayRangeCounter.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    message = new PostedMessage(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            } else {
                message = new PostedMessage(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            // Without the feature, the message is built from getData alone, with no type check.
            message = new PostedMessage(webMessageBoundaryInterface.getData());
        }
        if (message != null) {
            // The reply proxy is cast only once a message exists. getOrCreatePeer reuses the
            // proxy's peer if it has one and otherwise builds it with the PeerCallable.
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) DayRangeCounter.castTo(JsReplyProxyBoundaryInterface.class, jsReplyProxy);
            ReplyProxyPeer peer = (ReplyProxyPeer) replyProxy.getOrCreatePeer(new PeerCallable(replyProxy, 4));
            ((MessageListener) this.holder).onPostMessage(webView, message, uri, mainFrame, peer);
        }
    }

    public boolean isDisconnected() {
        // Disconnected means only that no Connection is held.
        return ((Connection) this.holder) == null;
    }

    /**
     * The holder must be a RecyclerView.Adapter. Both numbers are passed on as given, with no
     * range check here.
     */
    public void notifyInserted(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.holder).a_2.e(position, count);
    }

    public void notifyRemoved(int position, int count) {
        ((androidx.recyclerview.widget.RecyclerView.Adapter) this.holder).a_2.f(position, count);
    }

    /**
     * A descriptor from the pending controller completes the pending selection with reason 3 and
     * clears the pending state. A callback from the selected controller updates the current route
     * and its dynamic routes. A null descriptor from the pending controller falls through to the
     * selected-controller check. Other controllers are ignored.
     */
    public void onRouteChanged(RouteController controller, RouteDescriptor descriptor, ArrayList list) {
        RouterState state = (RouterState) this.holder;
        if (controller == state.pendingController && descriptor != null) {
            ProviderInfo provider = state.pendingSelection.provider;
            String id = descriptor.getId();
            String uniqueId = state.uniqueRouteId(provider, id);
            RouteEntry route = new RouteEntry(provider, id, uniqueId, false);
            route.setDescriptor(descriptor);
            if (state.selectedRoute != route) {
                // applySelection receives the pending controller and selection before both fields
                // are cleared, so it still sees them.
                state.applySelection(state, route, state.pendingController, 3, state.pendingSelection, list);
                state.pendingSelection = null;
                state.pendingController = null;
                return;
            }
            return;
        }
        if (controller == state.selectedController) {
            if (descriptor != null) {
                // updateRoute gets the route that is already selected, not a new entry, so the
                // selected object stays the same.
                state.updateRoute(state.selectedRoute, descriptor);
            }
            // Runs on every callback from the selected controller, even when the descriptor is
            // null.
            state.selectedRoute.updateDynamicRoutes(list);
        }
    }

    public boolean needsDebugLog() {
        MeasurementService service = (MeasurementService) this.holder;
        // True only when no identifier is set and the logger accepts level 3. checkInitialized
        // runs before the logger is used.
        if (TextUtils.isEmpty(service.identifier)) {
            AppLogger appLogger = service.logger;
            MeasurementService.checkInitialized(appLogger);
            if (appLogger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object zzb() {
        // Kind 12 unwraps the held Node by one level. Every other kind binds holder, which must
        // then be a MultiTypeHolder, to the default source.
        switch (kind) {
            case 12:
                // The Node's inner field is cast back to Node. A null inner gives a NodeProvider
                // over null.
                Node node = (Node) ((Node) holder).inner;
                return new NodeProvider(node);
            default:
                Source source = Sources.DEFAULT;
                // Sources.DEFAULT is checked before binding. The holder itself is not checked.
                Checks.checkNotNull(source);
                return new BoundProvider((MultiTypeHolder) holder, source);
        }
    }
}
