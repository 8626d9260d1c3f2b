/*
 * A Function1 that holds a newsletters view binding, its model and a top margin; invoke casts the
 * fetched value to a List and passes it with the three to NewslettersModel.onNewslettersFetched,
 * returning that method's result.
 */
package nl.beltevia.news.views.epoxy.models;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.ListComponentNewslettersBinding;

/**
 * The result of the newsletter list fetch (kind 0): hands the list (null when the fetch failed) to
 * the form, which builds its rows on the main thread.
 */
public final class FetchAction implements Function1 {
    public final ListComponentNewslettersBinding binding;
    public final NewslettersModel model;
    public final int topMargin;
    public final int kind;

    public FetchAction(ListComponentNewslettersBinding binding, NewslettersModel model, int topMargin, int kind) {
        this.binding = binding;
        this.model = model;
        this.topMargin = topMargin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object newsletters) {
        // The unchecked cast throws ClassCastException for anything that is neither null nor a
        // List.
        return NewslettersModel.onNewslettersFetched(this.binding, (List) newsletters, this.model, this.topMargin);
    }
}
