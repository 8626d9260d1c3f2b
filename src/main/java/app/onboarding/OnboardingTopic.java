/*
 * Immutable row model for one topic on the onboarding topic pages: the topic plus whether it is
 * selected, whether it is notification-only, and whether notifications are on. copy builds a
 * variant in the style of a Kotlin data-class copy, where a bitmask says which flags keep the
 * source's values. equals and hashCode cover the topic and all three flags.
 */
package app.onboarding;

import nl.beltevia.news.models.Topic;

public final class OnboardingTopic {

    public final Topic topic;
    public final boolean isSelected;

    public final boolean forNotificationOnly;
    public final boolean isSubscribedToNotifications;

    public OnboardingTopic(Topic topic, boolean isSelected, boolean forNotificationOnly, boolean isSubscribedToNotifications) {
        n9.i_2.e(topic, "topic");
        this.topic = topic;
        this.isSelected = isSelected;
        this.forNotificationOnly = forNotificationOnly;
        this.isSubscribedToNotifications = isSubscribedToNotifications;
    }

    /** Topics that are not notification-only are shown on the interests page. */
    public final boolean getForPublicationOnly() {
        return !forNotificationOnly;
    }

    /**
     * Bits 2, 4 and 8 take isSelected, forNotificationOnly and isSubscribedToNotifications from
     * the source, and a clear bit uses the argument instead; the topic always comes from the
     * source. E.g. mask 19 (16+2+1) keeps the source's isSelected but uses the two other flags as
     * given.
     */
    public static OnboardingTopic copy(OnboardingTopic onboardingTopic, boolean isSelected, boolean forNotificationOnly, boolean isSubscribedToNotifications, int mask) {
        Topic topic = onboardingTopic.topic;
        if ((mask & 2) != 0) {
            isSelected = onboardingTopic.isSelected;
        }
        boolean selected = isSelected;
        if ((mask & 4) != 0) {
            forNotificationOnly = onboardingTopic.forNotificationOnly;
        }
        boolean notificationOnly = forNotificationOnly;
        if ((mask & 8) != 0) {
            isSubscribedToNotifications = onboardingTopic.isSubscribedToNotifications;
        }
        onboardingTopic.getClass();
        n9.i_2.e(topic, "topic");
        return new OnboardingTopic(topic, selected, notificationOnly, isSubscribedToNotifications);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingTopic)) {
            return false;
        }
        OnboardingTopic onboardingTopic = (OnboardingTopic) obj;
        if (!n9.i_2.a(this.topic, onboardingTopic.topic)) {
            return false;
        }
        if (this.isSelected != onboardingTopic.isSelected) {
            return false;
        }
        if (this.forNotificationOnly != onboardingTopic.forNotificationOnly) {
            return false;
        }
        if (this.isSubscribedToNotifications != onboardingTopic.isSubscribedToNotifications) {
            return false;
        }
        return n9.i_2.a(null, null);
    }

    public final int hashCode() {
        // 1231 and 1237 are the hash values Java's Boolean uses for true and false; the result
        // ends with a bare multiply by 31.
        return ((((((this.topic.hashCode() * 31) + (this.isSelected ? 1231 : 1237)) * 31) + (this.forNotificationOnly ? 1231 : 1237)) * 31) + (this.isSubscribedToNotifications ? 1231 : 1237)) * 31;
    }

    public final String toString() {
        // header is always printed as null.
        return "OnboardingTopic(topic=" + this.topic + ", isSelected=" + this.isSelected + ", forNotificationOnly=" + this.forNotificationOnly + ", isSubscribedToNotifications=" + this.isSubscribedToNotifications + ", header=null)";
    }
}
