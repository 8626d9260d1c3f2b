/*
 * Splash state carrying the required-update record that SplashStateHandler turns into a
 * non-cancelable update dialog.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.models.SettingsRequiredUpdate;

public final class UpdateRequiredState extends SplashState {
    public final SettingsRequiredUpdate requiredUpdate;

    public UpdateRequiredState(SettingsRequiredUpdate settingsRequiredUpdate) {
        // A null record throws here, which is why hashCode can call the record's hashCode without
        // a null check.
        Intrinsics.checkNotNullParameter(settingsRequiredUpdate, "requiredUpdate");
        this.requiredUpdate = settingsRequiredUpdate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRequiredState)) {
            return false;
        }
        UpdateRequiredState updateRequiredState = (UpdateRequiredState) obj;
        // Two states are equal exactly when their records are equal by the record's own equals,
        // and hashCode follows the same record.
        return Intrinsics.areEqual(this.requiredUpdate, updateRequiredState.requiredUpdate);
    }

    @Override
    public final int hashCode() {
        return this.requiredUpdate.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateRequiredAlert(requiredUpdate=" + this.requiredUpdate + ")";
    }
}
