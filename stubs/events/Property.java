package events;

/**
 * Stand-in for the Piano Analytics SDK's property (shrunk name W8.h_2): one key and its value
 * (text, number, flag or text array). Analytics is not rebuilt; see app.prefs.AnalyticsSdk.
 */
public final class Property {
    public final String name;
    public final Object value;

    public Property(String name, Object value) {
        PropertyNames.validate(name);
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        Object shown = value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : value;
        return name + "=" + shown;
    }
}
