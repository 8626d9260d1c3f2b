package app.onboarding;

import nl.beltevia.news.onboarding.OnboardingActivity;

/**
 * invoke picks an activity accessor by index, and any index other than 0 or 1 yields f().
 */
public final class OnboardingActivityAccessor extends n9.j implements m9.a {

    public final int index;
    public final OnboardingActivity activity;

    public OnboardingActivityAccessor(OnboardingActivity activity, int i) {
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
                return onboardingActivity.e();
            case 1:
                return onboardingActivity.h();
            default:
                return onboardingActivity.f();
        }
    }
}
