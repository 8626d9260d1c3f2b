/*
 * Bundles many unrelated callback roles into one class, chosen by the int type and the untyped
 * target object. Each method casts target to the class its role needs, so calling a method on an
 * instance built for another role fails with a ClassCastException. The int constructor picks a
 * default target from the type. The two-argument constructor fixes type 4 and stores an
 * install-referrer client. get and build also branch on type; every other method ignores it and
 * reads only target.
 */
package app.sharecontent;

import session.SessionResult;
import platform.InternalUtility;
import platform.EventLogger;
import app.editor.text.PropertyStore;
import settings.IntProperty;
import settings.OptionConfig;
import settings.OptionProperty;
import supply.SessionStore;
import supply.SuppliedValue;
import supply.ValueSupplier;
import loading.HomeRefreshEvent;
import loading.Loader;
import loading.LoaderFactory;
import loading.ModelSource;
import loading.MutableUiState;
import loading.SectionTabAdapter;
import loading.SizedCache;
import loading.SourceLoader;
import header.NavigationPresenter;
import header.ReaderException;
import app.flow3.SecurePreferences;
import preferences.PrefsEditor;
import util.AppHolder;
import util.MathUtils;
import events.NotificationHolder;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.U_2;
import androidx.recyclerview.widget.s0_2;
import measurement.AppLogger;
import measurement.AppMeasurement;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import tasks.PendingTask;
import tasks.PendingTaskImpl;
import com.google.android.gms.tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import monitoring.FailureHandler;
import remote.RemoteCall;
import configuration.ConfigBuilder;
import actions.TabSelectionAction;
import timeline.EventTimeline;
import mapping.ValueMapper;
import reflect.KProperty;
import text.StringsKt;
import analytics.EventListener;
import anim.ItemBounds;
import api.ApiOptions;
import auth.AuthCallback;
import binder.BinderProxy;
import binder.ParcelHelper;
import cache.BoundedMap;
import dagger.hilt.internal.Preconditions;
import concurrency.PoolThreadFactory;
import popup.PopupController;
import providers.ClientBundle;
import telemetry.TelemetryClient;
import telemetry.TelemetryService;
import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/**
 * Not in the build (build-excludes.txt): the roles that R8 merged into ObjectHolder from libraries
 * (install referrer, RecyclerView's item animator and orientation helper, measurement, telemetry,
 * app set id, Glide's loaders and header reader, ExoPlayer's subtitle, option and property
 * delegates). The libraries run their own copies; the code is kept here as it stood, apart from
 * the project's roles that ObjectHolder builds.
 */
final class ObjectHolderLibraryRoles implements SessionResult, InstallReferrerStateListener, ValueMapper, TaskContinuation, RemoteCall, ValueSupplier, EventTimeline, LoaderFactory, SectionTabAdapter, NavigationPresenter, s0_2 {
    /**
     * Selects the default target in the int constructor and the branch taken in get and build; 4
     * marks the install-referrer role.
     */
    public final int type;
    /**
     * Public and non-final, so other code can replace it after construction; each method casts it
     * to the class it expects.
     */
    public Object target;

    /**
     * Writes obj into the PropertyStore target after the Kotlin null checks on thisRef and
     * property; getDelegatedValue calls it to persist its fallback value.
     */
    public void setDelegatedValue(Object thisRef, KProperty property, Object obj) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ((PropertyStore) target).set(obj);
    }

    /**
     * Builds a fresh SessionStore from the application of an AppHolder target on every call, so
     * callers never share one through this method.
     */
    public SessionStore createSessionStore() {
        Application application = (Application) ((AppHolder) target).application;
        return new SessionStore(application);
    }

    /**
     * Handles the referrer client's setup result: code 0 reads the referrer, code 2 only marks the
     * referrer as updated, and any other code returns without marking.
     */
    @Override
    public void onInstallReferrerSetupFinished(int i) {
        // A disabled listener does nothing; otherwise any Throwable from the steps below reaches
        // FailureHandler.handle instead of propagating to the caller.
        if (FailureHandler.isDisabled(this)) {
            return;
        }
        Throwable failure;
        if (i == 0) {
            try {
                ReferrerDetails installReferrer;
                try {
                    InstallReferrerClient obj = (InstallReferrerClient) target;
                    Intrinsics.checkNotNullExpressionValue(obj, "referrerClient");
                    installReferrer = obj.getInstallReferrer();
                    Intrinsics.checkNotNullExpressionValue(installReferrer, "referrerClient.installReferrer");
                } catch (RemoteException e) {
                    return;
                }
                String installReferrer2 = installReferrer.getInstallReferrer();
                // Only a non-null referrer containing either marker substring (case-sensitive,
                // since ignoreCase is false) is saved under "install_referrer";
                // markReferrerUpdated below runs either way.
                if (installReferrer2 != null && (StringsKt.contains(installReferrer2, "fb", false) || StringsKt.contains(installReferrer2, "facebook", false))) {
                    HashSet hashSet = com.facebook.l_2.a_2;
                    InternalUtility.ensureInitialized();
                    SharedPreferences.Editor edit = com.facebook.l_2.g.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                    edit.putString("install_referrer", installReferrer2).apply();
                }
                EventLogger.markReferrerUpdated();
                return;
            } catch (Throwable th) {
                failure = th;
            }
        } else {
            if (i != 2) {
                return;
            }
            try {
                EventLogger.markReferrerUpdated();
                return;
            } catch (Throwable th) {
                failure = th;
            }
        }
        // Reached only when one of the two try blocks caught a Throwable.
        FailureHandler.handle(failure, this);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {}

    /**
     * Example: new ObjectHolderLibraryRoles(21) holds a SizedCache of 500, while type 14 falls to
     * the default BoundedMap(5, 1.0F, false) even though get ignores target for that type.
     */
    public ObjectHolderLibraryRoles(int i) {
        this.type = i;
        switch (i) {
            case 20:
                Object source = new ModelSource(7);
                this.target = source;
                break;
            case 21:
                Object cache = new SizedCache(500L);
                this.target = cache;
                break;
            case 29:
                Object map = new HashMap();
                this.target = map;
                break;
            default:
                Object boundedMap = new BoundedMap(5, 1.0F, false);
                this.target = boundedMap;
                break;
        }
    }

    /**
     * The NotificationHolder argument is not stored; only the client is kept for
     * onInstallReferrerSetupFinished.
     */
    public ObjectHolderLibraryRoles(InstallReferrerClient installReferrerClient, NotificationHolder notificationHolder) {
        this.type = 4;
        this.target = installReferrerClient;
    }

    /**
     * Builds a new ClientBundle from the client and config fields of the AuthCallback target,
     * casting both, so a field of another class fails here.
     */
    @Override
    public Object create() {
        AuthCallback callback = (AuthCallback) target;
        return new ClientBundle((ApiOptions) callback.client, (ConfigBuilder) callback.config);
    }

    /**
     * Detaches the holder from the recycler's bookkeeping, then either queues it on the animator's
     * h list (when holder.j() is true or the position is unchanged) or lets animator.g decide on a
     * move; a queued animation triggers recyclerView.c0().
     */
    public void animateDisappearance(RecyclerView.ViewHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        recyclerView.c.n(holder);
        recyclerView.h(holder);
        holder.p(false);
        androidx.recyclerview.widget.m_2 animator = (androidx.recyclerview.widget.m_2) recyclerView.j0;
        animator.getClass();
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View view = holder.a_2;
        // With a null postInfo the end position is wherever layout left the view; e.g. pre (0, 0)
        // with the view now at (0, 120) becomes a move down by 120.
        int toLeft = postInfo == null ? view.getLeft() : postInfo.left;
        int toTop = postInfo == null ? view.getTop() : postInfo.top;
        boolean z;
        if (holder.j() || (fromLeft == toLeft && fromTop == toTop)) {
            animator.l(holder);
            animator.h.add(holder);
            z = true;
        } else {
            // The view must sit at its end position before animator.g receives the start and end
            // coordinates.
            view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
            z = animator.g(holder, fromLeft, fromTop, toLeft, toTop);
        }
        if (z) {
            recyclerView.c0();
        }
    }

    /**
     * With preInfo present and a changed position, animator.g queues a move from the pre to the
     * post bounds; otherwise the view gets alpha 0 and joins the animator's i list.
     */
    public void animateAppearance(RecyclerView.ViewHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        recyclerView.getClass();
        holder.p(false);
        androidx.recyclerview.widget.m_2 animator = (androidx.recyclerview.widget.m_2) recyclerView.j0;
        boolean scheduled;
        appear: {
            // postInfo is dereferenced whenever preInfo is non-null, so callers must pass both or
            // a null preInfo.
            if (preInfo != null) {
                animator.getClass();
                int fromLeft = preInfo.left;
                int toLeft = postInfo.left;
                if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                    scheduled = animator.g(holder, fromLeft, preInfo.top, toLeft, postInfo.top);
                    break appear;
                }
            }
            animator.l(holder);
            holder.a_2.setAlpha(0.0F);
            animator.i.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.c0();
        }
    }

    /**
     * Registration is idempotent per listener: the duplicate check compares with equals against
     * each stored pair's first element under the list's lock, and a duplicate only logs a warning.
     */
    public void registerEventListener(EventListener listener) {
        g0_2 client = (g0_2) target;
        client.getClass();
        com.google.android.gms.internal.measurement.e0_2 wrapper;
        List listeners = client.e;
        synchronized (listeners) {
            for (int i = 0; i < client.e.size(); i++) {
                if (listener.equals(((Pair) client.e.get(i)).first)) {
                    Log.w(client.a_2, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new com.google.android.gms.internal.measurement.e0_2(listener);
            client.e.add(new Pair(listener, wrapper));
        }
        // Direct remote registration is tried first; a null client.h or any of the listed
        // exceptions hands the registration to client.b as an h0_2 task instead.
        if (client.h != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                client.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.a_2, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.b(new h0_2(client, wrapper, 3));
    }

    /**
     * Looks up the AppMeasurement instance for the Service target and returns its logger only
     * after checkInitialized has accepted it.
     */
    public AppLogger getMediaSession() {
        AppLogger logger = AppMeasurement.getInstance((Service) target, null, null).logger;
        AppMeasurement.checkInitialized(logger);
        return logger;
    }

    /**
     * Type 14 builds a new SessionStore each call; every other type delegates to the SuppliedValue
     * target and throws IllegalStateException when it is null.
     */
    @Override
    public Object get() {
        switch (type) {
            case 14:
                return createSessionStore();
            default:
                SuppliedValue supplied = (SuppliedValue) target;
                if (supplied == null) {
                    throw new IllegalStateException();
                }
                return supplied.get();
        }
    }

    /**
     * The event argument is unused; type 20 wraps the ModelSource target in a SourceLoader, and
     * any other type returns a MutableUiState over this holder.
     */
    @Override
    public Loader build(HomeRefreshEvent homeRefreshEvent) {
        switch (type) {
            case 20:
                return new SourceLoader((ModelSource) target, 1);
            default:
                return new MutableUiState(this);
        }
    }

    /**
     * Writes the interface token, then a presence int (0 for a null target, or 1 followed by its
     * parcel form), and sends transaction 1 as one-way with no reply. The parcel is recycled even
     * when transact throws. The task completes only after transact returns, and any Throwable is
     * rethrown unchecked.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.f_2 client = (TelemetryClient) obj;
            TaskCompletionSource completionSource = (TaskCompletionSource) obj2;
            BinderProxy service = (TelemetryService) client.getService();
            service.getClass();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int marker = ParcelHelper.marker;
            com.google.android.gms.common.internal.t_2 data = (com.google.android.gms.common.internal.t_2) target;
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                service.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The stored value must be a non-null Number, because intValue runs before any null check; 0
     * or less is treated as unset.
     */
    public Object getDelegatedValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Object value = ((PropertyStore) target).get();
        if (((Number) value).intValue() <= 0) {
            value = null;
        }
        // Fall back to 1 and store it when nothing positive is stored.
        if (value == null) {
            value = 1;
            // Example: a stored -3 returns 1 and stores 1, while a stored 4 is returned unchanged
            // and nothing is written.
            setDelegatedValue(thisRef, property, value);
        }
        return value;
    }

    // Stores the index of the new option and maps the stored index back to an option.
    @Override
    public Object map(Object obj, Object obj2) {
        String newValue = (String) obj2;
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        OptionProperty optionProperty = (OptionProperty) target;
        IntProperty property = optionProperty.config.property;
        List options = optionProperty.options;
        int indexOf = options.indexOf(newValue);
        OptionConfig config = optionProperty.config;
        // Example: options ["a", "b", "c"] with offset 1 and newValue "c" store 3; a previous
        // value of 1 returns "a". A value missing from options stores offset - 1, and a null
        // previous value returns null.
        Number number = (Integer) property.exchange(obj, indexOf + config.offset);
        return number != null ? (String) options.get(number.intValue() - config.offset) : null;
    }

    @Override
    public int c() {
        RecyclerView.LayoutManager layout = (RecyclerView.LayoutManager) target;
        return layout.I - layout.getPaddingBottom();
    }

    /**
     * Each call creates a new fetcher for uri over the ContentResolver target.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.m_2(1, uri, (ContentResolver) target);
    }

    /**
     * The 0xff mask turns bytes 0x80 to 0xFF into 128 to 255 instead of negative values; an empty
     * buffer throws ReaderException without moving the position.
     */
    @Override
    public short getUInt8() throws ReaderException {
        ByteBuffer buffer = (ByteBuffer) target;
        if (buffer.remaining() < 1) {
            throw new ReaderException();
        }
        return (short) (buffer.get() & 0xff);
    }

    /**
     * The view's layout params must be U_2, or the cast throws; the result is S(view) less the top
     * margin.
     */
    @Override
    public int i(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (U_2) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        return RecyclerView.LayoutManager.S(view) - layoutParams.topMargin;
    }

    // Big-endian unsigned 16-bit value.
    @Override
    public int getUInt16() throws ReaderException {
        // Java evaluates the left read first, so the first byte is the high one; e.g. bytes 0x01
        // 0x02 give 258. With one byte left, that byte is consumed before the second read throws.
        return getUInt8() << 8 | getUInt8();
    }

    @Override
    public View p(int i) {
        return ((RecyclerView.LayoutManager) target).I(i);
    }

    /**
     * Hides the view (8 is View.GONE) only while it still has a parent, then dismisses the
     * PopupController target in every case.
     */
    public void onViewRemoved(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((PopupController) target).dismiss(0);
    }

    /**
     * Successful and canceled tasks pass through unchanged. An h_2 failure with status 43001,
     * 43002, 43003 or 17 is retried through a TabSelectionAction on the config executor, and that
     * task is returned. Statuses 43000 and 15 are replaced by tasks built from exceptions with a
     * readable message; any other failure passes through.
     */
    @Override
    public Object then(PendingTask task) {
        J1_2 client = (J1_2) target;
        if (!task.isSuccessful() && !((PendingTaskImpl) task).canceled) {
            Exception e = task.getException();
            if (e instanceof com.google.android.gms.common.api.h_2) {
                int statusCode = ((com.google.android.gms.common.api.h_2) e).a.a;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = com.bumptech.glide.d_2.k(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = com.bumptech.glide.d_2.k(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    ConfigBuilder config = (ConfigBuilder) client.c;
                    config.getClass();
                    TaskCompletionSource completionSource = new TaskCompletionSource();
                    TabSelectionAction action = new TabSelectionAction(12, config, completionSource);
                    ((ExecutorService) config.executor).execute(action);
                    task = completionSource.task;
                }
            }
        }
        return task;
    }

    /**
     * The view's layout params must be U_2; the result is M(view) plus the bottom margin.
     */
    @Override
    public int u(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (U_2) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        return RecyclerView.LayoutManager.M(view) + layoutParams.bottomMargin;
    }
}
