package mapping;

import events.Property;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in helpers of the Piano Analytics SDK (shrunk name pa.b_2 for collect): turn the app's
 * key/value maps into properties. Analytics is not rebuilt; see app.prefs.AnalyticsSdk.
 */
public final class PropertyMapper {
    private PropertyMapper() {
    }

    /** The key in the form the SDK accepts: lower case, other characters as '_'. */
    public static String propertyName(String key) {
        return key.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
    }

    /** One property per entry; collections become arrays. */
    public static Set<Property> toProperties(Map<String, ?> values) {
        LinkedHashSet<Property> properties = new LinkedHashSet<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection) {
                value = ((Collection<?>) value).toArray(new Object[0]);
            }
            properties.add(new Property(propertyName(entry.getKey()), value));
        }
        return properties;
    }

    /** Adds the map's properties to the set; true when the event name is blank (nothing added). */
    public static boolean collect(Map<String, ?> values, Set<Property> into, String eventName) {
        if (eventName == null || eventName.trim().isEmpty()) {
            return true;
        }
        into.addAll(toProperties(values));
        return false;
    }
}
