package optout

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * what the ad view last saw of itself: shown, on screen, within the lazy-load range.
 */
data class VisibilityState(
    val isVisible: Boolean,
    val isVisibleAndOnScreen: Boolean,
    val isVisibleAndInLazyLoadRange: Boolean
)
