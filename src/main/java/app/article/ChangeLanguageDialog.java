package app.article;

import nl.beltevia.news.databinding.DialogChangeLanguageBinding;
import nl.beltevia.news.news.NewsArticleActivity;

public final class ChangeLanguageDialog extends n5.e_2 {

    /**
     * Public and mutable; it stays null until it is assigned.
     */
    public DialogChangeLanguageBinding binding;

    public ChangeLanguageDialog(NewsArticleActivity context) {
        super(context);
    }
}
