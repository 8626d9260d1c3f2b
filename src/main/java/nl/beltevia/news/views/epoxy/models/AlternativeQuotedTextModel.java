/*
 * Binds a Quote into the quote text and attribution views, hiding the attribution when it has no
 * text.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import nl.beltevia.news.databinding.ListComponentAlternativeQuotedTextBinding;
import nl.beltevia.news.models.Quote;

/**
 * The tablet form of a quote: the quoted text and who said it.
 */
public abstract class AlternativeQuotedTextModel extends BaseModel<ListComponentAlternativeQuotedTextBinding> {
    public Quote quote;

    @Override
    public void bind(ListComponentAlternativeQuotedTextBinding binding) {
        // quote must be set before binding; a null quote throws here.
        binding.text.setText(quote.text);
        binding.from.setText(quote.from);
        binding.from.setVisibility(quote.from == null || quote.from.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
