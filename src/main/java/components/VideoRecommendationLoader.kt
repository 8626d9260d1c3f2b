package components

import nl.beltevia.news.models.VideoRecommendationParams

private suspend fun PlayerAdapter.loadVideoRecommendations(
    dataSource: VideoRecommendationParams,
    callback: (List<*>) -> Unit,
) {
    // The callback runs only after this suspending call completes without throwing.
    val items = viewModel.videoRepository.getVideoRecommendations(dataSource)
    callback(items)
}
