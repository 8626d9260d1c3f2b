/*
 * Mutable holder of two listener lists, a depth limit that starts at 2, and a CrashlyticsLogger
 * sink.
 */
package app.logging;

import java.util.ArrayList;

public final class ListenerState {
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
    public int maxDepth = 2;
    public CrashlyticsLogger sink;
}
