/*
 * Lists topics in one of two modes fixed at construction. With a view model (mode 0) it shows a
 * header row and toggle rows from OnboardingTopic items; without one (mode 1) every row is a
 * TopicToggleViewHolder bound from a SelectableTopic. mode picks the branch in view-type lookup,
 * holder creation and binding, so all three must agree on item and holder classes. source holds
 * the view model in mode 0 and is cast to TopicSelectionListener in mode 1.
 */
package ui.adapters;

import app.diff.ItemDiffCallback;
import app.fillform.CheckedChangeHandler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.OnboardingTopic;
import app.onboarding.OnboardingViewModel;
import app.settings.regions.SelectableTopic;
import app.settings.regions.TopicSelectionListener;
import app.settings.regions.TopicToggleViewHolder;

import n9.i_2;

import nl.beltevia.news.databinding.OnboardingNotificationHeaderBinding;
import nl.beltevia.news.databinding.UiItemTopicToggleBinding;

public final class TopicAdapter extends ListAdapter {
    /**
     * 0 for the view-model constructor and 1 for the no-argument one; any value but 0 takes the
     * default branches.
     */
    public final int mode;
    /**
     * Only the view-model constructor assigns it.
     */
    public Object source;

    public TopicAdapter() {
        // Each mode passes its own ItemDiffCallback variant to ListAdapter.
        super(new ItemDiffCallback(2));

        mode = 1;
    }

    public TopicAdapter(OnboardingViewModel viewModel) {
        super(new ItemDiffCallback(1));

        mode = 0;
        i_2.e(viewModel, "viewModel");
        this.source = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                i_2.e(parent, "parent");
                BaseViewHolder vh;

                LayoutInflater from = LayoutInflater.from(parent.getContext());

                // View type 1 is the header and 2 is a toggle, and any other value throws. These
                // numbers must stay in step with getItemViewType() below.
                if (viewType != 1) {
                    if (viewType == 2) {
                        UiItemTopicToggleBinding binding = UiItemTopicToggleBinding.inflate(from, parent, false);
                        i_2.d(binding, "inflate(...)");
                        ToggleViewHolder toggleViewHolder = new ToggleViewHolder(binding);

                        vh = toggleViewHolder;

                    } else {
                        throw new IllegalStateException("Invalid view type");
                    }
                } else {
                    OnboardingNotificationHeaderBinding headerBinding =
                            OnboardingNotificationHeaderBinding.inflate(from, parent, false);

                    i_2.d(headerBinding, "inflate(...)");

                    // The header holder keeps only the root view, not the binding.
                    vh = new HeaderViewHolder(headerBinding.getRoot());

                }
                return vh;
            }
            // viewType is ignored here because in this mode getItemViewType gives the adapter
            // default of 0 for every row.
            default: {
                i_2.e(parent, "parent");
                UiItemTopicToggleBinding binding = UiItemTopicToggleBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
                i_2.d(binding, "inflate(...)");
                return new TopicToggleViewHolder(binding);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int n;

        switch (mode) {
            case 0:
                // Only a topic with id "header_topic" becomes the header row. Every other topic is
                // a toggle, so getItemViewType() only ever returns 1 or 2 here.
                n = i_2.a(((OnboardingTopic) getItem(position)).topic.id, "header_topic") ? 1 : 2;
                break;
            default:
                n = super.getItemViewType(position);
                break;
        }
        return n;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                // Only position 0 is flagged as first, whatever its view type.
                boolean isFirst = position == 0;

                Object obj = getItem(position);
                i_2.d(obj, "getItem(...)");
                OnboardingTopic topic = (OnboardingTopic) obj;

                // bind runs the holder's own version; HeaderViewHolder uses the base default.
                OnboardingViewModel viewModel = (OnboardingViewModel) this.source;
                baseViewHolder.bind(isFirst, topic, viewModel);
                break;
            }

            default: {
                Object obj = getItem(position);
                i_2.d(obj, "getItem(...)");
                SelectableTopic selectableTopic = (SelectableTopic) obj;
                TopicSelectionListener topicSelectionListener = (TopicSelectionListener) this.source;
                TopicToggleViewHolder topicToggleViewHolder = (TopicToggleViewHolder) holder;

                UiItemTopicToggleBinding uiItemTopicToggleBinding = topicToggleViewHolder.binding;
                // Clear the listener first: a recycled holder still carries the previous topic's
                // listener, and setChecked would otherwise report this data-driven change to it as
                // a user toggle.
                uiItemTopicToggleBinding.topicSwitch.setOnCheckedChangeListener(null);
                uiItemTopicToggleBinding.topicSwitch.setText(selectableTopic.topic.title);
                uiItemTopicToggleBinding.topicSwitch.setChecked(selectableTopic.isSelected);
                // A fresh handler captures this row's topic and listener, attached only after the
                // checked state is set.
                uiItemTopicToggleBinding.topicSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(2, selectableTopic, topicSelectionListener));
                break;
            }
        }
    }
}
