/*
 * Thin controller that passes the article page's reload and language-version requests to its
 * live-blog view model. It keeps that view model under its concrete type, so these calls need no
 * cast.
 */
package app.article;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.Href;

/**
 * The component list of one article page. Besides the base's building it reloads the page and
 * loads the page's version in another language.
 */
public final class ArticleController extends BaseController {
    /**
     * The same object the base receives, kept under its concrete type.
     */
    public final ArticleLiveblogViewModel articleViewModel;

    public ArticleController(Context context, Lifecycle lifecycle, ArticleLiveblogViewModel viewModel) {
        super(context, lifecycle, viewModel);
        this.articleViewModel = viewModel;
    }

    /** Loads the page again. */
    public final void refresh() {
        this.articleViewModel.refresh();
    }

    /** Loads the version of the page at href in language; a failure goes to onError as a Throwable. */
    public final void loadVersion(Href href, String language, Function1 onError) {
        // loadHref reports a failure as a message. It is wrapped in an IllegalStateException, so
        // onError always gets a Throwable carrying that text.
        this.articleViewModel.loadHref(href, language, message -> {
            onError.invoke(new IllegalStateException(message));
            // The lambda implements a Kotlin Function1 from Java, so it has to return
            // Unit.INSTANCE itself.
            return Unit.INSTANCE;
        });
    }
}
