/*
 * Hosts a bridge web view that shows an opt-out ad and tracks whether the host view is visible, on
 * screen and near the screen. Scroll, layout, view-visibility and window-visibility events feed a
 * VisibilityState guarded by lock. notifyVisibilityChanged turns that state into JavaScript
 * viewableChange calls. It also renders an ad that was held back until the view came within the
 * lazy load range. A caller sets the slot and size with loadAdSlot, then starts the ad load with
 * registerListener, and each of these first resets the visibility state to all false.
 */
package nl.selsaren.optoutadvertising.sdk

import adresponse.AdResponse
import adslot.AdSlot
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.gms.internal.measurement.MeasurementHolder
import app.settings2.LazyProvider
import app.widget.LayoutChangeListener
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView
import optout.OptOutConfig
import optout.ScrollVisibilityListener
import optout.ViewabilityListener
import optout.VisibilityState
import tasks.ActionTask

class OptOutAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The web view is built on first access through wrappedAdView. Any method here that touches
     * it, including the visibility callbacks, therefore creates it.
     */
    internal val wrappedAdViewLazy: Lazy<OptOutBridgeWebView> = lazy(LazyProvider(this, 8) as () -> OptOutBridgeWebView)
    private val lazyloadOffset: Number = OptOutConfig.lazyloadOffset
    /**
     * Guards visibilityState, while the web view's own lock guards its slot, size, pending values
     * and deferred render.
     */
    private val lock: Any = Any()

    private var visibilityState: VisibilityState = VisibilityState(
        isVisible = false,
        isVisibleAndOnScreen = false,
        isVisibleAndInLazyLoadRange = false
    )

    private val scrollListener: ScrollVisibilityListener = ScrollVisibilityListener(this)
    private val layoutListener: LayoutChangeListener = LayoutChangeListener(this, 1)

    private val wrappedAdView: OptOutBridgeWebView get() = wrappedAdViewLazy.value

    init {
        LayoutInflater.from(context).inflate(R.layout.opt_out_ad_view, this, true)
    }

    var parentAdView: OptOutAdView? = this

    fun putBridgeValue(key: String?, value: String) {
        wrappedAdView.putValue(key, value)
    }

    /**
     * Recomputes all three visibility flags. isVisible needs both the view and its window to be
     * VISIBLE (0). isVisibleAndOnScreen holds when getGlobalVisibleRect finds any part of the view
     * inside the visible window area.
     */
    fun updateViewability() {
        val visibleRect = Rect()
        synchronized(lock) {
            visibilityState = visibilityState.copy(
                isVisible = visibility == 0 && windowVisibility == 0,
                isVisibleAndOnScreen = getGlobalVisibleRect(visibleRect)
            )

            // With an offset, the web view's screen rectangle is tested against the screen grown
            // by the offset. On a 1080x1920 screen with offset 300 the range is (0,-300) to
            // (1080,2220). An ad whose top is at y=2100 therefore counts as in range while still
            // off screen. With a zero offset the in-range flag just copies the on-screen flag.
            if (lazyloadOffset != 0) {
                val windowManager: WindowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val heightWidth = DisplayMetrics().apply {
                    windowManager.defaultDisplay.getMetrics(this)
                }
                val maxLazyHeight = heightWidth.heightPixels
                val maxLazyWidth = heightWidth.widthPixels

                val locationXY: Array<Int> = IntArray(2).let { locationArray ->
                    wrappedAdView.getLocationOnScreen(locationArray)
                    locationArray.toTypedArray()
                }
                val adIncludingLocation: Rect = Rect(locationXY[0], locationXY[1], locationXY[0] + wrappedAdView.width, locationXY[1] + wrappedAdView.height)
                // The screen extended by the lazy load offset above and below
                val lazyLoadRange: Rect = Rect(0, 0 - lazyloadOffset.toInt(), maxLazyWidth, maxLazyHeight + lazyloadOffset.toInt())

                visibilityState = visibilityState.copy(
                    isVisibleAndInLazyLoadRange = Rect.intersects(lazyLoadRange, adIncludingLocation)
                )
            }
            else {
                visibilityState = visibilityState.copy(
                    isVisibleAndInLazyLoadRange = visibilityState.isVisibleAndOnScreen
                )
            }
            notifyVisibilityChanged()
        }
    }

    /**
     * Resets the visibility state and the web view. Then, under the web view's lock, it stores the
     * slot and the clamped size: for example, 1200x250 on a 1080-pixel-wide screen becomes
     * 1080x250.
     */
    fun loadAdSlot(adSlot: AdSlot, adSize: Size) {
        resetVisibility()
        val adWebView: OptOutBridgeWebView = wrappedAdView
        adWebView.reset()
        synchronized(adWebView.lock) {
            adWebView.adSlot = adSlot
            // The ad never gets larger than the screen
            adWebView.adSize = Size(
                Math.min(adSize.width, Resources.getSystem().displayMetrics.widthPixels),
                Math.min(adSize.height, Resources.getSystem().displayMetrics.heightPixels)
            )
            // Values collected in pendingValues are applied to the new slot and then cleared, so a
            // later slot starts without them.
            adSlot.applyParameters(adWebView.pendingValues)
            adWebView.pendingValues.clear()
        }
        wrappedAdView.parentAdView = this
    }

    /**
     * Visibility is reset first, so the newly loaded ad starts from an all-false state until the
     * next visibility update.
     */
    fun registerListener(listener: ViewabilityListener?) {
        resetVisibility()
        wrappedAdView.loadAd(ActionTask(25, listener, this))
    }

    fun resetVisibility() {
        synchronized(lock) {
            visibilityState = VisibilityState(isVisible = false, isVisibleAndOnScreen = false, isVisibleAndInLazyLoadRange = false)
        }
    }

    /**
     * Derives two flags. Viewable needs the view visible and on screen; lazy-loadable needs it
     * visible and within the lazy load range.
     */
    fun notifyVisibilityChanged() {
        val adWebView: OptOutBridgeWebView = wrappedAdView
        val currentVisibilityState: Boolean = visibilityState.isVisible && visibilityState.isVisibleAndOnScreen
        val visibilityLazyLoad: Boolean = visibilityState.isVisible && visibilityState.isVisibleAndInLazyLoadRange
        // JavaScript callbacks fire only when the viewable flag differs from the one stored in the
        // web view's loading field. Each registered function name is then called with true or
        // false, so a name onView becomes onView(true).
        if (adWebView.loading.get() != currentVisibilityState) {
            adWebView.loading.set(currentVisibilityState)
            val callbacks = adWebView.jsInterface.eventListeners["viewableChange"] ?: emptyList()
            callbacks.map { adWebView.evaluateJavascript("$it($currentVisibilityState)", null) }
        }
        if (visibilityLazyLoad) {
            // Render an ad that was held back until the view came within the lazy load range
            synchronized(adWebView.lock) {
                // The deferred render is cleared before renderAd runs, all under the web view's
                // lock. A repeated notification therefore cannot render the same response twice.
                val pendingRender: MeasurementHolder? = adWebView.measurementHolder
                if (pendingRender != null) {
                    (pendingRender.first as OptOutBridgeWebView).measurementHolder = null
                    val targetWebView = pendingRender.first as OptOutBridgeWebView
                    val response = pendingRender.second as AdResponse
                    val ad = response.ad
                    targetWebView.renderAd(response.width, response.height, ad, response.meta.extras)
                }
            }
        }
    }

    /**
     * Removing before adding keeps each listener registered once, even if the view is attached
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val viewTreeObserver: ViewTreeObserver = viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
        removeOnLayoutChangeListener(layoutListener)
        addOnLayoutChangeListener(layoutListener)
    }

    /**
     * Both listeners are removed on detach, and the isAlive check skips an observer that can no
     * longer be used.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val viewTreeObserver: ViewTreeObserver = viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        }
        removeOnLayoutChangeListener(layoutListener)
    }

    /**
     * Each visibility callback updates only isVisible. It pairs the new value with the visibility
     * that was not passed in, then notifies while still holding lock.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        synchronized(lock) {
            visibilityState = visibilityState.copy(isVisible = visibility == 0 && windowVisibility == 0)
            notifyVisibilityChanged()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        synchronized(lock) {
            visibilityState = visibilityState.copy(isVisible = visibility == 0 && this.visibility == 0)
            notifyVisibilityChanged()
        }
    }

    /**
     * Height changes are forwarded to the web view, which is created first if needed.
     */
    fun setOnHeightChangedListener(listener: ((Int) -> Unit)?) {
        wrappedAdView.setOnHeightChangedListener(listener)
    }

    companion object {
        /** The static that LayoutChangeListener reads before it calls the view (R8's class-initialisation read). */
        const val DEFAULT_VALUE = 0
    }
}
