/*
 * A language bottom sheet that opens fully expanded because of its parent class. Its binding stays
 * null until it is assigned from outside.
 */
package app.article;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import nl.beltevia.news.databinding.DialogChangeLanguageBinding;
import nl.beltevia.news.news.NewsArticleActivity;

public final class ChangeLanguageDialog extends ArticleBottomSheet {

    public DialogChangeLanguageBinding binding;

    public ChangeLanguageDialog(NewsArticleActivity context) {
        super(context);
    }
}
