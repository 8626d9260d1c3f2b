package app.ui.screens;

import nl.beltevia.news.authors.AuthorDetailActivity;

/**
 * Kind 0 returns the activity's e(), kind 1 returns h(), and any other kind returns f().
 */
public final class AuthorDetailProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AuthorDetailActivity activity;
    public final int kind;
    public AuthorDetailProvider(AuthorDetailActivity activity, int kind) { super(0); this.kind = kind; this.activity = activity; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return this.activity.e();
            case 1: return this.activity.h();
            default: return this.activity.f();
        }
    }
}
