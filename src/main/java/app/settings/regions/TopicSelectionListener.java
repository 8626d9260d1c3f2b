/*
 * Callback that receives the SelectableTopic whose toggle was switched.
 */
package app.settings.regions;

public interface TopicSelectionListener {
    void onTopicToggled(SelectableTopic topic);
}
