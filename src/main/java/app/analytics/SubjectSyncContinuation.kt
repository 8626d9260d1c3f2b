/*
 * Suspend block that reads the view model's subscribed push topics, adds one topic and passes the
 * result to setTopics; the subject it receives plays no part in this.
 */
package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.models.Subject

/**
 * The block a followed subject launches (CallbackFunction, newsletter subjects): the subject's
 * topic joins the subscribed push topics, which are then synchronised.
 */
class SubjectSyncContinuation(
    private val viewModel: FeedViewModel,
    private val topic: String,
    @Suppress("UNUSED_PARAMETER") subject: Subject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val notifications = viewModel.notifications
        // The whole collection is replaced in one setTopics call, built from the topics read just
        // before.
        notifications.setTopics(notifications.subscribedTopics + topic)
    }
}
