/*
 * Copies the current list, replaces the first entry whose topic id equals the toggled one, and
 * publishes the copy with setValue, so observers get a new list object and the old one is never
 * changed; nothing is published for a null list or when no id matches.
 */
package app.settings.regions;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * The toggles of the regions and subjects screens: a toggled topic replaces the entry with its id
 * in the view model's topic list, which the screen saves when it goes away. A topic that is not in
 * the list is ignored.
 */
public final class TopicListToggle implements TopicSelectionListener {
    public final MutableLiveData<List<SelectableTopic>> topics;

    public TopicListToggle(MutableLiveData<List<SelectableTopic>> topics) {
        this.topics = topics;
    }

    @Override
    public final void onTopicToggled(SelectableTopic topic) {
        List<SelectableTopic> current = topics.getValue();
        if (current == null) {
            return;
        }
        ArrayList<SelectableTopic> updated = new ArrayList<>(current);
        for (int i = 0; i < updated.size(); i++) {
            if (updated.get(i).topic.id.equals(topic.topic.id)) {
                updated.set(i, topic);
                // LiveData's setValue must run on the main thread, so toggles have to arrive
                // there.
                topics.setValue(updated);
                return;
            }
        }
    }
}
