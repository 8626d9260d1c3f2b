/*
 * Supplies one of a NewsArticleActivity's values on demand, with the mode fixed at construction: 0
 * gives its view model, 1 its binding, and any other mode its adapter. Nothing is cached here, so
 * every invoke calls the activity's matching create method again.
 */
package app.article;

import kotlin.jvm.internal.Lambda;

import nl.beltevia.news.news.NewsArticleActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityValueProvider extends Lambda implements Function0 {
    public final int mode;
    public final NewsArticleActivity $activity;

    public ActivityValueProvider(NewsArticleActivity newsArticleActivity, int mode) {
        super(0);
        this.mode = mode;
        this.$activity = newsArticleActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.$activity.createViewModel();
            case 1:
                return this.$activity.createBinding();
            default:
                return this.$activity.createAdapter();
        }
    }
}
