/*
 * Choices are stored by name but switched on by ordinal. Renaming a constant therefore orphans
 * stored values, and reordering changes which choice turns night mode on.
 */
package app.content2;

/**
 * The colour mode the user picked in the settings, stored by name under user_setting_color_mode.
 * The switches go by ordinal: the first gets night mode on (SplashStateHandler, SettingsRadioChangeListener).
 */
public enum ColorMode {
    DARK,
    LIGHT,
    SYSTEM;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
