package app.ui.screens;

import nl.beltevia.news.authors.AuthorDetailActivity;

/**
 * Kind 0 returns the activity's view model factory, kind 1 its view model store, and any other kind its creation extras.
 */
public final class AuthorDetailProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AuthorDetailActivity activity;
    public final int kind;
    public AuthorDetailProvider(AuthorDetailActivity activity, int kind) { super(0); this.kind = kind; this.activity = activity; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return this.activity.getDefaultViewModelProviderFactory();
            case 1: return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
