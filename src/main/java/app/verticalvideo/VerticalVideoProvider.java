/*
 * A Function0 that returns one of the activity's ViewModel lookups, chosen by kind: 0 gives the
 * default factory, 1 gives the ViewModelStore, and any other value gives the default creation
 * extras. Each call reads the activity again instead of caching the value.
 */
package app.verticalvideo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.vertical_video.VerticalVideoActivity;

public final class VerticalVideoProvider extends Lambda implements Function0 {
    // Selects which activity value this provider returns.
    public final int kind;
    public final VerticalVideoActivity activity;

    public VerticalVideoProvider(VerticalVideoActivity verticalVideoActivity, int kind) {
        // An arity of 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = verticalVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
