/*
 * Suspend block that fetches the posts for one Lumiq component's URL and the personalisation
 * subscriber id, then calls the listener exactly once on the main dispatcher with the response.
 * When the fetch throws, the listener is never called.
 */
package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.beltevia.news.models.LumiqComponent

/**
 * The block a Lumiq widget launches when it is created (CallbackFunction kind 3): loads the
 * component's recommendations for the personalisation subscriber and hands the response to the
 * widget's listener on the main thread. A failed load is logged and the widget stays as it is.
 */
class LumiqRecommendationsContinuation(
    private val viewModel: FeedViewModel,
    private val component: LumiqComponent,
    private val listener: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            // The fetch runs on whatever dispatcher the launching scope uses; only the listener
            // call is moved to Main.
            viewModel.lumiqRepository.fetchPosts(component.url, viewModel.personalizationRepository.subscriberId)
        } catch (e: Exception) {
            logging.AppLogger.error(e, "Unable to load the Lumiq recommendations")
            return
        }
        withContext(Dispatchers.Main) { listener(response) }
    }
}
