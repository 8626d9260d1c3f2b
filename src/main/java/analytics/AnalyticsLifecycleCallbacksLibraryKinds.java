/*
 * Routes every activity lifecycle event by the type fixed at construction: types 0 and 1 return at
 * once, type 2 inspects the intent of each created activity for notification analytics, and every
 * other type forwards the event to the z0_2 held in target. For those measurement types, create,
 * resume, pause, save and destroy all work on the same screenService fields: the current activity
 * g, the flags E and h, the screens c, d and i, and the f entries keyed by activity hashCode.
 * Changes to g, E and h happen under the lock F. Most of the real work is posted through zzl().O0,
 * so the callbacks only capture arguments and timestamps before returning. Start and stop do
 * nothing for any type.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.player.tasks.DispatchTask;

import b5.N0_2;
import b5.O0_2;
import b5.P0_2;
import b5.b1_2;
import b5.d1_2;
import b5.e0_2;
import b5.o0_2;
import b5.q_2;
import b5.u1_2;
import b5.z0_2;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j0_2;

import java.util.ArrayDeque;

/**
 * Not in the build (build-excludes.txt): AnalyticsLifecycleCallbacks as it stood, with the callbacks
 * that R8 merged into it from Firebase Messaging (type 2: the analytics of a notification that opened
 * an activity, handleNotificationIntent) and from the Play measurement SDK (any other type: its screen
 * service and session timer, target z0_2). The libraries run their own copies; the tracker's types 0
 * and 1 are AnalyticsLifecycleCallbacks' own, in the build, and their cases return here.
 */
final class AnalyticsLifecycleCallbacksLibraryKinds implements Application.ActivityLifecycleCallbacks {
    // Selects which group of callbacks this instance serves.
    public final int type;
    /**
     * Holds an ArrayDeque<String> for type 2 and a z0_2 for the measurement types. Each callback
     * casts it according to type, so a type paired with the wrong object fails with
     * ClassCastException on its first event.
     */
    public Object target;

    /**
     * Takes a caller-supplied target. The int-only constructor below builds the deque that type 2
     * needs.
     */
    public AnalyticsLifecycleCallbacksLibraryKinds(Object argument, int i) {
        this.type = i;
        target = argument;
    }

    /**
     * Handles an intent that opened an activity. It skips repeated message ids and reports only
     * bundles whose "google.c.a.e" is "1".
     */
    public void handleNotificationIntent(Intent intent) {
        // Stays null when the intent has no extras, when the extras hold no gcm.n.analytics_data
        // bundle or when reading them throws; each of these ends the method without reporting.
        Bundle bundle = null;

            try
            {

                // Reading the extras sits inside the try, so a RuntimeException here is only
                // logged and the activity launch goes on.
                Bundle bundleExtras = intent.getExtras();
                if (bundleExtras != null)
                {
                    // Falls back to "message_id" when "google.message_id" is absent.
                    String string = bundleExtras.getString("google.message_id");
                    if (string == null) {


                        string = bundleExtras.getString("message_id");
                    }
                    // Each message id is handled only once.
                    if (!TextUtils.isEmpty(string)) {
                        ArrayDeque<String> arrayDeque = (ArrayDeque<String>) this.target;
                        // The check comes before the analytics bundle is read, so an activity
                        // created again with the same intent reports nothing the second time.
                        if (arrayDeque.contains(string)) {
                            return;
                        }
                        // Null or empty ids are never stored, so an intent without an id is
                        // reported every time it is seen.
                        arrayDeque.add(string);
                    }
                    bundle = bundleExtras.getBundle("gcm.n.analytics_data");
                }
            }
            catch (RuntimeException e)
            {
                Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
            }

            // For example, a google.c.a.e of "1" goes on to the report, while "0", a missing key
            // or a null bundle skip everything below.
            if (bundle == null ? false : "1".equals(bundle.getString("google.c.a.e")))
            {
                if (bundle != null)
                {
                    if ("1".equals(bundle.getString("google.c.a.tc")))
                    {
                        o6.a connector = (o6.a) m6.e_2.c().b(o6.a.class);
                        if (Log.isLoggable("FirebaseMessaging", 3))
                        {
                            Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                        }

                        // Without a connector only a warning is logged; "_no" below is still sent.
                        if (connector == null) {
                            Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                        } else {
                            String campaignId = bundle.getString("google.c.a.c_id");
                            o6.b_2 connectorImpl = (o6.b_2) connector;
                            // The j0_2 call is skipped when p6.a.c contains "fcm"; the _cmp event
                            // below is logged in both cases.
                            if (!p6.a.c.contains("fcm")) {
                                g0_2 measurement = (g0_2) connectorImpl.a_2.b;
                                measurement.b(new j0_2(measurement, campaignId, 0));
                            }
                            // Campaign parameters use the "google.c.a.c_id" value, which may be
                            // null.
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("source", "Firebase");
                            bundle2.putString("medium", "notification");
                            bundle2.putString("campaign", campaignId);
                            // The campaign event is logged with origin "fcm" and name "_cmp" only
                            // when a connector exists and track-conversion is "1".
                            connectorImpl.a("fcm", "_cmp", bundle2);
                        }

                    }
                    else if (Log.isLoggable("FirebaseMessaging", 3))
                    {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                    }

                }
                // Sent whether or not conversion tracking ran.
                t4.e_2.l("_no", bundle);
            }

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = this.type;

        switch (i)
        {
            case 0:

                return;

            case 1:

                return;

            case 2:

                // A null intent skips the check; nothing else in this case touches target.
                Intent intent = activity.getIntent();

                if (intent != null)
                {
                    // On API 25 and lower the intent is handled later through a main-thread post;
                    // on newer versions it is handled inline.
                    if (Build.VERSION.SDK_INT <= 25)
                    {
                        new Handler(Looper.getMainLooper()).post(new DispatchTask(11, this, intent));
                    }
                    else
                    {
                        handleNotificationIntent(intent);
                    }
                }
                return;

            default:

                // The finally step runs for every created activity, even after an early return or
                // a caught exception.
                z0_2 measurement = (z0_2) this.target;
                try {
                    measurement.zzj().H.h("onActivityCreated");
                    Intent intent2 = activity.getIntent();
                    if (intent2 == null) {
                        return;
                    }
                    // A usable URI must be hierarchical, such as one with a scheme followed by
                    // "//"; an opaque form like scheme:part fails the check and triggers the
                    // fallback.
                    Uri data = intent2.getData();
                    // Missing or non-hierarchical data falls back to the
                    // "com.android.vending.referral_url" extra. An empty extra leaves data null
                    // and ends the method.
                    if (data == null || !data.isHierarchical()) {
                        Bundle extras = intent2.getExtras();
                        if (extras != null) {
                            String string = extras.getString("com.android.vending.referral_url");
                            if (!TextUtils.isEmpty(string)) {
                                data = Uri.parse(string);
                            } else {
                                data = null;
                            }
                        } else {
                            data = null;
                        }
                    }
                    // The check repeats because the referral URL may itself parse to an opaque
                    // URI, which also ends the method.
                    if (data == null || !data.isHierarchical()) {
                        return;
                    }
                    // E0 runs only after a usable URI is found, so launches without one never
                    // reach it.
                    measurement.E0();
                    // Source is "gs" when u1_2.n1 accepts the intent, otherwise "auto".
                    String source = u1_2.n1(intent2) ? "gs" : "auto";
                    // getQueryParameter returns null when there is no referrer parameter, and that
                    // null is passed on as it is.
                    String queryParameter = data.getQueryParameter("referrer");
                    // A null saved state means a fresh launch rather than a recreation.
                    boolean isNewLaunch = bundle == null;
                    // Only the arguments are captured here; the o0_2 task built with this instance
                    // runs later, when zzl() dispatches it.
                    measurement.zzl().O0(new o0_2(this, isNewLaunch, data, source, queryParameter));
                    return;
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught and logged; an Error still propagates,
                    // though the finally step runs first.
                    measurement.zzj().f.g(e, "Throwable caught in onActivityCreated");
                    return;
                } finally {
                    measurement.H0().O0(activity, bundle);
                }
        }


    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        int i = this.type;

        switch (i)
        {
            case 0:

                return;

            case 1:

                return;

            case 2:

                return;

            default:

                N0_2 screenService = ((z0_2) this.target).H0();
                // The current activity is cleared only if it is the one being destroyed, so a
                // newer activity stays current.
                synchronized (screenService.F) {
                    if (activity == screenService.g) {
                        screenService.g = null;
                    }
                }
                // The f entry is removed only when S0 is true, the same condition under which
                // onActivitySaveInstanceState reads it, and its key is the activity's hashCode as
                // used there.
                if (((e0_2) screenService.a_2).g.S0()) {
                    screenService.f.remove(Integer.valueOf(activity.hashCode()));
                }
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        int i = this.type;

        switch (i)
        {
            case 0:

                return;

            case 1:

                return;

            case 2:

                return;

            default:

                N0_2 screenService = ((z0_2) this.target).H0();
                // E and h are changed together under F, so a reader holding the lock sees both set
                // for the pause.
                synchronized (screenService.F) {
                    screenService.E = false;
                    screenService.h = true;
                }
                // The time is taken now, so the posted work records the moment of pause rather
                // than the moment it runs.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Both branches clear c. Only the S0 path keeps the old screen in d and passes the
                // pausing activity's screen from S0(activity) to the posted A2.d_2.
                if (!((e0_2) screenService.a_2).g.S0()) {
                    screenService.c = null;
                    // A2.c_2 is posted here on the screen service with third argument 2, while
                    // resume posts it on the timing service with 1.
                    screenService.zzl().O0(new A2.c_2(screenService, elapsedRealtime, 2));
                } else {
                    O0_2 screen = screenService.S0(activity);
                    // The current screen moves to d before it is cleared.
                    screenService.d = screenService.c;
                    screenService.c = null;
                    screenService.zzl().O0(new A2.d_2(screenService, screen, elapsedRealtime));
                }
                // The session timer reads its own timestamp after the screen work, so it can be
                // slightly later than elapsedRealtime above. Pause posts d1_2 with 0 and resume
                // posts it with 1.
                b1_2 sessionTimer = ((z0_2) this.target).I0();
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                sessionTimer.zzl().O0(new d1_2(sessionTimer, elapsedRealtime1, 0));
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        int i = this.type;

        switch (i) {
        case 0:

            return;

        case 1:

            return;

        case 2:

            return;

            default:

                // On resume the session timer is posted first, while on pause it is posted last.
                b1_2 sessionTimer = ((z0_2) this.target).I0();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                sessionTimer.zzl().O0(new d1_2(sessionTimer, elapsedRealtime, 1));
                N0_2 screenService = ((z0_2) this.target).H0();
                synchronized (screenService.F) {
                    // E is set on every resume, whether or not the activity changed.
                    screenService.E = true;
                    // Only a change of activity resets h and, when S0 is true, clears i and posts
                    // the refresh.
                    if (activity != screenService.g) {
                        // Re-entering the same lock is allowed in Java, so this nested block
                        // cannot deadlock.
                        synchronized (screenService.F) {
                            // Example: resuming A, pausing it and resuming A again leaves g as A,
                            // so h stays true from the pause. Resuming B instead sets g to B and h
                            // to false.
                            screenService.g = activity;
                            screenService.h = false;
                        }
                        if (((e0_2) screenService.a_2).g.S0()) {
                            screenService.i = null;
                            screenService.zzl().O0(new P0_2(screenService, 1));
                        }
                    }
                }
                // When S0 is false, i was not cleared above, so c takes back whatever i held and
                // P0_2 is posted with 0.
                if (!((e0_2) screenService.a_2).g.S0()) {
                    screenService.c = screenService.i;
                    screenService.zzl().O0(new P0_2(screenService, 0));
                    return;
                } else {
                    // When S0 is true, P0 gets the activity's screen from S0(activity) with false,
                    // and then the timing service from h() is posted A2.c_2 with its own
                    // timestamp.
                    screenService.P0(activity, screenService.S0(activity), false);
                    q_2 timingService = ((e0_2) screenService.a_2).h();
                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                    timingService.zzl().O0(new A2.c_2(timingService, elapsedRealtime1, 1));
                    return;
                }

        }

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = this.type;

        switch (i) {
            case 0:

                return;

            case 1:

                return;

            case 2:

                return;

            default:

                N0_2 screenService = ((z0_2) this.target).H0();

                // Screen data is saved only when S0 is true, a bundle is given and an entry exists
                // for this activity's hashCode. It is stored as id, name and referrer_name under
                // the measurement key.
                if (((e0_2) screenService.a_2).g.S0()) {
                    if (bundle != null) {
                        // Example: an entry with c 7, a "Home" and b null is saved as id 7, name
                        // "Home" and referrer_name null.
                        O0_2 screen = (O0_2) screenService.f.get(activity.hashCode());
                        if (screen == null) {
                            return;
                        }

                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("id", screen.c);
                        bundle2.putString("name", screen.a);
                        bundle2.putString("referrer_name", screen.b);
                        // Android hands this bundle back to a recreated activity, so the saved
                        // screen reaches onActivityCreated's bundle, which the finally step passes
                        // to H0().O0.
                        bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
                        return;
                    }
                    return;
                }


        }


    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        int i = this.type;

        switch (i)
        {
            case 0:

                return;

            case 1:

                return;

            // Type 2 and the measurement types fall to this default, so a started activity changes
            // nothing for any type.
            default:

                return;
        }
    }


    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        int i = this.type;

        switch (i)
        {
            case 0:

                return;

            case 1:

                return;

            // As with start, every type returns here, so stopping has no effect.
            default:

                return;

        }
    }

    /**
     * Only type 2 gets a target here, a deque with initial capacity 10. Other types start with a
     * null target, which type 1 fills on resume.
     */
    public AnalyticsLifecycleCallbacksLibraryKinds(int i) {
        this.type = i;
        switch (i) {
            case 2:
                // Recently handled message ids.
                target = new ArrayDeque<>(10);
                return;
            default:
                return;
        }
    }
}
