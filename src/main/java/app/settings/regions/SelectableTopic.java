/*
 * Immutable pair of a Topic and a selection flag with value equality. Two instances are equal only
 * when both the topic and the flag match.
 */
package app.settings.regions;

import lang2.Intrinsics;

import nl.beltevia.news.models.Topic;

public final class SelectableTopic {
    public final Topic topic;
    public final boolean isSelected;

    public SelectableTopic(Topic topic, boolean isSelected) {
        this.topic = topic;
        this.isSelected = isSelected;
    }

    /** Kotlin callers read the flag as selected. */
    public final boolean getSelected() {
        return this.isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectableTopic)) return false;
        SelectableTopic o = (SelectableTopic) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.topic, o.topic)) return false;
        return this.isSelected == o.isSelected;
    }

    @Override
    public final int hashCode() {
        int result = this.topic.hashCode();
        // 1231 and 1237 are Boolean.hashCode for true and false. For example, a topic hash of 5
        // with the flag selected gives 5*31+1231 = 1386.
        return result * 31 + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SelectableTopic(topic=" + this.topic + ", isSelected=" + this.isSelected + ")";
    }
}
