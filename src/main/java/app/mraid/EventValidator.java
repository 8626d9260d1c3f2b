/*
 * Holds static helpers that join strings and turn an event's property map into tracker properties.
 * The four boolean methods all delegate to collectProperties, so they behave identically: the set
 * is always filled before the event name is checked.
 */
package app.mraid;

import analytics.AnalyticsTracker;

import kotlin.text.StringsKt;

import java.util.Map;
import java.util.Set;

/**
 * Small shared helpers: the string joins used for log lines, labels and endpoint URLs, and the
 * step every tracked event takes before it is sent (its properties turned into tracker properties).
 */
public final class EventValidator {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendRequiredMark(String label, String mark) {
        return label + mark;
    }

    // The endpoint URL: the base URL (ending in '/') followed by the path.
    public static String t(String baseUrl, String path) {
        return baseUrl + path;
    }

    /**
     * Appends value and then end, and returns the builder's whole content, including anything
     * appended before this call. The builder keeps the added text.
     */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Adds one tracker property for each entry of the map to the set, in the map's order, and
     * returns whether the event name is blank (the caller then refuses to send the event).
     */
    public static boolean collectProperties(Map<String, Object> properties, Set set, String eventName) {
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            set.add(AnalyticsTracker.Companion.toProperty(entry));
        }
        // Both an empty name and one made only of spaces, such as "  ", return true, even though
        // the set has already been filled by then.
        return StringsKt.isBlank(eventName);
    }

    public static boolean validate(Map<String, Object> properties, Set set, String eventName) {
        return collectProperties(properties, set, eventName);
    }

    public static boolean hasBlankName(Map<String, Object> properties, Set set, String eventName) {
        return collectProperties(properties, set, eventName);
    }

    public static boolean hasMissingName(Map<String, Object> properties, Set set, String eventName) {
        return collectProperties(properties, set, eventName);
    }

    public static boolean isEventNameBlank(Map<String, Object> properties, Set set, String eventName) {
        return collectProperties(properties, set, eventName);
    }
}
