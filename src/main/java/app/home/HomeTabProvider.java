/*
 * Returns one of a HomeActivity's ViewModel sources when invoked. Tab 0 gives the default factory,
 * tab 1 the ViewModelStore, and any other value the default creation extras.
 */
package app.home;

import nl.beltevia.news.home.HomeActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HomeTabProvider extends Lambda implements Function0 {
    public final int tab;
    public final HomeActivity activity;

    public HomeTabProvider(HomeActivity activity, int i) {
        // Arity 0, matching Function0's invoke that takes no arguments.
        super(0);
        this.tab = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (tab) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
