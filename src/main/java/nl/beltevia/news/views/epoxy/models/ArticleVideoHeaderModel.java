/*
 * Binds the four text fields of an ArticleVideoHeader into their views through show, which hides
 * any view whose text is null or empty.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.widget.TextView;

import app.viewcompat.PageLanguage;

import nl.beltevia.news.databinding.ListComponentArticleVideoHeaderBinding;
import nl.beltevia.news.models.ArticleVideoHeader;

/**
 * The header of a video article: its tag, headline, summary and publication date. The article's
 * video itself is the page's video model above it (ComponentModelBuilder.addArticleVideoHeader),
 * with the consent check that every video has.
 */
public abstract class ArticleVideoHeaderModel extends BaseModel<ListComponentArticleVideoHeaderBinding> {
    public ArticleVideoHeader articleVideoHeader;
    private PageLanguage pageLanguage;

    public PageLanguage getPageLanguage() {
        return pageLanguage;
    }

    public void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    @Override
    public void bind(ListComponentArticleVideoHeaderBinding binding) {
        // A null header hides all four views.
        ArticleVideoHeader header = articleVideoHeader;
        show(binding.tag, header == null ? null : header.tag);
        show(binding.headline, header == null ? null : header.headline);
        show(binding.summary, header == null ? null : header.summary);
        show(binding.publishedAt, header == null ? null : header.publishedAt);
    }

    /**
     * For example, a summary that is "" or null sets GONE, while a tag of "Sport" is set and made
     * VISIBLE.
     */
    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
