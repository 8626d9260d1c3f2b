/*
 * A suspend function object whose invoke ignores the scope it is given and only calls
 * viewModel.loadTopics, so the scope passed in does not affect the load.
 */
package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load that the subjects screen starts in the view model's scope each time its view is
 * created: the topics, with the stored subjects marked as selected.
 */
class LoadTopicsCoroutine(
    private val viewModel: TopicsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTopics()
    }
}
