package events;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the Piano Analytics SDK's event (shrunk name W8.c_2): a named event with its
 * properties. Analytics is not rebuilt; see app.prefs.AnalyticsSdk.
 */
public final class EventRecord {
    public final String name;
    public final Set<Property> properties;

    public EventRecord(String name, Set<Property> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableSet(properties);
    }

    @Override
    public String toString() {
        return name + " " + properties;
    }
}
