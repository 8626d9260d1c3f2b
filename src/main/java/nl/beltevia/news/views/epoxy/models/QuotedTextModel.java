/*
 * Fills a quote row from the quote field, showing the speaker line only when it has text.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import nl.beltevia.news.databinding.ListComponentQuotedTextBinding;
import nl.beltevia.news.models.Quote;

/**
 * A quote on a page: the quoted text and who said it.
 */
public abstract class QuotedTextModel extends BaseModel<ListComponentQuotedTextBinding> {
    public Quote quote;

    @Override
    public void bind(ListComponentQuotedTextBinding binding) {
        // The quote must be set before bind, because it is read without a null check.
        binding.text.setText(quote.text);
        binding.from.setText(quote.from);
        binding.from.setVisibility(quote.from == null || quote.from.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
