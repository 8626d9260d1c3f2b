/*
 * Replaces the application class for the start and the tests. Before the parent onCreate builds
 * the dependency component, it points the preferences at this context and writes the local backend
 * environment.
 */
package nl.beltevia.news;

import app.content2.Environment2;
import app.content2.UserPreferences;
import app.prefs.PreferencesProvider;

/** The application as the start and the tests run it: before the component is built, the `_environment`
 *  preference selects the local backend stand-in (environment 6, LocalMock), stored the way the debug
 *  settings store it. The audio service that the manifest names is bound for real (robolectric.bindRealServices, pom). */
public class LocalApplication extends CalbeliaApplication {
    @Override public void onCreate() {
        // Each test's application stands for a new process: none has the audio connection of an earlier one.
        audio.carplayer.PlayerConnection.instance = null;
        // The context is set before the environment is written and before super.onCreate builds
        // the component.
        PreferencesProvider.appContext = this;
        new UserPreferences().preferences.putString("_environment", Environment2.LocalMock.name());
        // Calling super last means the component is built with the local environment already
        // stored.
        super.onCreate();
    }
}
