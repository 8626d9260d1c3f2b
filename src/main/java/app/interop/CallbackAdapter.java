package app.interop;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.BaseTrackingViewModel;
import app.di.AppComponent;
import app.logging.CrashlyticsLogger;
import app.logging.MessageSink;

import channels.ScopedChannel;

import com.google.android.gms.common.api.Status;

import components.ComponentModelBuilder;

import feedback.FragmentIntents;

import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import javax.crypto.NoSuchPaddingException;

import nl.beltevia.news.CalbeliaApplication;
import nl.beltevia.news.models.VideoAsset;
import nl.beltevia.news.views.epoxy.models.VideoMetadata;
import nl.beltevia.news.views.epoxy.models.VideoTrackingListener;

// Shared adapter; target holds the object that each callback forwards to.
public final class CallbackAdapter implements p.e0_2, k6.h_2, e0.v_2, o.w_2, o0.b_2, f5.e_2, MessageSink, x4.l_2, v6.a, B4.r_2, VideoTrackingListener {
    /**
     * Each method casts target to the type it expects, so an instance serves only the callbacks
     * that match its target; any other call throws ClassCastException.
     */
    public Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * A null secretKeyAccess is rejected here. It is only checked and never stored; only the
     * result of l6.a.a(bytes) becomes the target.
     */
    public static CallbackAdapter create(byte[] bytes, X5.o_2 secretKeyAccess) {
        if (secretKeyAccess == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new CallbackAdapter(l6.a.a(bytes));
    }

    /**
     * The parcel is filled in a fixed order, callback first and then the string array, before
     * transaction 5 is sent. The target must be a String[].
     */
    @Override
    public void accept(Object client, Object taskSource) {
        com.google.android.gms.common.internal.f_2 gmsClient = (x4.p_2) client;
        f5.i_2 completionSource = (f5.i_2) taskSource;
        x4.n_2 callback = new x4.n_2(0, completionSource);
        Q4.a service = (x4.g_2) gmsClient.getService();
        Parcel parcel = service.O0();
        com.google.android.gms.internal.cast.q_2.c(parcel, callback);
        parcel.writeStringArray((String[]) this.target);
        service.T0(5, parcel);
    }

    /**
     * A menu of type o.D_2 gets c(false) before the presenter's callback e hears about it. A null
     * callback is skipped.
     */
    @Override
    public void b(o.l_2 menu, boolean allMenusClosing) {
        if (menu instanceof o.D_2) {
            ((o.D_2) menu).T.k().c(false);
        }
        o.w_2 callback = ((p.l_2) this.target).e;
        if (callback != null) {
            callback.b(menu, allMenusClosing);
        }
    }

    @Override
    public boolean c(View view) {
        // On the first page this is -1, and it is passed on unchanged.
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((v2.l_2) this.target).a_2;
        // The page moves only when pager.L is set, yet the method returns true either way.
        if (pager.L) {
            pager.d(previousItem, true);
        }
        return true;
    }

    /**
     * Each argument is a new instance, given in the order of the AppComponent constructor. The
     * target must be a CalbeliaApplication.
     */
    public AppComponent buildComponents() {
        X1.e_2 contextModule = new X1.e_2((CalbeliaApplication) this.target);
        FragmentIntents fragmentIntents1 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger1 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents2 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger2 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents3 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger3 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents4 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger4 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents5 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger5 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents6 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger6 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents7 = new FragmentIntents();
        FragmentIntents fragmentIntents8 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger7 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents9 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger8 = new CrashlyticsLogger();
        AppComponent component = new AppComponent(
            contextModule,
            fragmentIntents1,
            crashlyticsLogger1,
            fragmentIntents2,
            crashlyticsLogger2,
            fragmentIntents3,
            crashlyticsLogger3,
            fragmentIntents4,
            crashlyticsLogger4,
            fragmentIntents5,
            crashlyticsLogger5,
            fragmentIntents6,
            crashlyticsLogger6,
            fragmentIntents7,
            fragmentIntents8,
            crashlyticsLogger7,
            fragmentIntents9,
            crashlyticsLogger8
        );

        return component;
    }

    public CallbackAdapter() {
        this.target = hc.b_2.d(ScopedChannel.class);
    }

    @Override
    public void d(Bundle bundle) {
        ((o6.b_2) (o6.a) this.target).a("clx", "_ae", bundle);
    }

    /**
     * Any status code is wrapped as given. If a result was already set, the IllegalStateException
     * is logged and does not escape the callback.
     */
    @Override
    public void e(long id, int statusCode, x4.j customData) {
        boolean hasCustomData = customData instanceof x4.j;
        try {
            ((t4.p_2) this.target).x(new t4.n_2(new Status(statusCode, null, null, null), 2));
        }
        catch(IllegalStateException illegalStateException) {
            Log.e("RemoteMediaClient", "Result already set when calling onRequestCompleted", illegalStateException);
        }
    }

    /**
     * A replaced request always completes with status 2103, whatever the id.
     */
    @Override
    public void g(long id) {
        try {
            ((t4.p_2) this.target).x(new t4.n_2(new Status(2103, null, null, null), 1));
        }
        catch(IllegalStateException illegalStateException) {
            Log.e("RemoteMediaClient", "Result already set when calling onRequestReplaced", illegalStateException);
        }
    }

    /**
     * This constructor leaves target null, so every forwarding method fails until target is
     * assigned.
     */
    public CallbackAdapter(int value) {
    }

    @Override
    public Object j(String name) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((k6.j) this.target).c(name, null);
    }

    /**
     * Returns null when no media id is stored. The other fields fall back to defaults: position 0,
     * empty title and subtitle. A missing icon URI still yields a non-null parsed Uri.
     */
    public MediaBrowserCompat$MediaItem loadRecentSong() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        String mediaId = sharedPreferences.getString("recent_song_media_id", null);
        if(mediaId == null) {
            return null;
        }
        Bundle extras = new Bundle();
        extras.putLong("playback_start_position_ms", sharedPreferences.getLong("recent_song_position", 0L));
        MediaDescriptionCompat description = new MediaDescriptionCompat(mediaId, sharedPreferences.getString("recent_song_title", ""), sharedPreferences.getString("recent_song_subtitle", ""), null, null, Uri.parse(sharedPreferences.getString("recent_song_icon_uri", "")), extras, null);

        // Flag 2 marks the item as playable.
        return new MediaBrowserCompat$MediaItem(description, 2);
    }

    public CallbackAdapter(m9.l_2 callbackHolder) {
        // Throws ClassCastException unless the holder is also an n9.j.
        this.target = (n9.j) callbackHolder;
    }

    @Override
    public void onVideoRecommendationClick(Integer index) {
        ((ComponentModelBuilder) this.target).viewModel.trackRecommendationClick(index);
    }

    @Override
    public void onVideoStarted(VideoAsset videoAsset, VideoMetadata videoMetadata) {
        BaseTrackingViewModel viewModel = ((ComponentModelBuilder) this.target).viewModel;
        Integer positionInCarousel = videoMetadata.getPositionInCarousel();
        // Reported positions are 1-based, and a null position counts as 0. Carousel index 2 is
        // reported as 3.
        int position = (positionInCarousel == null ? 0 : positionInCarousel) + 1;
        // Mask 24 is 8 + 16, which marks the fourth and fifth arguments as defaulted, so the two
        // nulls are replaced by defaults.
        BaseTrackingViewModel.trackMenuClick$default(viewModel, "audio_click", "carousel", position, null, null, 24);
    }

    @Override
    public void onVideoStopped(VideoAsset videoAsset, VideoMetadata videoMetadata) {
    }

    /**
     * Returns false for the presenter's own menu without touching S. For a submenu it records S
     * and defers to callback e, giving false when e is null.
     */
    @Override
    public boolean p(o.l_2 menu) {
        p.l_2 presenter = (p.l_2) this.target;
        o.l_2 ownMenu = presenter.c;
        boolean handled = false;
        if (menu == ownMenu) {
            return false;
        }
        presenter.S = ((o.D_2) menu).U.a_2;
        o.w_2 callback = presenter.e;
        return callback != null ? callback.p(menu) : handled;
    }

    @Override
    public Object q(o0.a completer) {
        return ((m9.l_2) (n9.j) this.target).a(completer);
    }

    public void shutdown() {
        ((y0.z_2) this.target).d.S();
    }

    /**
     * Locking on the controller makes concurrent uncaught exceptions run one at a time.
     */
    public void handleUncaughtException(F6.e_2 settingsProvider, Thread thread, Throwable throwable) {
        x6.l_2 controller = (x6.l_2) this.target;
        synchronized(controller) {
            StringBuilder messageBuilder = new StringBuilder("Handling uncaught exception \"");
            messageBuilder.append(throwable);
            messageBuilder.append("\" from thread ");
            messageBuilder.append(thread.getName());
            String message = messageBuilder.toString();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken here, before queuing, so the report carries the moment of the
            // crash rather than the moment the task runs.
            long currentTimeMillis = System.currentTimeMillis();
            f5.o_2 task = controller.e.a.b(new x6.j(controller, currentTimeMillis, throwable, thread, settingsProvider));
            // A timeout and any other failure are only logged, so nothing is rethrown from the
            // exception handler.
            try {
                x6.x_2.a(task);
            }
            catch(TimeoutException timeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch(Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        Bundle bundle = (Bundle) result;
        ((s4.b_2) this.target).getClass();
        t2.p_2.y("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", bundle);
    }

    @Override
    public void onVideoCustomStatistics(String ident, String ev, Map aux) {
    }

    @Override
    public void write(String message) {
        ((hc.a) this.target).a(message);
    }
}
