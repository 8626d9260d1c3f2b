/*
 * Hands out one ViewModel piece from a PageActivity each time it is invoked, with index choosing
 * the getter, so a lazy view-model holder reads the activity's factory, store or extras only when
 * it needs them.
 */
package app.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import nl.beltevia.news.page.PageActivity;

public final class PageActivityProvider extends Lambda implements Function0 {

    public final int index;
    public final PageActivity activity;

    public PageActivityProvider(PageActivity activity, int index) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The index picks the getter. Any value other than 0 or 1 falls through to the creation extras.
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
