package app.article;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import nl.beltevia.news.news.NewsArticleActivity;

public class ArticleBottomSheet extends BottomSheetDialog {

    public ArticleBottomSheet(NewsArticleActivity context) {
        super(context);
    }

    @Override
    public void onStart() {
        // super.onStart() runs first; the sheet then opens fully expanded (state 3).
        super.onStart();
        getBehavior().setState(3);
    }
}
