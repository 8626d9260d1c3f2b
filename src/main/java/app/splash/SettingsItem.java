/*
 * A state with no fields; the private constructor leaves INSTANCE as its only object, so comparing
 * by identity is enough.
 */
package app.splash;

/** The device failed the integrity check: the dialog whose only button finishes the app. */
public final class SettingsItem extends SplashState {
    public static final SettingsItem INSTANCE = new SettingsItem();

    private SettingsItem() {
    }

    @Override
    public final String toString() {
        return "RootedDevice";
    }
}
