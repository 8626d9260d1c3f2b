package app.article;

import androidx.recyclerview.widget.RecyclerView;

import api.CallbackDispatcher;
import nl.beltevia.news.databinding.ListItemTranslateLanguageBinding;

/**
 * A row holder for the language list that keeps the row binding, the view model and the selection
 * dispatcher given by LanguageAdapter. The binding's root becomes the item view.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ListItemTranslateLanguageBinding binding;
    public final ArticleViewModel viewModel;
    public final CallbackDispatcher onLanguageSelected;

    public LanguageViewHolder(ListItemTranslateLanguageBinding binding, ArticleViewModel viewModel, CallbackDispatcher onLanguageSelected) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.onLanguageSelected = onLanguageSelected;
    }
}
