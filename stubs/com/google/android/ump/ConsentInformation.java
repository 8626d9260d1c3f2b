package com.google.android.ump;

/**
 * Stand-in for the consent state of Google's User Messaging Platform (not served on Maven
 * Central; ad consent is not rebuilt). Only the members the player's consent handlers call; the
 * privacy-options requirement is the UMP's number (0 unknown, 1 not required, 2 required).
 */
public interface ConsentInformation {
    int getConsentStatus();

    int getPrivacyOptionsRequirementStatus();

    boolean canRequestAds();
}
