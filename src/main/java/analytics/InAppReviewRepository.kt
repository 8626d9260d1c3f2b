package analytics

import android.content.Context

/**
 * What the in-app review prompt needs: the context and the tracker. The store's review service is
 * not part of this build, so nothing here asks for a review.
 */
class InAppReviewRepository(
    @JvmField val context: Context,
    @JvmField val analyticsTracker: AnalyticsTracker,
)
