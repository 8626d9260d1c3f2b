/*
 * Loads topics as a suspend function over a coroutine scope and hands the response to the view
 * model's fetchTopics, which builds the selectable list.
 */
package app.settings.regions

import api.ResponseWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import nl.beltevia.news.models.InlineResponse200

class LoadTopicsLambda(
  private val viewModel: TopicsViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val subjectsEnabled: Boolean = viewModel.debugSettingsRepository.isSubjectsEnabled()
      val language: String = viewModel.languageRepository.acceptHeader
      val topicsResponse: ResponseWrapper<InlineResponse200>
      // The debug subjects flag picks the endpoint. When it is set, getSubjects is used; otherwise
      // getTopics. Both receive the language accept header.
      topicsResponse = if (subjectsEnabled) {
        viewModel.topicApi.getSubjects(language, false)
      } else {
        viewModel.topicApi.getTopics(language, true)
      }
      viewModel.fetchTopics(topicsResponse)
    } catch (e : Exception) {
      AppLogger.logger.error(e, "Failed to load topics")
    }
  }
}
