package onboarding;

/**
 * Injector interface that the activity component (app.di.ViewModelComponent) implements; the Hilt base of a screen
 * casts its generated component to it.
 */
public interface OnboardingActivityInjector {
}
