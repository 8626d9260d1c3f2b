/*
 * RecyclerView row holder that uses the topic toggle binding's root as its item view and keeps the
 * binding so rows can be filled later.
 */
package app.settings.regions;

import androidx.recyclerview.widget.RecyclerView;

import nl.beltevia.news.databinding.UiItemTopicToggleBinding;

public final class TopicToggleViewHolder extends RecyclerView.ViewHolder {
    public final UiItemTopicToggleBinding binding;

    public TopicToggleViewHolder(UiItemTopicToggleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
