/*
 * Shows posts that arrive asynchronously. bind only clears the container and hands onCreate the
 * component plus a callback. The callback moves to the main looper and calls the static bind. The
 * static bind rebuilds the container with one TextView per post, wires taps to onItemClicked and
 * reports each post to onImpression.
 */
package nl.beltevia.news.views.epoxy.models;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.beltevia.news.databinding.ListComponentLumiqWidgetBinding;
import nl.beltevia.news.models.LumiqComponent;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.models.lumiq.LumiqResponse;
import nl.beltevia.news.models.lumiq.PostsItem;

/**
 * The lumiq widget: on bind it asks onCreate for the component's posts and, when they arrive,
 * shows one title per post; each shown post is reported to onImpression and a tap on it goes to
 * onItemClicked.
 */
public abstract class LumiqModel extends BaseModel<ListComponentLumiqWidgetBinding> {
    /**
     * Handed unchanged to onCreate as its first argument.
     */
    public LumiqComponent component;
    public Settings settings;
    /**
     * Called with the tapped PostsItem.
     */
    public Function1 onItemClicked;
    /**
     * Called with each PostsItem as its view is added, once for every response that is delivered.
     */
    public Function1 onImpression;
    /**
     * Receives the component and a one-argument callback that takes a LumiqResponse. Nothing is
     * shown until that callback runs.
     */
    public Function2 onCreate;

    @Override
    public void bind(ListComponentLumiqWidgetBinding binding) {
        // Cleared before the request, so a recycled view does not keep earlier posts while it
        // waits.
        binding.postsContainer.removeAllViews();
        // Without onCreate the container stays empty.
        if (onCreate != null) {
            // The posts may arrive on a background thread; the views are filled on the main one.
            onCreate.invoke(component, (Function1<LumiqResponse, Unit>) response -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    bind(this, binding, response);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> bind(this, binding, response));
                }
                // Returns Unit because a Kotlin Function1 must return a value.
                return Unit.INSTANCE;
            });
        }
    }

    public static Unit bind(LumiqModel model, ListComponentLumiqWidgetBinding binding, LumiqResponse response) {
        // Cleared again so that each response replaces what is shown instead of appending to it.
        binding.postsContainer.removeAllViews();
        // A null response or a null item list leaves the container empty.
        if (response == null || response.items == null) {
            return Unit.INSTANCE;
        }
        for (PostsItem item : response.items) {
            // A null entry gets no view and no impression.
            if (item == null) {
                continue;
            }
            TextView title = new TextView(binding.getRoot().getContext());
            title.setText(item.title);
            // The lambda reads model.onItemClicked at tap time, so it uses whatever action the
            // model holds at that moment.
            title.setOnClickListener(v -> {
                if (model.onItemClicked != null) {
                    model.onItemClicked.invoke(item);
                }
            });
            binding.postsContainer.addView(title);
            // Impressions are reported when the view is added, not when it scrolls into sight, and
            // again on every rebuild.
            if (model.onImpression != null) {
                model.onImpression.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}
