/*
 * Requests a review flow from the Play review manager and launches it on the given activity once
 * that request completes successfully.
 */
package analytics

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import logging.AppLogger

/**
 * Asks the store for its in-app review card when the home screen starts. The store decides
 * whether the card shows (it limits how often); a device without the store answers with an error,
 * which is logged.
 */
class InAppReviewRepository(
    @JvmField val context: Context,
    @JvmField val analyticsTracker: AnalyticsTracker,
) {
    fun onStart(activity: Activity, force: Boolean) {
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (!request.isSuccessful) {
                AppLogger.warn(request.exception, "In-app review not available (forced: $force)")
                return@addOnCompleteListener
            }
            // The launch runs only in the success branch, using the result of the request; force
            // appears only in the warning text.
            manager.launchReviewFlow(activity, request.result)
        }
    }
}
