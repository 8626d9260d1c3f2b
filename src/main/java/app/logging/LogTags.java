package app.logging;

/**
 * Each key is created once at class load and shared by every user of these fields.
 */
public abstract class LogTags {
    public static final H8.a CALL_LOGGER = new H8.a("CallLogger");
    public static final H8.a DISABLE_LOGGING = new H8.a("DisableLogging");
}
