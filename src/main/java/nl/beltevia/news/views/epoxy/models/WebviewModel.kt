/*
 * Hosts web content in an Epoxy list row by building a new ResizableWebView on each bind that does
 * not return early, loading either wrapped HTML or iframe markup into it, and destroying it on
 * unbind. Content heights reported after loading are cached per componentId in a companion map
 * shared by all instances, so a rebound row starts at its last measured height. Link taps,
 * fullscreen video and visibility changes are routed through the clients and callbacks set up in
 * bind. A touch listener keeps parents from stealing two-finger moves.
 */
package nl.beltevia.news.views.epoxy.models

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.airbnb.epoxy.VisibilityState
import app.events.PlayerConfigs
import logging.AppLogger
import nl.beltevia.news.R
import app.analytics.BaseActivity
import nl.beltevia.news.databinding.ListComponentWebviewBinding
import nl.beltevia.news.models.Iframe
import systemui.restoreSystemUiVisibility
import systemui.systemUiVisibility
import app.content2.ColorMode
import web.applyColorMode
import widget.ResizableWebView

/**
 * Epoxy model that shows either HTML content or an iframe inside a webview.
 */
abstract class WebviewModel : BaseModel<ListComponentWebviewBinding>() {
    /**
     * Used only when htmlContent is empty, because bind tries the HTML branch first.
     */
    var iframe: Iframe? = null
    /**
     * Besides being loaded, this is compared with currentHtmlContent so bind can skip rebuilding
     * an already loaded webview.
     */
    var htmlContent: String = ""
    /**
     * Key into contentHeightsMap; when null or blank, enableResize does nothing and no height is
     * cached.
     */
    var componentId: String? = null
    var forceLightMode: Boolean = false
    var colorMode: ColorMode? = null
    var baseUrl: String? = null
    /**
     * Last known visibility, so onResume and onPause are only called when visibility actually
     * changes.
     */
    private var isVisible: Boolean = false
    private var webview: ResizableWebView? = null
    /**
     * HTML last loaded into the current webview; unbind clears it to null so the next bind loads
     * again.
     */
    private var currentHtmlContent: String? = null
    private var currentIframeId: String? = null
    /**
     * Flipped by the WebViewClient's page start and finish callbacks; onContentHeightChanged
     * ignores sizes while this is true.
     */
    private var isLoading = true
    /**
     * Saved by enterFullscreen and handed back to restoreSystemUiVisibility by exitFullscreen.
     */
    private var previousSystemUiVisibility: Int = 0

    /**
     * Registers the size callback and applies any cached height, e.g. a cached 640 sets the height
     * to 640, while no entry (0) falls back to WRAP_CONTENT.
     */
    private fun enableResize(webView: ResizableWebView) {
        val id = componentId
        if (id.isNullOrBlank()) {
            return
        }
        // Each reported size goes to the companion, which decides whether to cache it for this
        // model's componentId.
        webView.setOnSizeChangedCallback {
            onContentHeightChanged(this, it)
        }
        val height = contentHeightsMap[id] ?: 0
        if (height > 0) {
            webView.layoutParams = webView.layoutParams.apply {
                this.height = height
            }
        } else {
            // No cached height: fall back to wrap_content
            if (webView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Only reassigned when different, to avoid an extra layout pass.
                webView.layoutParams = webView.layoutParams.apply {
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * The current UI flags are saved before anything changes, so exitFullscreen can restore them;
     * with no activity found, nothing happens.
     */
    private fun enterFullscreen(context: Context, fullscreenContent: View) {
        val activity = PlayerConfigs.findActivity(context) ?: return
        previousSystemUiVisibility = activity.systemUiVisibility

        // The fullscreen layout is provided by the activity through BaseActivity.
        // Without it, switching to fullscreen fails.
        val fullscreenLayout = getFullscreenLayout(activity)
        val fullscreenContainer = fullscreenLayout as? ViewGroup
            ?: throw RuntimeException(
                "The activity ${context.javaClass.name} does not provide a fullscreen layout for videos, even thought it does contain one!"
            )

        // Make fullscreen visible and place the content in it.
        fullscreenContainer.visibility = View.VISIBLE
        // The video view fills the whole container.
        fullscreenContainer.addView(
            fullscreenContent,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Flags are restored before the container is checked, so they come back even when the layout
     * is not a ViewGroup.
     */
    private fun exitFullscreen(context: Context) {
        val activity = PlayerConfigs.findActivity(context) ?: return

        // Disable fullscreen by hiding the container and removing any views it has.
        activity.restoreSystemUiVisibility(previousSystemUiVisibility, false)
        val fullscreenLayout = getFullscreenLayout(activity)
        val fullscreenContainer = fullscreenLayout as? ViewGroup ?: return
        fullscreenContainer.removeAllViews()
        fullscreenContainer.visibility = View.GONE
    }


    /**
     * Callers must be inside an activity extending BaseActivity, since the cast throws for any
     * other activity.
     */
    private fun getFullscreenLayout(activity: Activity): View {
        // Get the fullscreen layout from the containing activity of the webview.
        // Only activities that extend BaseActivity implement this method.
        return (PlayerConfigs.findActivity(activity) as BaseActivity<*>).contentContainer
    }

    /**
     * Wraps htmlContent in a full document with a viewport meta tag and a centred div; baseUrl
     * serves as both base and history URL so relative links resolve against it.
     */
    private fun loadHtmlContent(webview: ResizableWebView) {
        webview.loadDataWithBaseURL(
            baseUrl,
            """<!DOCTYPE html><html><head><meta name="viewport" content='width=device-width, initial-scale=1.0'></head><body><div align="center">$htmlContent</div></body></html>""",
            HTML_CHARSET,
            Charsets.UTF_8.name(),
            baseUrl
        )
    }

    private fun loadIframe(webview: ResizableWebView, iframe: Iframe) {
        // A width of 560.0 becomes "560px" (toInt truncates fractions); a null width becomes
        // "100%".
        val width = iframe.width?.toInt()?.let { "${it}px" } ?: "100%"
        val isTablet = webview.resources.getBoolean(R.bool.isTablet)
        // Tablets prefer heightTablet and phones heightMobile, each falling back to height; e.g.
        // heightMobile null and height 250 gives "250px", while null or 0 gives "300px".
        val height = (if (isTablet) iframe.heightTablet else iframe.heightMobile)
            ?: iframe.height
        val heightString = height?.takeIf { it > 0 }?.let { "${it}px" } ?: "300px"
        val html =
            """<meta name="viewport" content='width=device-width, initial-scale=1.0'><iframe style="border:none" src="${iframe.url}" width="$width" height="$heightString"></iframe>"""
        // A data:text/html URL is loaded as the markup itself instead of being framed: the prefix
        // is stripped, plus "charset=utf-8," when present.
        if (iframe.url.startsWith("data:text/html;")) {
            val sanitizedHtmlContent = iframe.url
                .removePrefix("data:text/html;")
                .removePrefix("charset=utf-8,")
            webview.loadData(
                """<meta name="viewport" content='width=device-width, initial-scale=1.0'>$sanitizedHtmlContent""",
                HTML_CHARSET,
                Charsets.UTF_8.name()
            )
        } else if (!baseUrl.isNullOrBlank()) {
            // With a base URL, relative references in the iframe markup resolve against it.
            webview.loadDataWithBaseURL(
                baseUrl,
                html,
                HTML_CHARSET,
                Charsets.UTF_8.name(),
                baseUrl
            )
        } else {
            webview.loadDataWithBaseURL(
                null,
                html,
                HTML_CHARSET,
                Charsets.UTF_8.name(),
                null
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setup2FingersBehaviour(view: WebView) {
        // A function reference to the companion handler, so the listener keeps no reference to
        // this model.
        view.setOnTouchListener(::onTwoFingerTouch)
    }

    /**
     * Returns early only when a webview exists and the HTML is unchanged; otherwise the old
     * webview is torn down and a new one built and loaded.
     */
    override fun bind(binding: ListComponentWebviewBinding) {
        if (webview != null && htmlContent == currentHtmlContent) {
            // Already bound.
            return
        }

        // The size callback is cleared before destroying, so the discarded view can no longer
        // report heights into the shared cache.
        this.webview?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.setOnSizeChangedCallback(null)
            it.onPause()
            it.destroy()
        }

        // Create and place the webview inside the holder.
        val webview = ResizableWebView(binding.root.context, null)
        webview.setInitialScale(1)
        // An almost fully transparent black (alpha 1 of 255), so the row background shows through.
        webview.setBackgroundColor(Color.argb(1, 0, 0, 0))
        webview.isHorizontalScrollBarEnabled = false
        webview.isVerticalScrollBarEnabled = false
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isLoading = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isLoading = true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Phone links open the dialer and mail links the mail handler; a missing handler
                // is only logged, and returning true keeps the webview from loading them.
                if (request.url?.scheme == "tel") {
                    val intent = Intent(Intent.ACTION_DIAL, request.url)
                    try {
                        webview.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.debug("No activity to handle ${request.url}")
                    }
                    return true
                }
                if (request.url?.scheme == "mailto") {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    try {
                        webview.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.debug("No activity to handle ${request.url}")
                    }
                    return true
                }
                // On N and later, redirects return false and load inside the webview; below N,
                // isRedirect is unavailable, so every http(s) navigation goes to openUrl.
                if (request.url?.scheme == "http" || request.url?.scheme == "https") {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                        || !request.isRedirect) {
                        PlayerConfigs.openUrl(webview.context, request.url.toString())
                        return true
                    }
                }
                // Any other scheme is loaded by the webview itself.
                return false
            }
        }
        webview.webChromeClient = object : WebChromeClient() {
            // Falls back to the bundled poster when the platform supplies none.
            override fun getDefaultVideoPoster(): Bitmap? {
                val defaultVideoPoster = super.getDefaultVideoPoster()
                if (defaultVideoPoster == null) {
                    return BitmapFactory.decodeResource(
                        webview.context.resources, R.drawable.platform_default_video_poster
                    )
                }
                return super.getDefaultVideoPoster()
            }

            // Video fullscreen ends: the activity's container is emptied and hidden.
            override fun onHideCustomView() {
                super.onHideCustomView()
                this@WebviewModel.exitFullscreen(webview.context)
            }

            // A null custom view is ignored, so fullscreen is entered only with real content.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)

                if (view != null) {
                    this@WebviewModel.enterFullscreen(webview.context, view)
                }
            }
        }

        // Script and DOM storage support embedded players; the wide viewport and overview mode fit
        // pages to the view width.
        webview.settings.javaScriptEnabled = true
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.domStorageEnabled = true
        // Keep the parent from intercepting touch events while two or more
        // fingers move on the webview.
        setup2FingersBehaviour(webview)
        // Full width with wrapping height at first; enableResize may then replace the height with
        // a cached value.
        binding.webviewHolder.addView(
            webview, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // The webview is new here, so its URL is blank and non-empty HTML always wins; the iframe
        // is loaded only when HTML is empty.
        if (htmlContent.isNotEmpty() && (webview.url.isNullOrBlank() || currentHtmlContent.isNullOrBlank())) {
            loadHtmlContent(webview)
            currentHtmlContent = htmlContent
            enableResize(webview)
        } else if (iframe != null) {
            if ((webview.url.isNullOrBlank() || currentIframeId.isNullOrBlank())) {
                loadIframe(webview, iframe!!)
                enableResize(webview)
            }
        }
        // Forced light mode replaces the colour mode with a plain white background.
        if (forceLightMode) {
            webview.setBackgroundColor(Color.WHITE)
        } else {
            applyColorMode(webview, colorMode)
        }
        webview.onResume()
        webview.resumeTimers()
        // Stored so unbind, visibility changes and the next bind can reach this instance.
        this.webview = webview
    }

    /**
     * After destroying the view, the tracking fields are reset so the next bind starts from
     * scratch.
     */
    override fun unbind(binding: ListComponentWebviewBinding) {
        webview?.let {
            binding.webviewHolder.removeView(it)
            it.setOnSizeChangedCallback(null)
            it.onPause()
            it.destroy()
        }
        webview = null
        currentHtmlContent = null
        currentIframeId = null
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // Visible states resume the webview and all others pause it, each only on a change of
        // isVisible.
        when (visibilityState) {
            VisibilityState.VISIBLE,
            VisibilityState.FOCUSED_VISIBLE,
            VisibilityState.UNFOCUSED_VISIBLE,
            VisibilityState.FULL_IMPRESSION_VISIBLE,
            VisibilityState.PARTIAL_IMPRESSION_VISIBLE -> {
                if (!isVisible) {
                    isVisible = true
                    webview?.onResume()
                }
            }

            else -> {
                if (isVisible) {
                    isVisible = false
                    webview?.onPause()
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and keyed by componentId, so heights survive unbinding for as
         * long as the process lives.
         */
        private val contentHeightsMap: MutableMap<String, Int> = mutableMapOf()
        private const val HTML_CHARSET = "text/html; charset=utf-8"

        /**
         * Returns false, so the webview still gets every event. With two fingers moving, an
         * ACTION_MOVE has pointerCount 2, which is kept, and the parent is told not to intercept.
         * ACTION_UP gives interception back.
         */
        private fun onTwoFingerTouch(view: View, e: MotionEvent): Boolean {
            var pointerCount = e.pointerCount
            val parent = view.parent
            pointerCount = when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> 1
                MotionEvent.ACTION_POINTER_DOWN -> pointerCount + 1
                MotionEvent.ACTION_POINTER_UP -> pointerCount - 1
                MotionEvent.ACTION_UP -> 0
                else -> pointerCount
            }
            if (pointerCount >= 2 && e.actionMasked == MotionEvent.ACTION_MOVE) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.actionMasked == MotionEvent.ACTION_UP) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }

        /**
         * The callback is only registered when componentId is non-blank. Heights under 100 or
         * reported while loading are skipped, e.g. 80 is ignored and 640 is cached.
         */
        private fun onContentHeightChanged(model: WebviewModel, height: Int) {
            // Only save heights of at least 100 measured after loading has finished.
            if (model.isLoading || height < 100) {
                AppLogger.debug("Not saving height $height, because the view is probably still loading")
                return
            }
            AppLogger.info("Saving height $height")
            contentHeightsMap[model.componentId!!] = height
        }
    }
}
