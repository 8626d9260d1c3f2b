/*
 * Turns a topics API response into the rows for the subjects settings screen. Each kept topic
 * becomes a TopicItem that is enabled when the user's saved subject ids include its id. loadTopics
 * fills topicItems first and then derives hasTopics from it, so the two match after each
 * successful load.
 */
package nl.beltevia.news.settings.subjects

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.TopicApi
import app.viewcompat.AppConfig as DispatcherProvider
import logging.AppLogger as ErrorLogger
import network.ApiResponse
import nl.beltevia.news.models.InlineResponse200
import nl.beltevia.news.models.Topic
import analytics.LanguageManager as LanguageRepository
import analytics.AnalyticsTracker as TrackingRepository
import app.content2.UserPreferences as SettingsRepository
import topics.TopicItem

class SettingsSubjectsViewModel(
    private val settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val trackingRepository: TrackingRepository,
    private val languageRepository: LanguageRepository,
    private val topicApi: TopicApi,
) : ViewModel() {

    val topicItems = MutableLiveData<List<TopicItem>?>()

    val hasTopics = MutableLiveData<Boolean>(false)

    suspend fun loadTopics(response: ApiResponse<InlineResponse200>) {
        try {
            val body = response.body()
            // Only topics of type areaMinusOfMinusInterest are kept, and a null topics list gives
            // an empty list instead of null. For example, five topics where two have that type and
            // one of those two ids is saved give two rows, one enabled. getSubjectIds is called
            // once for each kept topic.
            topicItems.value = body.topics?.filter { it.type == Topic.Type.areaMinusOfMinusInterest }
                ?.map { topic ->
                    TopicItem(
                        topic = topic,
                        enabled = settingsRepository.getSubjectIds().contains(topic.id)
                    )
                } ?: emptyList()
            hasTopics.value = topicItems.value?.isNotEmpty()
        } catch (e: Exception) {
            // If body() throws, the failure is only logged, and topicItems and hasTopics keep
            // their previous values.
            ErrorLogger.log(e, "Failed to unwrap topics body")
        }
    }
}
