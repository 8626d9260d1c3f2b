/*
 * A no-argument function that, each time it is invoked, reads one value from a ComponentActivity,
 * picked by the index fixed at construction. Nothing is cached, so every call asks the activity
 * again.
 */
package app.webpage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

/**
 * The producers of an activity's view models (WebPageActivity, PhotoViewerActivity): index 0 returns the default view-model factory,
 * index 1 the view-model store, and any other index the default creation extras.
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int index;

    public ViewModelProducer(ComponentActivity activity, int index) {
        super(0);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                // Index 2, and any negative or larger index, all fall through to the creation
                // extras.
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
