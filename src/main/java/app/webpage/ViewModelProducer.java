package app.webpage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nl.beltevia.news.page.web.WebPageActivity;

/**
 * The producers of WebPageActivity's view models: index 0 returns the default view-model factory,
 * index 1 the view-model store, and any other index the default creation extras.
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final WebPageActivity activity;
    public final int index;

    public ViewModelProducer(WebPageActivity activity, int index) {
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
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
