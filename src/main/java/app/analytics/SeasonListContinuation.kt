/*
 * Suspend block that fetches one season's components through the view model's load-more API and
 * calls the callback exactly once, on the main dispatcher.
 */
package app.analytics

import app.events.fetchComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.beltevia.news.models.EpisodeSeason

/**
 * The block SeasonSelectedAction launches: loads the chosen season's components and hands them
 * (null when the load fails) to the callback on the main thread, which merges them into the layout.
 */
class SeasonListContinuation(
    private val viewModel: BaseTrackingViewModel,
    private val season: EpisodeSeason,
    private val callback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val components = try {
            viewModel.loadMoreApi.fetchComponents(season, viewModel.languageRepository.acceptHeader)
        } catch (e: Exception) {
            // Every exception becomes null here, so the callback, not the launching code, is what
            // deals with a failed load.
            null
        }
        // Switching to Main keeps the layout change on the UI thread, whichever dispatcher the
        // fetch ran on.
        withContext(Dispatchers.Main) { callback(components) }
    }
}
