/*
 * Zero-argument Kotlin function that, on each invoke, reads one view-model object from the held
 * activity. The index fixed at construction chooses it: the default factory for 0 and the
 * view-model store for 1.
 */
package app.onboarding;

import nl.beltevia.news.onboarding.OnboardingActivity;

/**
 * invoke picks an activity accessor by index, and any index other than 0 or 1 yields the creation extras.
 */
public final class OnboardingActivityAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final OnboardingActivity activity;

    public OnboardingActivityAccessor(OnboardingActivity activity, int i) {
        // Lambda takes the function's arity, and zero matches Function0.
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        OnboardingActivity onboardingActivity = this.activity;
        switch (i) {
            case 0:
                return onboardingActivity.getDefaultViewModelProviderFactory();
            case 1:
                return onboardingActivity.getViewModelStore();
            default:
                return onboardingActivity.getDefaultViewModelCreationExtras();
        }
    }
}
