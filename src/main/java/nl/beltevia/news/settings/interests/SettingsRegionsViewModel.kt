/*
 * Loads topics from a suspend request, marks each as followed when the user's followed topic ids
 * contain its id, and publishes the list plus a non-empty flag as LiveData. Notification
 * permission is read once at construction into both a plain value and LiveData.
 */
package nl.beltevia.news.settings.interests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.viewcompat.AppConfig as DispatcherProvider
import hi.TopicApi
import javax.inject.Inject
import analytics.LanguageManager as LanguageRepository
import analytics.AnalyticsTracker as TrackingRepository
import kj.NotificationPermission
import app.content2.TopicSubscriptionManager as NotificationsRepository
import app.content2.UserPreferences as SettingsRepository
import app.debug.DebugSettingsStore as DebugSettingsRepository
import logging.AppLogger as ErrorLogger
import qj.TopicItem
import vi.SuspendFunction

@HiltViewModel
class SettingsRegionsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val notificationsRepository: NotificationsRepository,
    private val trackingRepository: TrackingRepository,
    private val languageRepository: LanguageRepository,
    private val debugSettingsRepository: DebugSettingsRepository,
    private val topicApi: TopicApi,
) : ViewModel() {

    private val _topics = MutableLiveData<List<TopicItem>>()
    /**
     * Starts false, so the view sees no topics until a load succeeds.
     */
    private val _hasTopics = MutableLiveData(false)

    /** Whether debug mode is enabled. */
    val debugEnabled = debugSettingsRepository.isDebugEnabled()

    /** Whether the user has currently allowed notifications. */
    val notificationsAllowed = settingsRepository.getNotificationsAllowed() == NotificationPermission.Allow
    /**
     * Reads the same setting as notificationsAllowed, at construction, but stays mutable.
     */
    val notificationsAllowedState =
        MutableLiveData(settingsRepository.getNotificationsAllowed() == NotificationPermission.Allow)

    private suspend fun loadTopics(request: SuspendFunction) {
        try {
            val followedTopicIds = settingsRepository.getFollowedTopicIds()
            // Null items yields an empty list; for example, ids 1 and 2 with followed ids {2} give
            // flags false and true.
            val topics = request.invoke().items?.map { topic ->
                TopicItem(topic,
                    followedTopicIds.contains(topic.id)
                )
            } ?: emptyList()
            // LiveData value setters must run on the main thread.
            this._topics.value = topics
            this._hasTopics.value = topics.isNotEmpty()
        } catch (e: Exception) {
            // On failure both LiveData values keep their previous contents.
            ErrorLogger.error(e, "Failed to unwrap topics body")
        }
    }
}
