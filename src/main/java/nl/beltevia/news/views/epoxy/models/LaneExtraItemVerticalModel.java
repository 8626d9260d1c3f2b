/*
 * Binds the trailing item of a vertical-video lane: only the link title and the click action on
 * the root.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.databinding.ListComponentLaneExtraItemVerticalBinding;

/**
 * The trailing "more" item of a lane of vertical videos: the link title; a tap runs clickAction
 * (opens the lane's page).
 */
public abstract class LaneExtraItemVerticalModel extends BaseModel<ListComponentLaneExtraItemVerticalBinding> {
    public String linkTitle;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentLaneExtraItemVerticalBinding binding) {
        binding.linkTitle.setText(linkTitle);
        final Function0 action = this.clickAction;
        // A null action removes a listener left over from the recycled view's previous bind.
        binding.getRoot().setOnClickListener(action == null ? null : v -> action.invoke());
    }
}
