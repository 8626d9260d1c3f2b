/*
 * Holds one shared Success with a null payload as the content state; the private constructor stops
 * anyone from creating the class.
 */
package app.onboarding;

import app.analytics.Result;
import app.analytics.Success;

/**
 * The states that ActionInvoker (kind 5) posts to OnboardingViewModel.topicsLiveData, which the
 * onboarding screen reads as a Result: CONTENT means the topics are there to be shown.
 */
public final class OnboardingStatus {
    public static final Result CONTENT = new Success(null);

    private OnboardingStatus() {
    }
}
