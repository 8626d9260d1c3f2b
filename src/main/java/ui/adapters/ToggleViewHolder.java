/*
 * Binding runs super.bind first with the same arguments. It then sets the switch's title and
 * checked state from the topic and attaches a fresh CheckedChangeHandler of kind 1 for this topic
 * and view model.
 */
package ui.adapters;

import app.fillform.CheckedChangeHandler;
import app.onboarding.OnboardingTopic;
import app.onboarding.OnboardingViewModel;

import nl.beltevia.news.databinding.UiItemTopicToggleBinding;

/** An onboarding notification topic: its switch shows and changes the topic's subscription. */
public final class ToggleViewHolder extends BaseViewHolder {
    public final UiItemTopicToggleBinding binding;

    public ToggleViewHolder(UiItemTopicToggleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(boolean isFirst, OnboardingTopic topic, OnboardingViewModel viewModel) {
        super.bind(isFirst, topic, viewModel);
        // A recycled row still carries the previous topic's listener; it is cleared before the
        // state is set.
        this.binding.topicSwitch.setOnCheckedChangeListener(null);
        this.binding.topicSwitch.setText(topic.topic.title);
        // Without the clearing above, this setChecked would fire the previous topic's handler and
        // change that topic's subscription.
        this.binding.topicSwitch.setChecked(topic.isSubscribedToNotifications);
        this.binding.topicSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(1, viewModel, topic));
    }
}
