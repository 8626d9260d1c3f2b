package app.content2;

/**
 * The colour mode the user picked in the settings, stored by name under user_setting_color_mode.
 * SettingsSwitchMaps maps the ordinals in this order: light, dark, system.
 */
public enum ColorMode {
    LIGHT,
    DARK,
    SYSTEM;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
