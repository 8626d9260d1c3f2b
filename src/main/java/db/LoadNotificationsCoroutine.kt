/*
 * Wraps the topics load as a suspend function of a scope, so it can be launched directly. It
 * ignores both the scope and the completion and only calls loadTopics, which catches and logs
 * exceptions itself.
 */
package db

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load that the notification settings screen starts in the view model's scope each time its
 * view is created: the topics and their follow state, for the given context's strings.
 */
class LoadNotificationsCoroutine(
    private val viewModel: NotificationsViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTopics(context)
    }
}
