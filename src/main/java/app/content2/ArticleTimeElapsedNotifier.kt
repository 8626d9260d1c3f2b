/*
 * Sends an article's rating and its elapsed reading time through PersonalisationManager.
 * ArticleTimeElapsedNotifier wraps that call as a suspend lambda object that a coroutine launch
 * can run.
 */
package app.content2

import app.accessibility.LogLevel
import app.di.Logger
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.models.AssetRatingProperties
import kotlin.coroutines.Continuation

suspend fun PersonalisationManager.notifyArticleTimeElapsed(
    path: String,
    articleId: String,
    ratingProperties: AssetRatingProperties?,
    timeElapsed: Long
) {
    // A null ratingProperties throws at the !!. Like any other failure of sendArticleRating, it
    // ends as a logged warning and does not propagate.
    try {
        sendArticleRating(path, articleId, ratingProperties!!, timeElapsed)
    } catch (e: Exception) {
        Logger.log(
            LogLevel.Warning,
            null,
            message = "Notify article time elapsed threw an error: $e"
        )
    }
}

/** The coroutine RatingTrackingCoroutine launches in the manager's scope: notifyArticleTimeElapsed. */
class ArticleTimeElapsedNotifier(
    private val manager: PersonalisationManager,
    private val path: String,
    private val articleId: String,
    private val ratingProperties: AssetRatingProperties?,
    private val timeElapsed: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and forwards only the values captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        manager.notifyArticleTimeElapsed(path, articleId, ratingProperties, timeElapsed)
}
