/*
 * Wraps a video recommendation fetch in a suspend function object, so a caller can run it in a
 * coroutine and receive the list through a callback.
 */
package components

import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.models.VideoRecommendationParams

private suspend fun ComponentModelBuilder.loadVideoRecommendations(
    dataSource: VideoRecommendationParams,
    callback: (List<*>) -> Unit,
) {
    // The callback runs only after the suspending fetch returns; if the fetch throws, the callback
    // is never called.
    val items = viewModel.personalizationRepository.fetchVideoRecommendations(dataSource)
    callback(items)
}

/** The block MultiListener.getRecommendations runs (runBlocking): loads the recommendations for the player. */
class VideoRecommendationLoader(
    private val host: ComponentModelBuilder,
    private val dataSource: VideoRecommendationParams,
    private val callback: (List<*>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.loadVideoRecommendations(dataSource, callback)
}
