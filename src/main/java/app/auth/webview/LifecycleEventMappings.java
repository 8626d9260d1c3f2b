package app.auth.webview;

import androidx.lifecycle.n_2;

// Switch case numbers for the lifecycle events handled here
public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] mapping = new int[n_2.values().length];
        try {
            // A missing enum constant is swallowed and leaves its slot at 0, the default branch.
            mapping[n_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[n_2.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n_2 = mapping;
    }
}
