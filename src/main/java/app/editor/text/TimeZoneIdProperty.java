package app.editor.text;

/**
 * A Kotlin mutable property reference for TextSettingsModel.timeZoneId. get and set cast the
 * receiver and then read or write the field directly, so a receiver of any other type throws
 * ClassCastException. Reading initMarker, as TextSettings does, runs the static block.
 */
public final class TimeZoneIdProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public static final int initMarker;

    static {
        initMarker = 0;
        new TimeZoneIdProperty(TextSettingsModel.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object receiver) {
        return ((TextSettingsModel) receiver).timeZoneId;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((TextSettingsModel) receiver).timeZoneId = (String) value;
    }

    public TimeZoneIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
