package com.google.android.ump;

/**
 * Stand-in for the consent state of Google's User Messaging Platform (not served on Maven
 * Central; ad consent is not rebuilt). Only the members the player's consent handlers call.
 */
public interface ConsentInformation {
    int getConsentStatus();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    boolean canRequestAds();

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }
}
