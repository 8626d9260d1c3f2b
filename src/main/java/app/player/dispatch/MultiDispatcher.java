/*
 * Every instance plays exactly one role, fixed by kind at construction, and keeps the object that
 * role works on in target. Each method casts target to the type it needs, so a method called on an
 * instance built for a different role fails with a ClassCastException. The roles cover DASH
 * manifest load callbacks, merging track groups across media periods, measurement session tracking
 * and log routing, metadata bundle building, app-compat menu and bottom-navigation callbacks,
 * transcoder lookup, a serializer cache, a recycled-item queue and location results. The
 * constructors pair each role with its target, and the int-only constructor allocates an empty
 * container for the container-backed roles.
 */
package app.player.dispatch;

import app.source.MediaSourceListener;
import app.source.SourceInfo;
import app.source.MediaLoadException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.LoadEventInfo;
import app.source.StaleManifestException;

import app.media.MediaPeriodHolder;
import app.media.MediaPlayerQueue;

import app.prefs.CoroutineScopeHolder;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.measurement.AppLogger;
import app.measurement.SessionStats;
import app.measurement.ServiceHost;
import app.measurement.EventTypeMap;
import app.measurement.EventParams;
import app.measurement.MeasurementService;
import app.measurement.AppMeasurement;
import app.measurement.MeasurementConfig;
import app.measurement.ViewWrapper;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.adapters.LegacyInsetsController;
import app.adapters.ApiInsetsController;
import app.adapters.ApiInsetsControllerV30;

import app.loading.DataRequest;
import app.loading.LoadableRequest;
import app.loading.HttpErrorResponse;
import app.loading.LoadErrorAction;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import app.loading.RetryException;
import com.google.android.exoplayer2.upstream.DataSourceException;

import app.loader.LoadErrorHandling;

import app.util.InflaterUtil;
import app.util.LogUtil;

import app.interop.AppCompatDelegate;
import app.interop.PanelState;

import java.util.concurrent.ConcurrentHashMap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import lang2.Intrinsics;

import app.editor.text.PropertyStore;
import app.reader.SerializerKey;
import app.location.LocationCallbackHolder;
import app.webkit.compat.MultiTypeHolder;
import app.fillform.NavigationListener;
import app.analytics.BaseTrackingViewModel;
import app.theme.ClientSettings;
import kotlin.reflect.KProperty;

import androidx.appcompat.view.menu.MenuPresenter;
import app.menu.MenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import app.dash.DashMediaSource;
import app.dash.IsoTimestampParser;

import app.manifest.ManifestProvider;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

import app.inject.ServiceConnectionListener;
import app.cache.CacheListener;
import app.delegate.AppCompatDelegateHolder;
import app.collection.BundleKeyTypes;
import app.text.StringConcat;
import app.recycle.RecycledItem;
import app.enums.EnumOrdinals;
import app.logging.LogEntryWriter;
import app.consent.ConsentError;

import adplayer.PlayerController;
import adplayer.DelegatingPlayer;
import adplayer.ConsentLoadErrorHandler;

import com.google.android.exoplayer2.source.dash.manifest.UtcTimingElement;
import app.parser.XmlParserFactory;

import app.exo.ParserException;
import app.exo.PlayerListener;

import app.mediaset.MediaSetFactory;
import app.mediaset.MediaRef;
import app.images.ImageLoader;
import app.config.ConfigBuilder;

import app.fragment.HostFragment;

import app.transcode.TranscoderResult;
import app.transcode.TranscoderIdentity;
import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;

import app.objects.ObjectPool;
import app.sharecontent.ObjectHolder;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.ActivityHomeBinding;
import nl.beltevia.news.home.HomeActivity;

public final class MultiDispatcher implements MenuPresenter, DataRequest, MediaSourceEventListener, ServiceConnectionListener, MediaSourceListener, CacheListener, AppCompatDelegateHolder, MenuCallback {
    // Selects which of the merged roles this instance plays.
    public final int kind;

    /**
     * Role-specific subject of every method; it is null after the (int, boolean) constructor and
     * after kind 16, so any method called on such an instance fails when it dereferences target.
     */
    public Object target;

    /**
     * Sets only kind and ignores the boolean, leaving target null until a caller assigns it
     * directly.
     */
    public MultiDispatcher(final int i, final boolean b) {
        this.kind = i;
    }

    /**
     * Property-delegate read backed by a PropertyStore. A stored value of 0 or less is treated as
     * missing and replaced with the current wall-clock time, and that time is written back through
     * setValue so later reads return the same stamp.
     */
    public Object getValue(final Object o, final KProperty p) {
        Intrinsics.checkNotNullParameter(o, "thisRef");
        Intrinsics.checkNotNullParameter(p, "property");
        Object value = ((PropertyStore)this.target).get();
        // Non-positive stored values count as unset.
        if (((Number)value).longValue() <= 0L) {
            value = null;
        }
        if (value == null) {
            // For example, a stored value of 0 becomes the current millisecond time, which is
            // persisted and returned, so first reads lazily initialise the property.
            value = System.currentTimeMillis();
            this.setValue(o, p, value);
        }
        return value;
    }

    /**
     * Called once for each media period that finishes preparing; the merge runs only on the call
     * that brings pendingCount down to zero, so earlier calls return right after the decrement.
     */
    public void mergeTrackGroups() {
        final MediaPlayerQueue queue = (MediaPlayerQueue)this.target;
        if (--queue.pendingCount > 0) {
            return;
        }
        // The first pass only counts groups so the flat array can be sized before it is filled.
        int n = 0;
        for (MediaPeriodHolder pendingCount : queue.periods) {
            pendingCount.prepare();
            n += pendingCount.trackGroups.length;
        }
        // Example: two periods with 2 and 3 track groups give an array of 5, where slots 0 and 1
        // come from the first period and slots 2 to 4 from the second, keeping period order.
        final MediaLoadException[] array = new MediaLoadException[n];
        final MediaPeriodHolder[] periods = queue.periods;
        final int length = periods.length;
        int i = 0;
        int n2 = 0;
        int n3;
        while (i < length) {
            final MediaPeriodHolder holder = periods[i];
            holder.prepare();
            final int groupCount = holder.trackGroups.length;
            int j = 0;
            n3 = n2;
            while (j < groupCount) {
                holder.prepare();
                // n3 is the running write position across all periods, carried between periods
                // through n2.
                array[n3] = holder.trackGroups.get(j);
                ++j;
                ++n3;
            }
            ++i;
            n2 = n3;
        }
        // The merged array is stored on the queue before the listener is told, so the listener can
        // read mergedTrackGroups during the callback.
        queue.mergedTrackGroups = new TrackGroupArray(array);
        queue.listener.onTracksMerged(queue);
    }

    /**
     * MediaMetadataCompat.d maps known metadata keys to a value-type code; judging by the three
     * put methods and their error messages, code 2 is a Bitmap, 0 a long and 1 a String. A key
     * missing from the map is accepted with any type, while a known key with a different code
     * throws IllegalArgumentException.
     */
    public void putBitmap(final String s, final Bitmap bitmap) {
        final BundleKeyTypes d = MediaMetadataCompat.d;
        if (d.containsKey(s) && ((Integer)d.getOrDefault(s, null)).intValue() != 2) {
            throw new IllegalArgumentException(StringConcat.concat("The ", s, " key cannot be used to put a Bitmap"));
        }
        ((Bundle)this.target).putParcelable(s, bitmap);
    }

    public void putLong(final long n, final String s) {
        final BundleKeyTypes d = MediaMetadataCompat.d;
        if (d.containsKey(s) && ((Integer)d.getOrDefault(s, null)).intValue() != 0) {
            throw new IllegalArgumentException(StringConcat.concat("The ", s, " key cannot be used to put a long"));
        }
        ((Bundle)this.target).putLong(s, n);
    }

    public void putString(final String s, final String s2) {
        final BundleKeyTypes d = MediaMetadataCompat.d;
        if (d.containsKey(s) && ((Integer)d.getOrDefault(s, null)).intValue() != 1) {
            throw new IllegalArgumentException(StringConcat.concat("The ", s, " key cannot be used to put a String"));
        }
        ((Bundle)this.target).putCharSequence(s, (CharSequence)s2);
    }

    /**
     * Clearing both references before the item goes back on the queue stops the pool from keeping
     * the previous contents reachable. The method is synchronized so concurrent recyclers don't
     * interleave on the ArrayDeque.
     */
    public synchronized void recycle(final RecycledItem recycledItem) {
        recycledItem.first = null;
        recycledItem.second = null;
        ((ArrayDeque)this.target).offer(recycledItem);
    }

    /**
     * The view at the index is handed to the RecyclerView and has its animation cleared before
     * removal. When no child exists at that index, only removeViewAt runs.
     */
    public void removeChildAt(final int n) {
        final View childAt = ((RecyclerView)this.target).getChildAt(n);
        if (childAt != null) {
            ((RecyclerView)this.target).s(childAt);
            childAt.clearAnimation();
        }
        ((RecyclerView)this.target).removeViewAt(n);
    }

    /**
     * Writes the value unchanged; the non-positive-means-unset rule applies only when getValue
     * reads it back.
     */
    public void setValue(final Object o, final KProperty kProperty, final Object o2) {
        Intrinsics.checkNotNullParameter(o, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ((PropertyStore)this.target).set(o2);
    }

    /**
     * Runs on the worker thread. When the session has timed out, the method first flags that a new
     * session is needed and then checks whether the process is currently foreground.
     */
    public void checkForeground() {
        final MeasurementService service = (MeasurementService)this.target;
        service.checkOnWorkerThread();
        final SessionStats sessionStats = service.getSessionStats();
        final AppMeasurement appMeasurement = (AppMeasurement)service.appMeasurement;
        appMeasurement.clock.getClass();
        if (sessionStats.hasSessionTimedOut(System.currentTimeMillis())) {
            service.getSessionStats().startNewSession.set(true);
            // getMyMemoryState fills the caller-supplied RunningAppProcessInfo with this process's
            // current importance.
            final ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is IMPORTANCE_FOREGROUND.
            if (processInfo.importance != 100) {
                // A background process returns with startNewSession still set, so the next
                // resumeSession starts the session instead.
                return;
            }
            service.getLogger().debug.log("Detected application was in foreground");
            appMeasurement.clock.getClass();
            // A foreground process starts a new session right away using the current wall-clock
            // time.
            this.startSession(System.currentTimeMillis());
        }
    }

    /**
     * Picks a log writer from the level code and the two flags, then passes the message with up to
     * three arguments. Level 1 is error. Levels 2 and 3 are warn and info, each sent to its
     * in-service writer when b is set, its remote writer when only b2 is set, and the plain writer
     * otherwise. Level 4 is debug, and any other level is verbose.
     */
    public void logEvent(final int i, final String s, final List list, final boolean b, final boolean b2) {
        // The incoming code is first turned into an ordinal, which then indexes the shared levels
        // table.
        final int n = EventTypeMap.levels[EnumOrdinals.ordinal(i)];
        LogEntryWriter logEntryWriter;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        logEntryWriter = ((ServiceHost)this.target).getLogger().verbose;
                    }
                    else {
                        logEntryWriter = ((ServiceHost)this.target).getLogger().debug;
                    }
                }
                else if (b) {
                    logEntryWriter = ((ServiceHost)this.target).getLogger().infoInService;
                }
                else if (!b2) {
                    logEntryWriter = ((ServiceHost)this.target).getLogger().info;
                }
                else {
                    logEntryWriter = ((ServiceHost)this.target).getLogger().infoRemote;
                }
            }
            else if (b) {
                logEntryWriter = ((ServiceHost)this.target).getLogger().warnInService;
            }
            else if (!b2) {
                logEntryWriter = ((ServiceHost)this.target).getLogger().warn;
            }
            else {
                logEntryWriter = ((ServiceHost)this.target).getLogger().warnRemote;
            }
        }
        else {
            logEntryWriter = ((ServiceHost)this.target).getLogger().error;
        }
        // Only argument lists of one, two or three entries are forwarded. With zero or more than
        // three entries only the message is logged; for example, a four-element list drops all
        // four arguments.
        final int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logEntryWriter.log(s);
                }
                else {
                    logEntryWriter.logWithThree(s, list.get(0), list.get(1), list.get(2));
                }
            }
            else {
                // The two-argument writer takes its arguments before the message, unlike the one-
                // and three-argument writers.
                logEntryWriter.logWithTwo(list.get(0), list.get(1), s);
            }
        }
        else {
            logEntryWriter.logWith(list.get(0), s);
        }
    }

    /**
     * Must run on the worker thread after initialization. The time-out test runs before
     * lastActivityTime is overwritten with n, so it sees the previously stored activity time.
     */
    public void resumeSession(final long n, final boolean b) {
        ((MeasurementService)this.target).checkOnWorkerThread();
        ((MeasurementService)this.target).checkInitialized();
        if (((MeasurementService)this.target).getSessionStats().hasSessionTimedOut(n)) {
            ((MeasurementService)this.target).getSessionStats().startNewSession.set(true);
            ((AppMeasurement)((MeasurementService)this.target).appMeasurement).getAppState().resetSession();
        }
        ((MeasurementService)this.target).getSessionStats().lastActivityTime.set(n);
        // The flag can come from this call's time-out or from an earlier checkForeground that
        // found the app in the background.
        if (((MeasurementService)this.target).getSessionStats().startNewSession.get()) {
            this.startSession(n);
        }
    }

    /**
     * Records the pending screen URI and the time it was recorded, read later by hasSessionStart
     * and isSessionExpired; the whole body runs only when isEnabled returns false.
     */
    public void setCurrentScreen(final String s, final Bundle bundle) {
        AppMeasurement.ensureActive(((AppMeasurement)this.target).eventParams);
        ((AppMeasurement)this.target).eventParams.checkOnWorkerThread();
        if (!((AppMeasurement)this.target).isEnabled()) {
            String d;
            // An empty bundle produces no URI, so nothing is stored, even when a screen name is
            // given.
            if (bundle.isEmpty()) {
                d = null;
            }
            else {
                // An empty screen name is replaced with "auto" as the path. For example, name
                // "home" with bundle {a: "1"} produces "home?a=1".
                if (s.isEmpty()) {
                    d = "auto";
                }
                else {
                    d = s;
                }
                final Uri.Builder builder = new Uri.Builder();
                builder.path(d);
                for (final String str : bundle.keySet()) {
                    builder.appendQueryParameter(str, bundle.getString(str));
                }
                d = builder.build().toString();
            }
            // The URI and its timestamp are stored together, so a positive pendingUriTime means a
            // URI was recorded.
            if (!TextUtils.isEmpty((CharSequence)d)) {
                AppMeasurement.ensureInitialized(((AppMeasurement)this.target).sessionStats);
                ((AppMeasurement)this.target).sessionStats.pendingUri.set(d);
                AppMeasurement.ensureInitialized(((AppMeasurement)this.target).sessionStats);
                final SessionStats h = ((AppMeasurement)this.target).sessionStats;
                ((AppMeasurement)this.target).clock.getClass();
                h.pendingUriTime.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * Does nothing unless measurement is enabled. Otherwise it records the activity time, logs a
     * session-start event keyed by "_sid", stores the session id and clears startNewSession, so
     * the same time-out doesn't start a second session.
     */
    public void startSession(final long n) {
        ((MeasurementService)this.target).checkOnWorkerThread();
        final AppMeasurement appMeasurement = (AppMeasurement)((MeasurementService)this.target).appMeasurement;
        if (!appMeasurement.isEnabled()) {
            return;
        }
        ((MeasurementService)this.target).getSessionStats().lastActivityTime.set(n);
        appMeasurement.clock.getClass();
        ((MeasurementService)this.target).getLogger().debug.logWith(SystemClock.elapsedRealtime(), "Session started, time");
        // The session id is the start time in whole seconds; for example, n = 5,500 ms gives id 5.
        final Long value = n / 1000L;
        ((MeasurementService)this.target).getEventLogger().logSessionStartEvent(n, value, "auto", "_sid");
        ((MeasurementService)this.target).getSessionStats().sessionId.set(value);
        ((MeasurementService)this.target).getSessionStats().startNewSession.set(false);
        // A separate "_s" event carries the same id under "_sid".
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", value);
        ((MeasurementService)this.target).getEventLogger().logSessionEvent(n, bundle, "auto", "_s");
        // The "_ssr" event is logged only when a non-empty feature-rollout string is stored.
        final String t = ((MeasurementService)this.target).getSessionStats().featureRollouts.get();
        if (!TextUtils.isEmpty((CharSequence)t)) {
            final Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", t);
            ((MeasurementService)this.target).getEventLogger().logSessionEvent(n, bundle2, "auto", "_ssr");
        }
    }

    /**
     * True once setCurrentScreen has stored a positive pendingUriTime.
     */
    public boolean hasSessionStart() {
        final SessionStats d = ((AppMeasurement)this.target).sessionStats;
        AppMeasurement.ensureInitialized(d);
        return d.pendingUriTime.get() > 0L;
    }

    /**
     * Returns false when nothing was recorded. Otherwise it compares the time since pendingUriTime
     * with the configured PENDING_URI_TIMEOUT.
     */
    public boolean isSessionExpired() {
        if (!this.hasSessionStart()) {
            return false;
        }
        ((AppMeasurement)this.target).clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final SessionStats d = ((AppMeasurement)this.target).sessionStats;
        AppMeasurement.ensureInitialized(d);
        // The comparison is strict, so an age exactly equal to the timeout is not yet expired.
        return currentTimeMillis - d.pendingUriTime.get() > ((AppMeasurement)this.target).config.getLong(null, MeasurementConfig.PENDING_URI_TIMEOUT);
    }

    /**
     * Together with firstIndex, indexOf, count, availableCount, firstAvailableIndex, durationOf
     * and nextAvailableTime, this describes an index with one segment: number 0, starting at time
     * 0 and spanning the whole duration the caller passes in.
     */
    @Override
    public long timeOf(final long n) {
        return 0L;
    }

    /**
     * Closing a submenu is treated as closing its root menu's panel, since panels are registered
     * against root menus.
     */
    @Override
    public void onCloseMenu(final MenuBuilder menuBuilder, final boolean b) {
        final MenuBuilder k = menuBuilder.getRootMenu();
        int b2 = 0;
        // b2 is 1 when the closed menu is a submenu, that is, when its root differs from itself.
        if (k != menuBuilder) {
            b2 = 1;
        }
        MenuBuilder menuBuilder2 = menuBuilder;
        if (b2 != 0) {
            menuBuilder2 = k;
        }
        final AppCompatDelegate appCompatDelegate = (AppCompatDelegate)this.target;
        final PanelState[] panels = appCompatDelegate.panels;
        final int count;
        if (panels != null) {
            count = panels.length;
        }
        else {
            count = 0;
        }
        int i = 0;
        PanelState panelState;
        // Linear search for the panel that owns the menu; a null panels array gives count 0, and
        // no match leaves panelState null, so nothing is closed.
        while (true) {
            if (i >= count) {
                panelState = null;
                break;
            }
            panelState = panels[i];
            if (panelState != null && panelState.menu == menuBuilder2) {
                break;
            }
            ++i;
        }
        if (panelState != null) {
            // For a submenu the panel-closed callback fires with the root menu and the panel is
            // then closed, passing true regardless of the caller's flag.
            if (b2 != 0) {
                appCompatDelegate.callOnPanelClosed(panelState.featureId, panelState, k);
                appCompatDelegate.closePanel(panelState, true);
            }
            else {
                // For a root menu the caller's flag is passed on unchanged.
                appCompatDelegate.closePanel(panelState, b);
            }
        }
    }

    /**
     * No segment is ever unavailable, so the first available index matches the first index, 0.
     */
    @Override
    public long firstAvailableIndex(final long n, final long n2) {
        return 0L;
    }

    /**
     * Passes the consent failure straight to the wrapped handler.
     */
    @Override
    public void onConsentFailure(final ConsentError error) {
        ((ConsentLoadErrorHandler)this.target).handle(error);
    }

    /**
     * The single segment lasts exactly the period duration passed as n2.
     */
    @Override
    public long durationOf(final long n, final long n2) {
        return n2;
    }

    /**
     * Handles a finished manifest load. It reports the completion, rejects out-of-sync or stale
     * dynamic manifests with delayed retries, otherwise installs the manifest and its URI, and on
     * the first dynamic load resolves the clock offset before processing.
     */
    @Override
    public void onLoadCompleted(final LoadableRequest loadableRequest, final long n, final long n2) {
        final ParsingLoadable n3 = (ParsingLoadable)loadableRequest;
        final DashMediaSource a = (DashMediaSource)this.target;
        final LoadEventInfo loadEventInfo = new LoadEventInfo(n3.dataSource.responseHeaders);
        // -9223372036854775807L is used throughout this method as the "no time" sentinel for the
        // media start and end times of the event.
        a.eventDispatcher.loadCompleted(loadEventInfo, n3.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);

        final DashManifest dashManifest = (DashManifest)n3.result;
        int size;
        if (a.manifest == null) {
            size = 0;
        }
        else {
            size = a.manifest.periods.size();
        }
        // n4 counts the old periods that start before the new manifest's first period. For
        // example, old starts of 0, 10,000 and 20,000 ms with a new first start of 10,000 give n4
        // = 1.
        final long b = dashManifest.getPeriod(0).startMs;
        int n4 = 0;
        while (n4 < size && a.manifest.getPeriod(n4).startMs < b) {
            ++n4;
        }
        checkManifest: {
            if (dashManifest.dynamic) {
                // In the example above, 3 - 1 = 2 old periods remain, so a new manifest with only
                // one period is out of sync.
                if (size - n4 > dashManifest.periods.size()) {
                    LogUtil.warn("DashMediaSource", "Loaded out of sync manifest");
                }
                else {
                    final long expiredPublishTime = a.expiredManifestPublishTimeUs;
                    // The publish time is in milliseconds and is scaled to microseconds for the
                    // comparison. An unset expired time accepts any manifest and resets the
                    // stale-retry counter.
                    if (expiredPublishTime == -9223372036854775807L || dashManifest.publishTimeMs * 1000L > expiredPublishTime) {
                        a.staleManifestReloadAttempt = 0;
                        break checkManifest;
                    }
                    LogUtil.warn("DashMediaSource", "Loaded stale dynamic manifest: " + dashManifest.publishTimeMs + ", " + a.expiredManifestPublishTimeUs);
                }
                // Retry with a growing delay capped at five seconds.
                if (a.staleManifestReloadAttempt++ < a.loadErrorPolicy.getMinimumRetryCount(n3.type)) {
                    // The counter is incremented before the delay is computed, so the first retry
                    // waits 0 ms, the third waits 2,000 ms and the seventh or later waits 5,000
                    // ms, as long as the count stays below the policy's minimum retry count.
                    a.handler.postDelayed(a.refreshManifestRunnable, (long)Math.min((a.staleManifestReloadAttempt - 1) * 1000, 5000));
                    return;
                }
                // Once retries run out, the source records a StaleManifestException and keeps its
                // previous manifest.
                a.manifestFatalError = new StaleManifestException();
                return;
            }
        }
        // Reached only for a static manifest or an accepted dynamic one.
        a.manifest = dashManifest;
        // manifestDynamic can only go from true to false, never back.
        a.manifestDynamic &= dashManifest.dynamic;
        // n is the completion time and n2 the load duration, so the start time is derived as their
        // difference.
        a.manifestLoadStartTimestampMs = n - n2;
        a.manifestLoadEndTimestampMs = n;
        synchronized (a.manifestUriLock) {
            // The URI is compared by reference, so if another thread replaced manifestUri during
            // the load, the replacement is kept and not overwritten.
            if (n3.dataSpec.uri == a.manifestUri) {
                Uri c;
                // A location given inside the manifest wins; otherwise the last URI actually read,
                // for example after a redirect, becomes the URI for the next refresh.
                if ((c = a.manifest.location) == null) {
                    c = n3.dataSource.lastUri;
                }
                a.manifestUri = c;
            }
        }
        if (size != 0) {
            // Period ids move forward by the number of old periods dropped from the front, n4, so
            // the periods that remain keep their ids.
            a.firstPeriodId += n4;
            a.processManifest(true);
            return;
        }
        // A static manifest needs no clock sync and is processed immediately.
        if (!a.manifest.dynamic) {
            a.processManifest(true);
            return;
        }
        final UtcTimingElement i = a.manifest.utcTiming;
        // A dynamic manifest without UTC timing falls back to another way of getting the time
        // offset.
        if (i == null) {
            a.loadFallbackTimeOffset();
            return;
        }
        final String b2 = i.schemeIdUri;
        if (InflaterUtil.areEqual(b2, "urn:mpeg:dash:utc:direct:2014") || InflaterUtil.areEqual(b2, "urn:mpeg:dash:utc:direct:2012")) {
            try {
                // Direct schemes carry the server time in the element value; the offset is that
                // time minus the local load-end timestamp.
                a.elapsedRealtimeOffsetMs = InflaterUtil.parseDateTime(i.value) - a.manifestLoadEndTimestampMs;
                a.processManifest(true);
            }
            catch (final ParserException parserError) {
                // A parse failure is logged, and the manifest is still processed without a
                // resolved offset.
                LogUtil.error("DashMediaSource", "Failed to resolve time offset.", parserError);
                a.processManifest(true);
            }
        }
        else if (InflaterUtil.areEqual(b2, "urn:mpeg:dash:utc:http-iso:2014") || InflaterUtil.areEqual(b2, "urn:mpeg:dash:utc:http-iso:2012")) {
            // HTTP ISO and xs:date schemes fetch the time from the URL in the value, as a loadable
            // of type 5 with its matching parser, and processing continues when that load
            // completes.
            final ParsingLoadable manifestLoadable = new ParsingLoadable(a.dataSource, Uri.parse(i.value), 5, new IsoTimestampParser());
            final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(a, 10);
            final long f = a.loader.startLoading(manifestLoadable, multiTypeHolder, 1);
            a.eventDispatcher.loadStarted(new LoadEventInfo(manifestLoadable.loadTaskId, manifestLoadable.dataSpec, f), manifestLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        }
        else if (InflaterUtil.areEqual(b2, "urn:mpeg:dash:utc:http-xsdate:2014") || InflaterUtil.areEqual(b2, "urn:mpeg:dash:utc:http-xsdate:2012")) {
            final ParsingLoadable manifestLoadable = new ParsingLoadable(a.dataSource, Uri.parse(i.value), 5, new XmlParserFactory(23));
            final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(a, 10);
            final long f = a.loader.startLoading(manifestLoadable, multiTypeHolder, 1);
            a.eventDispatcher.loadStarted(new LoadEventInfo(manifestLoadable.loadTaskId, manifestLoadable.dataSpec, f), manifestLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        }
        else if (InflaterUtil.areEqual(b2, "urn:mpeg:dash:utc:ntp:2014") || InflaterUtil.areEqual(b2, "urn:mpeg:dash:utc:ntp:2012")) {
            // NTP schemes are handled the same way as a missing timing element.
            a.loadFallbackTimeOffset();
        }
        else {
            // Unknown schemes are logged as an error wrapping an IOException and processed without
            // an offset.
            LogUtil.error("DashMediaSource", "Failed to resolve time offset.", new IOException("Unsupported UTC timing scheme"));
            a.processManifest(true);
        }
    }

    /**
     * Chooses between no retry and a retry delayed by (i - 1) seconds, capped at 5 seconds, then
     * reports the error.
     */
    @Override
    public LoadErrorHandling onLoadError(final LoadableRequest loadableRequest, final long f, final long n, final IOException ex, final int i) {
        final ParsingLoadable n2 = (ParsingLoadable)loadableRequest;
        final DashMediaSource a = (DashMediaSource)this.target;
        final LoadEventInfo loadEventInfo = new LoadEventInfo(n2.dataSource.responseHeaders);

        long retryDelay;
        computeDelay: {
            // Parser errors, missing files, RetryException and HTTP error responses are never
            // retried.
            if (!(ex instanceof ParserException) && !(ex instanceof FileNotFoundException) && !(ex instanceof RetryException) && !(ex instanceof HttpErrorResponse)) {
                Throwable cause = ex;
                while (true) {
                    if (cause == null) {
                        // Reached when the chain ends without a match; for example, i = 1 gives 0
                        // ms, i = 4 gives 3,000 ms and i = 7 gives 5,000 ms.
                        retryDelay = Math.min((i - 1) * 1000, 5000);
                        break computeDelay;
                    }
                    // The cause chain is also searched for a DataSourceException with reason code
                    // 2008, and a match means no retry.
                    if (cause instanceof DataSourceException && ((DataSourceException)cause).reason == 2008) {
                        break;
                    }
                    cause = cause.getCause();
                }
            }
            retryDelay = -9223372036854775807L;
        }
        final LoadErrorHandling action;
        // The sentinel from computeDelay selects the shared NO_RETRY action.
        if (retryDelay == -9223372036854775807L) {
            action = LoadErrorAction.NO_RETRY;
        }
        else {
            action = new LoadErrorHandling(0, retryDelay, false);
        }
        // The flag passed to loadError is true exactly when no retry will follow.
        final boolean b = !action.isRetry();
        a.eventDispatcher.loadError(loadEventInfo, n2.type, ex, b);
        return action;
    }

    @Override
    public long indexOf(final long n, final long n2) {
        return 0L;
    }

    /**
     * Cancellation is passed straight to the media source's manifest cancel handler.
     */
    @Override
    public void onLoadCanceled(final LoadableRequest loadableRequest, final long n, final long n2, final boolean b) {
        final ParsingLoadable n3 = (ParsingLoadable)loadableRequest;
        ((DashMediaSource)this.target).onManifestLoadCanceled(n3, n, n2);
    }

    /**
     * Builds a new MediaSetFactory on every call from the seven slots of the ClientSettings
     * target, in slot order: four image loaders, two media refs and a config builder.
     */
    @Override
    public Object get() {
        final ClientSettings clientSettings = (ClientSettings)this.target;
        return new MediaSetFactory((ImageLoader)clientSettings.first, (ImageLoader)clientSettings.second, (ImageLoader)clientSettings.third, (ImageLoader)clientSettings.fourth, (MediaRef)clientSettings.fifth, (MediaRef)clientSettings.sixth, (ConfigBuilder)clientSettings.seventh);
    }

    /**
     * Returns the "no time" sentinel instead of a real time.
     */
    @Override
    public long nextAvailableTime(final long n, final long n2) {
        return -9223372036854775807L;
    }

    /**
     * The same manifest provider is returned for every segment number.
     */
    @Override
    public ManifestProvider urlOf(final long n) {
        return (ManifestProvider)this.target;
    }

    /**
     * Acts only when a navigation presenter is attached. Selecting another tab shows that tab's
     * fragment, while reselecting the current tab calls onBindingReady again on the fragment in
     * the container. In both cases a tracking label is logged, and false is returned on every
     * path.
     */
    @Override
    public boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        final NavigationPresenter e = ((BottomNavigationView)this.target).e;
        if (e != null) {
            final NavigationListener navigationListener = (NavigationListener)e;
            Intrinsics.checkNotNullParameter(menuItem, "selectedItem");
            final HomeActivity b = (HomeActivity)navigationListener.activity;
            // The comparison uses the bottom navigation's selection at the time of the call,
            // before this item becomes selected.
            if (menuItem.getItemId() != ((ActivityHomeBinding)b.getBinding()).bottomNavigation.getSelectedItemId()) {
                b.showFragment(b.createTabFragment(menuItem.getItemId()));
            }
            else {
                // Only a BaseFragment in that container gets the reselect call; other fragments,
                // or none, are left alone.
                final HostFragment d = b.fragmentManager().findFragmentById(2131427623);
                if (d instanceof BaseFragment) {
                    ((BaseFragment)d).onBindingReady();
                }
            }
            // The default label covers one item id that needs no case body. Ids with no case are
            // tracked as "unknown".
            String s = "voorpagina";
            switch (menuItem.getItemId()) {
                default: {
                    s = "unknown";
                    break;
                }
                case 2131428304: {
                    s = "tvradio";
                    break;
                }
                case 2131428303: {
                    break;
                }
                case 2131428302: {
                    s = "Meer";
                    break;
                }
                case 2131428301: {
                    s = "Net binnen";
                    break;
                }
            }
            BaseTrackingViewModel.trackMenuClick(b.getHomeViewModel(), s, null, null, null, null, 30);
        }
        return false;
    }

    /**
     * Stores the newest location, the last entry of the result list, as the tracker's last
     * location, or null when the list is empty.
     */
    @Override
    public void onSuccess(final Object o) {
        final LocationCallbackHolder locationCallbackHolder = (LocationCallbackHolder)o;
        locationCallbackHolder.getClass();
        Intrinsics.checkNotNullParameter(this.target, "result");
        final List a = ((LocationResult)this.target).a;
        Object o2;
        if (a.size() == 0) {
            o2 = null;
        }
        else {
            o2 = a.get(a.size() - 1);
        }
        locationCallbackHolder.tracker.lastLocation = (Location)o2;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Only opening the root menu notifies the window callback, and only when the sub-decor is
     * installed, a callback exists and the delegate isn't destroyed. true is returned in every
     * case.
     */
    @Override
    public boolean onOpenSubMenu(final MenuBuilder menuBuilder) {
        if (menuBuilder == menuBuilder.getRootMenu()) {
            final AppCompatDelegate appCompatDelegate = (AppCompatDelegate)this.target;
            if (appCompatDelegate.subDecorInstalled) {
                final Window.Callback callback = appCompatDelegate.window.getCallback();
                if (callback != null && !appCompatDelegate.destroyed) {
                    // 108 is FEATURE_SUPPORT_ACTION_BAR.
                    callback.onMenuOpened(108, menuBuilder);
                }
            }
        }
        return true;
    }

    @Override
    public long firstIndex() {
        return 0L;
    }

    /**
     * Forwards the request to the queue's listener with the queue itself, not the reporting
     * source.
     */
    @Override
    public void onContinueLoadingRequested(final SourceInfo sourceInfo) {
        final MediaPlayerQueue queue = (MediaPlayerQueue)this.target;
        queue.listener.onContinueLoadingRequested(queue);
    }

    @Override
    public void onMenuModeChange(final MenuBuilder menuBuilder) {
    }

    /**
     * Only kind 6 has a custom form, showing the target component name in its short flattened
     * form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6: {
                return "ProviderMetadata{ componentName=" + ((ComponentName)this.target).flattenToShortString() + " }";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Wraps the bundle built so far through the put methods.
     */
    public MediaMetadataCompat toMediaMetadata() {
        return new MediaMetadataCompat((Bundle)this.target);
    }

    /**
     * Every period has exactly one segment, and that segment is always available.
     */
    @Override
    public long count(final long n) {
        return 1L;
    }

    @Override
    public long availableCount(final long n, final long n2) {
        return 1L;
    }

    /**
     * If the requested type is already assignable from the source type, the identity transcoder is
     * returned. Otherwise the first registered entry in list order whose source and target types
     * fit is used, and the method throws when none fits.
     */
    public synchronized TranscoderResult findTranscoder(final Class clazz, final Class clazz2) {
        if (clazz2.isAssignableFrom(clazz)) {
            return TranscoderIdentity.INSTANCE;
        }
        // Entries are checked in registration order, so when several match, the earliest
        // registered one wins.
        for (final TranscoderRegistry.Entry transcoderEntry : (ArrayList<TranscoderRegistry.Entry>)this.target) {
            if (transcoderEntry.fromClass.isAssignableFrom(clazz) && clazz2.isAssignableFrom(transcoderEntry.toClass)) {
                return transcoderEntry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + clazz + " to " + clazz2);
    }

    /**
     * Two-level lookup, first by descriptor and then by key; a missing descriptor map or a missing
     * key both give null.
     */
    public Object getCachedSerializer(final SerialDescriptor serialDescriptor, final SerializerKey serializerKey) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        final Map map = (Map)((ConcurrentHashMap)this.target).get(serialDescriptor);
        Object o = null;
        Object o2;
        if (map != null) {
            o2 = map.get(serializerKey);
        }
        else {
            o2 = null;
        }
        if (o2 != null) {
            o = o2;
        }
        return o;
    }

    /**
     * Collects distinct target classes reachable from the source type. When no conversion is
     * needed, the result is only the requested class, even if entries would also match.
     */
    public synchronized ArrayList findTranscoders(final Class clazz, final Class clazz2) {
        final ArrayList<Object> list = new ArrayList<Object>();
        if (clazz2.isAssignableFrom(clazz)) {
            list.add(clazz2);
            return list;
        }
        for (final TranscoderRegistry.Entry transcoderEntry : (ArrayList<TranscoderRegistry.Entry>)this.target) {
            // The contains check stops duplicate target classes when several entries produce the
            // same type.
            if (transcoderEntry.fromClass.isAssignableFrom(clazz) && clazz2.isAssignableFrom(transcoderEntry.toClass) && !list.contains(transcoderEntry.toClass)) {
                list.add(transcoderEntry.toClass);
            }
        }
        return list;
    }

    /**
     * General constructor for roles whose target is built by the caller.
     */
    public MultiDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 28 takes a SharedPreferences target and rejects null through the intrinsic check.
     */
    public MultiDispatcher(SharedPreferences sharedPreferences) {
        this.kind = 28;
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.target = sharedPreferences;
    }

    /**
     * Kind 4 keeps the controller as target. A DelegatingPlayer wrapping this instance and the
     * listener is created only when the listener is non-null, and it is attached to the view only
     * when the view is also non-null.
     */
    public MultiDispatcher(PlayerListener pool, PlayerView playerView, PlayerController playerController) {
        this.kind = 4;
        this.target = playerController;
        if (pool != null) {
            final DelegatingPlayer delegatingPlayer = new DelegatingPlayer(this, pool);
            if (playerView != null) {
                playerView.setPlayer(delegatingPlayer);
            }
        }
    }

    /**
     * Kind 12 backs the property delegate with the given store; the scope holder is not stored.
     */
    public MultiDispatcher(PropertyStore pool, CoroutineScopeHolder coroutineScopeHolder) {
        this.kind = 12;
        this.target = pool;
    }

    /**
     * Allocates an empty target for the container-backed kinds: a Bundle for metadata building, an
     * ArrayDeque for recycling, an ArrayList for the transcoder registry and an ObjectPool. Kind
     * 16 stays null.
     */
    public MultiDispatcher(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 16: {
                this.target = null;
                return;
            }
            case 17: {
                this.target = new Bundle();
                return;
            }
            case 25: {
                this.target = new ArrayDeque(0);
                return;
            }
            case 26: {
                this.target = new ArrayList();
                return;
            }
            case 27: {
                this.target = new ObjectPool();
                return;
            }
            default: {
                // Any other kind gets the ConcurrentHashMap that getCachedSerializer reads.
                this.target = new ConcurrentHashMap(16);
                return;
            }
        }
    }

    public MultiDispatcher(final ObjectHolder objectHolder) {
        this.kind = 22;

        // The holder's map is copied into a new HashMap before it is wrapped, so later changes to
        // the holder don't show through, and the wrapper rejects writes.
        this.target = Collections.unmodifiableMap(new HashMap((HashMap)objectHolder.values));
    }

    /**
     * Picks an insets controller by API level: on 30 and above the window's platform controller is
     * wrapped and given the window, on 26 to 29 the API-based controller is used, and below that
     * the legacy one.
     */
    public MultiDispatcher(final Window window, final View view) {
        this.kind = 24;
        final ViewWrapper originalClient = new ViewWrapper(view);
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            final ApiInsetsControllerV30 controller = new ApiInsetsControllerV30(window.getInsetsController(), originalClient);
            controller.window = window;
            this.target = controller;
        }
        else if (sdkInt >= 26) {
            this.target = new ApiInsetsController(window, originalClient);
        }
        else {
            this.target = new LegacyInsetsController(window, originalClient);
        }
    }

    /**
     * Starts from a copy of the existing metadata's bundle so later puts don't change the
     * original, and sets the bundle's class loader so its parcelable values such as Bitmaps can be
     * read back.
     */
    public MultiDispatcher(final MediaMetadataCompat mediaMetadataCompat) {
        this.kind = 17;
        final Bundle bundle = new Bundle(mediaMetadataCompat.a);
        this.target = bundle;
        android.support.v4.media.session.MediaSessionCompat.ensureClassLoader(bundle);
    }
}
