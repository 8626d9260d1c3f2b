/*
 * Builds a table from each Lifecycle.Event ordinal to a switch case number. ON_CREATE gets 1,
 * ON_DESTROY gets 2, and every other event stays at 0.
 */
package app.auth.webview;

import androidx.lifecycle.Lifecycle;

// Switch case numbers for the lifecycle events handled here
public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
