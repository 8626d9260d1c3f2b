/*
 * Declares the pages in pager order, so inserting or reordering a constant changes which fragment
 * each pager position shows.
 */
package app.onboarding;

/**
 * The pages of the onboarding pager, in the order of OnboardingPagerAdapter's fragment switch,
 * which goes by ordinal.
 */
public enum OnboardingPage {
    Language,
    Intro,
    Interests,
    Notifications,
    Consent
}
