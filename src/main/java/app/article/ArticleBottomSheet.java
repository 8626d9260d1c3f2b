package app.article;

import nl.beltevia.news.news.NewsArticleActivity;

public final class ArticleBottomSheet extends n5.e_2 {

    public ArticleBottomSheet(NewsArticleActivity context) {
        super(context);
    }

    @Override
    public void onStart() {
        // super.onStart() runs first; h() is called only while f is still null, before I(3) is
        // applied.
        super.onStart();
        if (f == null) {
            h();
        }
        f.I(3);
    }
}
