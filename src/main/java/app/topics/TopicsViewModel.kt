/*
 * Loads the topics of type areaMinusOfMinusInterest from the topic API, marks each one that is
 * already among the stored selected subject ids, and publishes the result through LiveData.
 * loadTopics requests the topics with the language's accept header and passes the wrapped response
 * to fetchTopics, which unwraps, filters and posts it. saveTopics splits an edited list into
 * selected and unselected ids, rebuilds the set of notification topics, stores the selection in
 * preferences and sends the selected titles to tracking. Subscription changes run through
 * syncTopics in a background coroutine, and only when the notification set has changed.
 */
package app.topics

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ResponseWrapper
import app.api.TopicApi
import app.viewcompat.AppConfig
import app.content2.TopicSubscriptionManager
import app.content2.UserPreferences
import app.debug.DebugSettingsStore
import app.device.ProfileRepository
import app.settings.regions.SelectableTopic
import app.imagery.TopicType
import logging.AppLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.beltevia.news.models.InlineResponse200
import analytics.LanguageManager

class TopicsViewModel(
    private val settingsRepository: UserPreferences,
    @JvmField val dispatcherProvider: AppConfig,
    @JvmField val trackingRepository: AnalyticsTracker,
    private val languageRepository: LanguageManager,
    private val notificationsRepository: TopicSubscriptionManager,
    private val topicApi: TopicApi,
    private val topicRepository: ProfileRepository,
    debugSettingsRepository: DebugSettingsStore,
): ViewModel() {

    @JvmField val topicsLiveData = MutableLiveData<List<SelectableTopic>>()

    @JvmField val debugEnabled = debugSettingsRepository.isProfilesEnabled()

    /**
     * Starts false. fetchTopics sets it to whether any area topic was listed, not to whether any
     * topic is selected.
     */
    @JvmField val hasSelectedTopics = MutableLiveData(false)

    /**
     * A failed request is logged and swallowed, so topicsLiveData keeps whatever value it had
     * before.
     */
    suspend fun loadTopics() {
        try {
            fetchTopics(
                topicApi.getTopics(languageRepository.acceptHeader, true)
            )
        } catch (ex: Exception) {
            AppLogger.instance.error(ex, "Failed to load topics")
        }
    }

    private suspend fun fetchTopics(response: ResponseWrapper<InlineResponse200>) {
        try {
            // If processResponse returns another type, the cast throws, and the catch below logs
            // the exception.
            val unwrappedResponse = response.processResponse() as InlineResponse200

            val body = unwrappedResponse
            // A null topics list becomes an empty list, so an empty list is posted and
            // hasSelectedTopics becomes false.
            val topics = (body.topics ?: emptyList())
            val selectableTopics = topics
                .filter { it.type == TopicType.areaMinusOfMinusInterest }
                .map { topic ->
                SelectableTopic(
                    topic,
                    settingsRepository.selectedSubjects.contains(topic.id)
                )
            }
            // Posted, since the subjects screen runs this load on the io dispatcher.
            topicsLiveData.postValue(selectableTopics)
            hasSelectedTopics.postValue(selectableTopics.isNotEmpty())
        } catch (ex: Exception) {
            AppLogger.instance.error(ex, "Failed to unwrap topics body")
        }
    }

    fun saveTopics(topics: List<SelectableTopic>) {
        val userSelectedTopics = mutableListOf<String>()
        val userUnselectedTopics = mutableListOf<String>()
        val selectedTopicTitles = mutableListOf<String>()
        // Starts from the current subscriptions, so notification topics that do not appear in the
        // given list keep their state.
        val notificationTopics = notificationsRepository.subscribedTopics.toMutableSet()
        topics.forEach { topic ->
            val t = topic.topic
            val topicName: String? = t.notificationTopic
            val topicId = t.id
            if (topic.isSelected) {
                userSelectedTopics.add(topicId)
                t.title?.let { selectedTopicTitles.add(it) }
                if (topicName != null) {
                    notificationTopics.add(topicName)
                }
            } else {
                userUnselectedTopics.add(topicId)
                if (topicName != null) {
                    notificationTopics.remove(topicName)
                }
            }
        }
        // Update the shared repository
        if (notificationsRepository.subscribedTopics.toSet() != notificationTopics) {
            GlobalScope.launch(dispatcherProvider.shape) {
                syncTopics(notificationTopics, userSelectedTopics, userUnselectedTopics)
            }
        }
        settingsRepository.preferences.apply {
            // An empty selection clears the in-memory set and deletes the stored key instead of
            // writing an empty string.
            if (userSelectedTopics.isEmpty()) {
                settingsRepository.selectedSubjects.clear()
                if (sharedPreferences.contains("user_setting_user_selected_subjects")) {
                    remove("user_setting_user_selected_subjects")
                }
            } else {
                settingsRepository.selectedSubjects.clear()
                settingsRepository.selectedSubjects.addAll(userSelectedTopics)
                // The ids are stored as one comma-joined string, in the order they appear in
                // topics.
                putString("user_setting_user_selected_subjects", settingsRepository.selectedSubjects.joinToString(","))
            }
        }

        // Only titles of selected topics are tracked, and topics with a null title are left out.
        trackingRepository.trackTopics(selectedTopicTitles)
    }

    private suspend fun syncTopics(subjectIds: MutableSet<String>, addedTopics: List<String>, removedTopics: List<String>) {
        notificationsRepository.setTopics(subjectIds.toList())
        // The notification topics are set every time, but per-topic subscribe and unsubscribe
        // calls happen only when topicRepository.isEnabled is true.
        if (topicRepository.isEnabled) {
            addedTopics.forEach { topicId ->
                topicRepository.subscribe(topicId)
            }
            removedTopics.forEach { topicId ->
                topicRepository.unsubscribe(topicId)
            }
        }
    }
}
