package app.content2

import app.accessibility.LogLevel
import app.di.Logger
import nl.beltevia.news.models.AssetRatingProperties

suspend fun PersonalisationManager.notifyArticleTimeElapsed(
    path: String,
    articleId: String,
    ratingProperties: AssetRatingProperties?,
    timeElapsed: Long
) {
    try {
        // A null ratingProperties throws here. The catch logs it, so no rating is sent and nothing
        // reaches the caller.
        sendArticleRating(path, articleId, ratingProperties!!, timeElapsed)
    } catch (e: Exception) {
        Logger.log(
            LogLevel.Warning,
            null,
            message = "Notify article time elapsed threw an error: $e"
        )
    }
}
