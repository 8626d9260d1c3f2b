/*
 * Binds one breaking news row: the date and title text, and a tap on the root that goes through
 * handleClick to clickAction. getDate exposes the raw date string to code outside the model.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.databinding.ListComponentBreakingBinding;

/**
 * A breaking news item: its date and title; a tap runs clickAction (opens the item). Lists of them
 * are sorted by date, latest first.
 */
public abstract class BreakingModel extends BaseModel<ListComponentBreakingBinding> {
    public String title;
    public String date;
    public Function0 clickAction;

    public final String getDate() {
        return date;
    }

    @Override
    public void bind(ListComponentBreakingBinding binding) {
        binding.date.setText(date);
        binding.title.setText(title);
        // The listener is set again on each bind, so a reused row runs this model's action.
        binding.getRoot().setOnClickListener(v -> handleClick(this, v));
    }

    public static void handleClick(BreakingModel model, View view) {
        // A null clickAction makes the tap do nothing.
        if (model.clickAction != null) {
            model.clickAction.invoke();
        }
    }
}
