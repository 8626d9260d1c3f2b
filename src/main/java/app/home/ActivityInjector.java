/*
 * Performs one-time setup on an activity when its context becomes available, with kind choosing
 * which activity class target is. Most kinds check and set the activity's injected flag, then cast
 * its generated component to that activity's injector type. Kind 7 instead prepares the AppCompat
 * delegate. The listener holds only these two final fields and changes neither.
 */
package app.home;

import nl.beltevia.news.auth.AuthActivity;
import nl.beltevia.news.authors.AuthorDetailActivity;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.onboarding.OnboardingActivity;
import nl.beltevia.news.page.PageActivity;
import nl.beltevia.news.page.web.WebPageActivity;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.article.ArticleActivityInjector;
import app.flow3.FlowActivityInjector;
import app.page.PageActivityInjector;
import app.splash.SplashActivityInjector;
import app.ui.screens.ScreensActivityInjector;
import app.verticalvideo.VerticalVideoActivityInjector;
import app.zoom.ZoomActivityInjector;
import feedback2.FeedbackActivityInjector;
import onboarding.OnboardingActivityInjector;
import tracking.TrackingActivityInjector;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable and must match the class of target, because every
     * branch casts target and a mismatch throws ClassCastException. Any value outside 0 to 10,
     * including negatives, goes to the FragmentWrapperActivity branch.
     */
    public final int kind;
    public final ComponentActivity target;

    /**
     * The activity comes first and the kind second.
     */
    public ActivityInjector(ComponentActivity hostActivity, int i) {
        this.kind = i;
        this.target = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is ignored; the target given at construction is used instead.
        switch (kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) target;
                // The injected flag limits the work to the first call, and later calls return at
                // once.
                if (!homeActivity.injected) {
                    // The flag is set before the component is fetched, so a failure in
                    // generatedComponent or in the cast is not retried on later calls. The
                    // getClass call makes a null component throw NullPointerException, and the
                    // cast throws ClassCastException for a component of another type.
                    homeActivity.injected = true;
                    ((HomeActivityInjector) homeActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                NewsArticleActivity newsArticleActivity = (NewsArticleActivity) target;
                if (!newsArticleActivity.injected) {
                    newsArticleActivity.injected = true;
                    ((ArticleActivityInjector) newsArticleActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                if (!onboardingActivity.injected) {
                    onboardingActivity.injected = true;
                    ((OnboardingActivityInjector) onboardingActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 3:
                PageActivity pageActivity = (PageActivity) target;
                if (!pageActivity.injected) {
                    pageActivity.injected = true;
                    ((PageActivityInjector) pageActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 4:
                WebPageActivity webPageActivity = (WebPageActivity) target;
                if (!webPageActivity.injected) {
                    webPageActivity.injected = true;
                    ((FlowActivityInjector) webPageActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 5:
                PhotoViewerActivity photoViewerActivity = (PhotoViewerActivity) target;
                if (!photoViewerActivity.injected) {
                    photoViewerActivity.injected = true;
                    ((ZoomActivityInjector) photoViewerActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 6:
                SplashActivity splashActivity = (SplashActivity) target;
                if (!splashActivity.injected) {
                    splashActivity.injected = true;
                    ((SplashActivityInjector) splashActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 7:
                AppCompatActivity compatActivity = (AppCompatActivity) target;
                // There is no injected guard here, so every call installs the view factory and
                // runs the delegate's onCreate.
                AppCompatDelegate delegate = compatActivity.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the bundle saved under "androidx:appcompat",
                // or null if there is none, and removes it from the registry, so a repeated call
                // would pass null.
                delegate.onCreate(compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 8:
                AuthActivity authActivity = (AuthActivity) target;
                if (!authActivity.injected) {
                    authActivity.injected = true;
                    ((TrackingActivityInjector) authActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 9:
                AuthorDetailActivity authorDetailActivity = (AuthorDetailActivity) target;
                if (!authorDetailActivity.injected) {
                    authorDetailActivity.injected = true;
                    ((ScreensActivityInjector) authorDetailActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 10:
                VerticalVideoActivity verticalVideoActivity = (VerticalVideoActivity) target;
                // This activity exposes its flag through getInjected and setInjected instead of a
                // field, and the guard works the same way.
                if (!verticalVideoActivity.getInjected()) {
                    verticalVideoActivity.setInjected(true);
                    ((VerticalVideoActivityInjector) verticalVideoActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                // Reached by every kind not listed above.
                FragmentWrapperActivity fragmentWrapperActivity = (FragmentWrapperActivity) target;
                if (!fragmentWrapperActivity.injected) {
                    fragmentWrapperActivity.injected = true;
                    ((FeedbackActivityInjector) fragmentWrapperActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
