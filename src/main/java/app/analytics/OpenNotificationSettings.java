/*
 * UI event asking to open notification settings for a DialogToggleNotifications component; two
 * events are equal when their components are equal, and a null component hashes to 0.
 */
package app.analytics;

import lang2.Intrinsics;
import nl.beltevia.news.models.DialogToggleNotifications;

public final class OpenNotificationSettings extends UiEvent {

    /**
     * May be null, and both hashCode and toString handle that case.
     */
    public final DialogToggleNotifications component;

    public OpenNotificationSettings(DialogToggleNotifications component) {
        this.component = component;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenNotificationSettings)) {
            return false;
        }
        return Intrinsics.areEqual(this.component, ((OpenNotificationSettings) obj).component);
    }

    public final int hashCode() {
        DialogToggleNotifications componentModel = this.component;
        return componentModel == null ? 0 : componentModel.hashCode();
    }

    public final String toString() {
        return "OpenNotificationSettings(component=" + this.component + ")";
    }
}
