/*
 * One callback class serves two list types; kind chooses which item class the identity check casts
 * to.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.onboarding.OnboardingTopic;
import app.settings.regions.SelectableTopic;

/**
 * Diff rules of the topic lists. Kind 1 compares onboarding topics, kind 2 selectable topics: the
 * same topic id is the same row, and equal values have the same contents.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Any kind other than 1 is treated as selectable topics, and items of another class fail
        // the cast.
        if (kind == 1) {
            return ((OnboardingTopic) oldItem).topic.id.equals(((OnboardingTopic) newItem).topic.id);
        }
        return ((SelectableTopic) oldItem).topic.id.equals(((SelectableTopic) newItem).topic.id);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Kind is not consulted here: contents are compared with the items' own equals, for both
        // lists.
        return oldItem.equals(newItem);
    }
}
