/*
 * Checks under Robolectric that the application builds its dependency component once and keeps
 * returning it, that the analytics tracker it holds is the component's instance, and that the
 * splash activity gets its view model with dependencies from the same component. The local backend
 * runs for the whole class.
 */
package nl.beltevia.news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.di.AppComponent;
import app.splash.SplashViewModel;
import nl.beltevia.news.splash.SplashActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start: the application builds its component, and the launcher activity is created through it
 *  with its view model injected. The local environment is chosen before the component is built. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class StartTest {
    /**
     * One backend serves all tests in the class: it starts before the first test and stops after
     * the last.
     */
    @BeforeClass public static void startBackend() throws Exception { server.LocalBackend.start(); }
    @AfterClass public static void stopBackend() { server.LocalBackend.stop(); }

    @Test public void applicationBuildsItsComponent() {
        CalbeliaApplication app = (CalbeliaApplication) RuntimeEnvironment.getApplication();
        Object component = app.generatedComponent();
        assertTrue(component instanceof AppComponent);
        // Getting the same object on a second call shows the component is kept, not rebuilt each
        // time.
        assertSame(component, app.generatedComponent());
        // The tracker the application has injected is the component's single instance.
        assertSame(AppComponent.getScheduleProvider((AppComponent) component).get(), app.getAnalyticsTracker());
    }

    @Test public void splashIsCreatedWithItsViewModelInjected() {
        CalbeliaApplication app = (CalbeliaApplication) RuntimeEnvironment.getApplication();
        // create() alone is enough for the view model to be set, as the next assert checks; the
        // splash flow is not driven further.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        SplashViewModel viewModel = splash.getSplashViewModel();
        assertNotNull(viewModel);
        // Its dependencies come from the application's component.
        assertSame(AppComponent.getJsonProvider((AppComponent) app.generatedComponent()).get(), viewModel.languageRepository);
    }
}
