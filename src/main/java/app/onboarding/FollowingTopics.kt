/*
 * Subscribes the settings saver to every stored selected topic in turn; each id is cast to String,
 * so any other type throws.
 */
package app.onboarding

import nl.beltevia.news.onboarding.OnboardingActivity

/** Follows each stored selected topic in the profile, so the profile starts with the selection. */
suspend fun OnboardingViewModel.applySelectedTopicsToFollowing(activity: OnboardingActivity) {
    for (topicId in settingsRepository.getSelectedTopics()) {
        settingsSaver.subscribe(topicId as String)
    }
}
