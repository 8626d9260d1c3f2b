/*
 * Holds the app-wide dependency component, which its manager builds lazily, and the analytics
 * tracker read from that component in onCreate after the settings context is set. Other Android
 * classes reach the component through generatedComponent.
 */
package nl.beltevia.news;

import android.app.Application;

import analytics.AnalyticsTracker;

import app.di.AppComponent;
import app.interop.CallbackAdapter;
import app.prefs.PreferencesProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application. Its component manager builds the root AppComponent through
 * CallbackAdapter.buildComponents() on first use; the activities and fragments reach it through
 * getApplication() to build their own components.
 */
public class CalbeliaApplication extends Application implements GeneratedComponentManagerHolder {
    public static int state;

    /**
     * The supplier runs only when the component is first requested, which onCreate does.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new CallbackAdapter(this).buildComponents());

    /**
     * Null until onCreate has fetched it from the component.
     */
    public AnalyticsTracker analyticsTracker;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The settings store reads through this context; it is set before the component is built,
        // since building the environment reads the settings.
        PreferencesProvider.appContext = this;
        // The tracker is the one field the application has injected (AnalyticsTracker is
        // binding 9 of the component).
        analyticsTracker = (AnalyticsTracker) AppComponent.getScheduleProvider((AppComponent) generatedComponent()).get();
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }
}
