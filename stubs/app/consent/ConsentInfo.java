package app.consent;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the UMP's consent state (see ConsentComponent): no consent form is ever shown, so
 * the status stays unknown (0) and ads may not be requested.
 */
public final class ConsentInfo implements ConsentInformation {
    public final Object lock = new Object();
    public final ConsentComponent component;
    public boolean updateInProgress;

    ConsentInfo(ConsentComponent component) {
        this.component = component;
    }

    @Override
    public int getConsentStatus() {
        return 0;
    }

    @Override
    public int getPrivacyOptionsRequirementStatus() {
        return 0;
    }

    @Override
    public boolean canRequestAds() {
        return false;
    }
}
