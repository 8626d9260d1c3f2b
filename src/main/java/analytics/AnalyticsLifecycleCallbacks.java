/*
 * Routes Android activity lifecycle events to a behaviour chosen by the type fixed at
 * construction, with target holding that behaviour's state. For type 0 the target is an
 * AnalyticsTracker: resume sets pageId and may clear isPaused, pause sets isPaused and may post a
 * TrackingRunnable of type 1, and destroy drops the activity's page properties and may post one of
 * type 0. Type 1 records the last resumed activity's local class name in target, and type 2 only
 * gets a deque from the int-only constructor. Every other callback returns without work.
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

import java.util.ArrayDeque;


public final class AnalyticsLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    // Selects which group of callbacks this instance serves.
    public final int type;
    /**
     * Untyped so one field serves every type: the object given to the two-argument constructor, a
     * String after a type 1 resume, or the type 2 deque; otherwise it starts null.
     */
    public Object target;

    public AnalyticsLifecycleCallbacks(Object argument, int i) {
        this.type = i;
        target = argument;
    }

    /** The article screen, named so that these callbacks do not load the screen's class. */
    private static boolean isArticleScreen(Activity activity) {
        // Matches the exact runtime class name, so a subclass with another name is not treated as
        // the article screen.
        return "nl.beltevia.news.news.NewsArticleActivity".equals(activity.getClass().getName());
    }

    private final void assembleNoop(Activity activity, Bundle bundle) {
    }

    private final void onCreateNoop(Activity activity) {
    }

    private final void onActivityStackChangedNoop(Activity activity) {
    }

    private final void onActivityStartedNoop(Activity activity) {
    }
    private final void onActivityStoppedNoop(Activity activity) {
    }
    private final void onActivityResumedNoop(Activity activity) {
    }
    private final void onActivityPausedNoop(Activity activity) {
    }
    private final void onActivityDestroyedNoop(Activity activity) {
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

                return;

            default:

                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        int i = this.type;

        switch (i)
        {
            case 0:

                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.target;
                // Entries are keyed by the boxed activity hashCode, so the destroyed activity's
                // entry is released here.
                analyticsTracker.pageProperties.remove(Integer.valueOf(activity.hashCode()));
                if (isArticleScreen(activity) && analyticsTracker.enabled) {
                    // The tracking call is handed to mainHandler rather than run inline, and only
                    // for the article screen while tracking is enabled.
                    analyticsTracker.mainHandler.post(new TrackingRunnable(0));
                }
                return;

            case 1:

                return;

            case 2:

                return;

            default:

                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        int i = this.type;

        switch (i)
        {
            case 0:

                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.target;
                // isPaused becomes true here and false in onActivityResumed for article screens.
                analyticsTracker.isPaused = true;
                // isPaused is set for every activity before this check; the post additionally
                // needs both attentionTracking and enabled.
                if (analyticsTracker.attentionTracking && analyticsTracker.enabled) {
                    analyticsTracker.mainHandler.post(new TrackingRunnable(1));
                }
                return;

            case 1:

                return;

            case 2:

                return;

            default:

                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        int i = this.type;

        switch (i) {
        case 0:

            AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.target;
            // Mixes the hashCode with the last six digits of the current milliseconds: hashCode
            // 1000 at time 987654321 gives 1000 + 654321 = 655321; int addition wraps, so a large
            // hashCode can give a negative id.
            Integer num = activity.hashCode() + ((int) (System.currentTimeMillis() % 1000000));

            analyticsTracker.pageId = num;

            if (isArticleScreen(activity)) {
                // Only the article screen clears the flag, so after any other activity pauses it
                // stays true until an article screen resumes.
                analyticsTracker.isPaused = false;
            }
            return;



        case 1:

            String localClassName = activity.getLocalClassName();
            // Overwritten on each resume, so it names the most recently resumed activity.
            this.target = localClassName;
            return;

        case 2:

            return;

            default:

                return;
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

                return;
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

            default:

                return;

        }
    }

    /**
     * Leaves target null for every type except 2.
     */
    public AnalyticsLifecycleCallbacks(int i) {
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
