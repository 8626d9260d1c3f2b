/*
 * A suspending block that, when invoked in a coroutine scope, passes the slug to the view model's
 * track and then finishes.
 */
package feedback2

import app.analytics.BaseTrackingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The impression of a Lumiq post (by its slug), run in the view model's scope. Lumiq's own analytics
 * are an outside service that is not rebuilt: the impression goes to the view model's track, which
 * logs it.
 */
class TrackingBlock(
    private val viewModel: BaseTrackingViewModel,
    private val slug: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on whichever dispatcher launched it; no thread switch happens here.
        viewModel.track(slug)
    }
}
