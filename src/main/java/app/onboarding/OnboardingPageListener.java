/*
 * Drives onboarding chrome from pager scroll callbacks. In plain onboarding, with neither upgrade
 * flow set, it fades the activity's next action in across the second-to-last page and grows the
 * bottom sheet from collapsedHeight to expandedHeight while leaving page 0; in either upgrade flow
 * the sheet stays expanded. Each callback also checks the page before the current position. When
 * that page is Notifications and saving the selection reports true, it emits an event to the
 * activity. The page count comes from the adapter's pages list.
 */
package app.onboarding;

import app.imagery.EnumValuesSupplier;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import nl.beltevia.news.databinding.ActivityOnboardingBinding;
import nl.beltevia.news.onboarding.OnboardingActivity;

public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {

    public final OnboardingActivity activity;
    public final OnboardingPagerAdapter adapter;
    public final int collapsedHeight;
    public final double expandedHeight;

    public OnboardingPageListener(
            OnboardingActivity activity,
            OnboardingPagerAdapter adapter,
            int collapsedHeight,
            double expandedHeight
    ) {
        this.activity = activity;
        this.adapter = adapter;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean isUpgrade = activity.isUpgradeFlow;
        boolean isProfileUpgrade = activity.isProfilesUpgradeFlow;
        ArrayList<OnboardingPage> pages = adapter.pages;
        int lastItemIndex = pages.size() - 1;
        // With five pages, secondToLastIndex is 3: scrolling from page 3 to 4 ramps the alpha from
        // 0 to 1, later positions stay at 1 and earlier ones at 0.
        int secondToLastIndex = lastItemIndex - 1;

        boolean isOnboarding = !isUpgrade && !isProfileUpgrade;

        if (isOnboarding) {
            if (position == secondToLastIndex) {
                activity.updateActionNextAlpha(positionOffset);
            } else if (position > secondToLastIndex) {
                activity.updateActionNextAlpha(1f);
            } else {
                activity.updateActionNextAlpha(0f);
            }
        }

        float bottomSheetAlpha;
        if (position == 0 && !isUpgrade && !isProfileUpgrade) {
            bottomSheetAlpha = positionOffset;
        } else {
            bottomSheetAlpha = 1f;
        }

        // Leaving the notifications page saves the selected topics
        OnboardingPage preOnboardingPage = (OnboardingPage) a9.i_2.a0(position - 1, pages);
        // This is checked on every scroll callback while the previous page is Notifications, so
        // saveSelectedTopics may run many times.
        if (preOnboardingPage == OnboardingPage.Notifications && activity.getViewModel().saveSelectedTopics()) {
            activity.emit(new EnumValuesSupplier(25));
        }

        // Interpolate the bottom sheet height between collapsed and expanded
        int newHeight = (int) (collapsedHeight + (expandedHeight - collapsedHeight) * bottomSheetAlpha);
        ViewGroup.LayoutParams layoutParams = ((ActivityOnboardingBinding) activity.getBinding()).bottomSheet.getLayoutParams();
        // Changing the params alone does not resize the view; the requestLayout call that follows
        // applies it.
        layoutParams.height = newHeight;
        ((ActivityOnboardingBinding) activity.getBinding()).bottomSheet.requestLayout();
    }
}
