package nl.beltevia.news;

import app.content2.Environment2;
import app.content2.UserPreferences;
import app.prefs.PreferencesProvider;

/** The application as the start and the tests run it: before the component is built, the `_environment`
 *  preference selects the local backend stand-in (environment 6, LocalMock), stored the way the debug
 *  settings store it. */
public class LocalApplication extends CalbeliaApplication {
    @Override public void onCreate() {
        PreferencesProvider.appContext = this;
        new UserPreferences().preferences.putString("_environment", Environment2.LocalMock.name());
        super.onCreate();
    }
}
