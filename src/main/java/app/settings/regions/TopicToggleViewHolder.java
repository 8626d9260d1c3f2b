package app.settings.regions;

import androidx.recyclerview.widget.j0_2;

import nl.beltevia.news.databinding.UiItemTopicToggleBinding;

/**
 * Row holder for one topic toggle; the row view is the binding's root.
 */
public final class TopicToggleViewHolder extends j0_2 {
    public final UiItemTopicToggleBinding binding;

    public TopicToggleViewHolder(UiItemTopicToggleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
