/*
 * Runs as a suspend function: casts the tracking listener's target to LinkPreloader, throwing if
 * it is another type, and preloads LinkRenderer's links.
 */
package app.preload

import app.data.LinkPreloader
import app.tracking.TrackingListener
import kotlinx.coroutines.CoroutineScope

class PageLoader(
    private val state: TrackingListener,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = this.state.target as LinkPreloader
        val signal = LinkRenderer.links
        value.preload(signal)
    }
}
