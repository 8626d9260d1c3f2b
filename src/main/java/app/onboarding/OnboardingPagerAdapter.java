/*
 * Builds the onboarding pager's page list once from the flow flags and creates a new fragment for
 * each page the pager asks for. Pages always keep the order Language, Intro, Interests,
 * Notifications, Consent, and each is included only when its flags allow. Notifications is always
 * present. The page listener also reads the pages list to find the final pages.
 */
package app.onboarding;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.onboarding.OnboardingActivity;
import nl.beltevia.news.onboarding.fragments.OnboardingConsentFragment;
import nl.beltevia.news.onboarding.fragments.OnboardingInterestsFragment;
import nl.beltevia.news.onboarding.fragments.OnboardingIntroFragment;
import nl.beltevia.news.onboarding.fragments.OnboardingLanguageFragment;
import nl.beltevia.news.onboarding.fragments.OnboardingNotificationsFragment;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    
    public final ArrayList<OnboardingPage> pages;

    public OnboardingPagerAdapter(
            OnboardingActivity activity,
            boolean isUpgradeFlow,
            boolean isProfilesUpgradeFlow,
            boolean isLanguageNeeded,
            boolean hasInterestOnboardingPage
    ) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());

        // Build the list of pages
        ArrayList<OnboardingPage> pages = new ArrayList<>();
        // The list is empty here, so inserting at 0 and appending give the same result.
        if (!isUpgradeFlow && isLanguageNeeded && !isProfilesUpgradeFlow) {
            pages.add(0, OnboardingPage.Language);
        }
        if (!isUpgradeFlow && !isProfilesUpgradeFlow) {
            pages.add(OnboardingPage.Intro);
        }
        if (hasInterestOnboardingPage) {
            pages.add(OnboardingPage.Interests);
        }
        pages.add(OnboardingPage.Notifications);
        // Consent is dropped only in the upgrade flow; the profiles-upgrade flow keeps it, e.g.
        // giving [Interests, Notifications, Consent] when interests are on.
        if (!isUpgradeFlow) {
            pages.add(OnboardingPage.Consent);
        }

        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public BaseFragment createFragment(int i) {
        OnboardingPage onboardingPage = pages.get(i);

        BaseFragment instance;
        // The case numbers follow OnboardingPage ordinals, so reordering that enum's constants
        // changes which fragment each page gets.
        switch (onboardingPage.ordinal()) {
            case 0:
                instance = new OnboardingLanguageFragment();
                break;
            case 1:
                instance = new OnboardingIntroFragment();
                break;
            case 2:
                instance = new OnboardingInterestsFragment();
                break;
            case 3:
                instance = new OnboardingNotificationsFragment();
                break;
            case 4:
                instance = new OnboardingConsentFragment();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return instance;
    }
}
