/*
 * Captures the binding, the fetched list, the model and the top margin, so that building the rows
 * can be posted as a Runnable and run later. run only forwards these four values to
 * NewslettersModel.populateNewsletters, on whatever thread the runnable was posted to.
 */
package callbacks;

import java.util.List;

import nl.beltevia.news.databinding.ListComponentNewslettersBinding;
import nl.beltevia.news.views.epoxy.models.NewslettersModel;

/** Builds the newsletter rows of the form on the main thread once the list has been fetched. */
public final class NewslettersRunnable implements Runnable {
    public final ListComponentNewslettersBinding binding;
    public final List newsletters;
    public final NewslettersModel model;
    public final int topMargin;

    public NewslettersRunnable(ListComponentNewslettersBinding binding, List newsletters, NewslettersModel model, int topMargin) {
        this.binding = binding;
        this.newsletters = newsletters;
        this.model = model;
        this.topMargin = topMargin;
    }

    @Override
    public void run() {
        NewslettersModel.populateNewsletters(this.binding, this.newsletters, this.model, this.topMargin);
    }
}
