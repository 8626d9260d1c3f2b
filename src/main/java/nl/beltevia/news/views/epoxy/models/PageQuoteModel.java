/*
 * Binds a PageQuote to its row. Each of the three text views is filled and then hidden when its
 * text is null or empty. The root's click listener is set from clickAction, or cleared when there
 * is none.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.databinding.ListComponentPageQuoteBinding;
import nl.beltevia.news.models.PageQuote;

/**
 * A quote on a page: its label, the quoted text and who said it; a tap runs clickAction (the
 * quote's link).
 */
public abstract class PageQuoteModel extends BaseModel<ListComponentPageQuoteBinding> {
    public PageQuote pageQuote;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentPageQuoteBinding binding) {
        show(binding.label, pageQuote.label);
        show(binding.text, pageQuote.text);
        show(binding.from, pageQuote.from);
        final Function0 action = this.clickAction;
        // Passing null clears any listener left on a recycled row. The local copy makes the
        // listener run the action seen at this bind.
        binding.getRoot().setOnClickListener(action == null ? null : v -> action.invoke());
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
