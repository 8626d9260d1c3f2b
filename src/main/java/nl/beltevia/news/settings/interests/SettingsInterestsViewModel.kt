/*
 * Backs the interests settings screen with a topic list, a notification-permission flag and a
 * has-topics flag, all exposed as LiveData. Topics are loaded by a suspend extension in the
 * companion that reads the followed topic ids, fetches topics through the supplied ApiCall and
 * marks each topic followed when its id is in that set.
 */
package nl.beltevia.news.settings.interests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api.TopicApi

import tracking.TrackingRepository

import repository.NotificationPermission
import app.content2.TopicSubscriptionManager as NotificationsRepository
import app.content2.UserPreferences as SettingsRepository
import interests.TopicItem

import timber.log.Timber

import nl.beltevia.news.models.InlineResponse200

import network.ApiCall

import app.viewcompat.AppConfig as DispatcherProvider
class SettingsInterestsViewModel(
    private val settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val notificationsRepository: NotificationsRepository,
    private val trackingRepository: TrackingRepository,
    private val topicApi: TopicApi,
) : ViewModel() {

    private val topics = MutableLiveData<List<TopicItem>>()
    /**
     * Evaluated once at construction, so later permission changes are not reflected here.
     */
    val notificationsAllowed = settingsRepository.notificationPermission() == NotificationPermission.Allow
    val notificationsAllowedState = MutableLiveData(
        settingsRepository.notificationPermission() == NotificationPermission.Allow
    )
    val hasTopics = MutableLiveData(false)

    companion object {
        private suspend fun SettingsInterestsViewModel.loadTopics(holder: ApiCall) {
            try {
                val followedTopics = settingsRepository.followedTopicIds()
                // A response of another type makes this cast throw, which the catch below logs.
                val response = holder.service
                    .topicsGet(holder.request) as InlineResponse200
                // Null items yield an empty list, so hasTopics becomes false.
                val newValue = response.items?.map { topic ->
                    TopicItem(
                        topic,
                        followed = followedTopics.contains(topic.id)
                    )
                }
                    .orEmpty()
                // Assigning LiveData.value requires the main thread.
                this.topics.value = newValue
                hasTopics.value = newValue.isNotEmpty()
            } catch (exception: Exception) {
                Timber.e(exception, "Failed to unwrap topics body")
            }
        }
    }
}
