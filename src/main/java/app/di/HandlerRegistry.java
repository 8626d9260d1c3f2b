package app.di;

/**
 * Holds one SwitchingProvider per view model in public, non-final fields. Nothing here assigns
 * them, so each reads as null until it is set from outside, and setting one fills no other.
 */
public final class HandlerRegistry implements b8.e_2, e8.a {
    public SwitchingProvider onboardingViewModelProvider;
    public SwitchingProvider screensViewModelProvider;
    public SwitchingProvider settingsViewModelProvider;
    public SwitchingProvider pageViewModelProvider;
    public SwitchingProvider screensDetailViewModelProvider;
    public SwitchingProvider pageDetailViewModelProvider;
    public SwitchingProvider feedbackViewModelProvider;
    public SwitchingProvider zoomViewModelProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider epgViewModelProvider;
    public SwitchingProvider liveViewModelProvider;
    public SwitchingProvider fillFormViewModelProvider;
    public SwitchingProvider articleDetailViewModelProvider;
    public SwitchingProvider trackingViewModelProvider;
    public SwitchingProvider notificationsViewModelProvider;
    public SwitchingProvider flowViewModelProvider;
    public SwitchingProvider settingsDetailViewModelProvider;
    public SwitchingProvider contactFormViewModelProvider;
    public SwitchingProvider articleViewModelProvider;
    public SwitchingProvider topicsViewModelProvider;
    public SwitchingProvider regionsViewModelProvider;
    public SwitchingProvider verticalVideoViewModelProvider;
    public SwitchingProvider moreViewModelProvider;
    public SwitchingProvider splashViewModelProvider;
    public SwitchingProvider overviewViewModelProvider;
    public SwitchingProvider termsViewModelProvider;
    public SwitchingProvider debugViewModelProvider;
    public SwitchingProvider trackingDetailViewModelProvider;
    public SwitchingProvider contentViewModelProvider;
}
