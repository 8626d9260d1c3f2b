/*
 * Backs the topics settings screen. fetchTopics marks each topic in a response as selected when
 * its id is in the stored or profile selection, then posts the list. saveTopics splits the user's
 * choices into selected and deselected ids, saves and tracks them, and starts
 * SyncNotificationsLambda on the view model scope.
 */
package app.settings.regions

import analytics.AnalyticsTracker
import analytics.LanguageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ResponseWrapper
import app.api.TopicApi
import app.content2.ConsentChoice
import app.content2.TopicSubscriptionManager
import app.content2.UserPreferences
import app.debug.DebugSettingsStore
import app.device.ProfileRepository
import app.npo.session.AuthService
import app.viewcompat.AppConfig
import kotlinx.coroutines.launch
import logging.AppLogger
import nl.beltevia.news.models.InlineResponse200

class TopicsViewModel(
  @JvmField val settingsRepository: UserPreferences,
  @JvmField val dispatcherProvider: AppConfig,
  val notificationsRepository: TopicSubscriptionManager,
  @JvmField val trackingRepository: AnalyticsTracker,
  val languageRepository: LanguageManager,
  val debugSettingsRepository: DebugSettingsStore,
  val topicApi: TopicApi,
  val profileRepository: ProfileRepository,
  val authRepository: AuthService
) : ViewModel() {
  @JvmField val topicsLiveData = MutableLiveData<List<SelectableTopic>>()
  @JvmField val hasTopicsLiveData = MutableLiveData(false)
  // The screen saves the topics when it goes away.
  @JvmField var saveTopicsOnExit = true

  /**
   * These flags are read once, at construction, so later debug or consent changes need a new view
   * model.
   */
  @JvmField val isDebugOverride = debugSettingsRepository.isSubjectsEnabled()
  val isDebugAuthEnabled = debugSettingsRepository.isProfilesEnabled()
  @JvmField val isAllowed = settingsRepository.getNosDecision() == ConsentChoice.Allow

  /**
   * Starts from the auth service state when profiles are enabled, otherwise from whether the
   * consent decision is Allow.
   */
  @JvmField val notificationsEnabledLiveData = MutableLiveData(
    if (debugSettingsRepository.isProfilesEnabled()) authRepository.isEnabled
    else settingsRepository.getNosDecision() == ConsentChoice.Allow
  )

  fun saveTopics(topics: List<SelectableTopic>) {
    val selectedTopics = mutableListOf<String>()
    val deselectedTopics = mutableListOf<String>()
    val selectedRegions = mutableListOf<String>()

    // Deselected ids are removed from this copy, and selected ids are not appended. For example,
    // subscribed [a, b] with a selected and b not gives [a].
    val currentSubscriptions = notificationsRepository.subscribedTopics.toMutableList()

    topics.forEach { topic ->
      val id = topic.topic.id
      if (topic.isSelected) {
        selectedTopics.add(id)
        // A topic without a title still counts as selected but adds no region name.
        topic.topic.title?.let { selectedRegions.add(it) }
      } else {
        currentSubscriptions.remove(id)
        deselectedTopics.add(id)
      }
    }

    // The sync runs asynchronously, so the settings write and tracking below do not wait for it.
    viewModelScope.launch(dispatcherProvider.shape) {
      SyncNotificationsLambda(
        this@TopicsViewModel,
        currentSubscriptions,
        selectedTopics,
        deselectedTopics
      )()
    }

    // Save persistence
    settingsRepository.setSelectedTopics(ArrayList(selectedTopics))
    trackingRepository.trackRegions(ArrayList(selectedRegions))
  }

  suspend fun fetchTopics(response: ResponseWrapper<InlineResponse200>) {
    try {
      // Selections come from local settings, or from the profile when profiles are enabled
      val localSelections = settingsRepository.getSelectedTopics()
      val activeSelections = if (debugSettingsRepository.isProfilesEnabled()) {
        // If the profile returns null, the local selection is used.
        authRepository.fetchDiscovery() ?: localSelections
      } else {
        localSelections
      }

      val topicsBody = response.processResponse()
      // A null topic list yields an empty list, so hasTopicsLiveData becomes false.
      val topicList = topicsBody.topics?.map { topic ->
        SelectableTopic(topic, activeSelections.contains(topic.id))
      } ?: emptyList()

      // postValue allows this to be called from a background coroutine.
      topicsLiveData.postValue(topicList)
      hasTopicsLiveData.postValue(topicList.isNotEmpty())
    } catch (e: Exception) {
      AppLogger.logger.error(e, "Failed to unwrap topics body")
    }
  }
}
