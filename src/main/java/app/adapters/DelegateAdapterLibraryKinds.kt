// DelegateAdapterLibraryKinds: the kinds that R8 had merged into app/adapters/DelegateAdapter.kt from
// libraries (AndroidX ContentInfoCompat, AppCompat menus, toolbar and window insets, Material text layout,
// Play services tasks, Firebase Crashlytics breadcrumbs and sessions, the Facebook SDK's event logger and
// user data store, a crypto engine, ExoPlayer's audio renderer, a definition registry). Those libraries run
// their own copies; the kinds stand here, as they stood, out of the build (listed in build-excludes.txt), so
// DelegateAdapter keeps the app's own kinds (topic toggles, the player holder of list components).
package app.adapters

import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.selnorix.bbnativeshared.model.MediaClip
import com.facebook.FacebookSdk
import com.facebook.UserSettingsManager

import java.io.IOException
import java.lang.reflect.Method
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.concurrent.CopyOnWriteArrayList

import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import accessibility.ViewCommand
import adplayer.NativePlayerView
import adplayer.PlayerController
import app.analytics.BaseActivity
import app.analytics.BaseTrackingViewModel
import appcompat.ToolbarMenuBridge
import appcompat.WindowDelegate
import appevents.EventsLoggerImpl
import appevents.StoreWriteTask
import com.facebook.appevents.UserDataStore
import audio.AudioEventTask
import audio.CodecAudioRenderer
import breadcrumbs.BreadcrumbHandler
import breadcrumbs.LogMessageTask
import breadcrumbsource.BreadcrumbRegistry
import completion.CompletionHolder
import components.NewsletterComponentController
import content.ColorResolver
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import crypto.EngineWrapper
import crypto.ProviderPolicy
import delayed.HoverSubmenuTask
import eventlog.EventReceiver
import feed.FeedEntry
import feed.FeedSource
import feedback.FragmentIntents
import fonts.TypefaceApplier
import fragments.AccountInfoState
import fragments.FragmentMenuProvider
import hashing.HashCombinerKt
import medialog.MediaLog
import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuItemModel
import menu.MenuModel
import menu.ShowingMenuInfo
import navigation.NavigationRequest
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.VideoAssetRatingProperties
import nl.beltevia.news.models.VideoRecommendationParams
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment
import nl.beltevia.news.views.epoxy.models.PlayerHolderListener
import app.page.PageViewModel2
import pager.PageAccessibilityProvider
import playback.PlayerActionDelegate
import app.settings.regions.SelectableTopic
import app.settings.regions.TopicSelectionListener
import registry.DefinitionRegistry
import sessionstore.SessionInfo
import sessionstore.SessionStore
import sessionstore.SessionStoreCallback
import settings.SettingsStore
import tasks.CompletionSource
import tasks.SuccessListener
import textlayout.TextLayoutHelper
import tracking.Tracking
import utility.InternalUtility
import video.VideoFeedViewModel
import widgets.FitWindowsApi29
import widgets.FitWindowsHelper
import widgets.MenuHoverListener

/**
 * Implements many unrelated listener interfaces in one class. Where a method has more than one
 * behaviour, kind picks it, and target holds the object each method needs, cast afresh on every
 * call. Only the methods matching the object in target work on a given instance; calling any other
 * throws ClassCastException. The constructors fix the pairing: the ContentInfo constructor gives
 * kind 0 and the account constructor gives kind 21.
 */
class DelegateAdapterLibraryKinds : ContentInfoAccess, SuccessListener, InsetsListener, MenuCallback,
    ProviderPolicy, ViewCommand, MenuHoverListener, TypefaceApplier, EventReceiver, BreadcrumbRegistry,
    SessionStoreCallback, PlayerActionDelegate {

    /**
     * Fixed at construction. Only onMenuItemSelected, onMenuOpen and toString branch on it: the
     * first two on kind 6 and toString on kind 0.
     */
    @JvmField
    val kind: Int

    /**
     * Settable after construction because registerBreadcrumbHandler swaps in a new handler; every
     * other method only reads and casts it, so each instance carries one target type at a time.
     */
    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Picks a default target from the kind alone. Kind 9 gets a SettingsStore created with 9, the
     * type selectItem casts to. Kind 23 starts with a null target, the state logBreadcrumb treats
     * as having no handler. Kind 28 gets an empty DefinitionRegistry for shouldForceInvalidate,
     * and any other kind gets an empty ArrayList.
     */
    constructor(kind: Int) : this(
        when (kind) {
            9 -> SettingsStore(9)
            23 -> null
            28 -> DefinitionRegistry()
            else -> ArrayList<Any>()
        }, kind
    )

    /**
     * For kinds other than 21 the target is the app's manifest meta-data, or Bundle.EMPTY when
     * there is none.
     */
    constructor(context: Context, kind: Int) : this(
        when (kind) {
            // Kind 21 builds an event logger from the context, the type logEvent casts target to;
            // every other kind reads the application's meta-data from the package manager once, at
            // construction.
            21 -> EventsLoggerImpl(context, null)
            else -> context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData ?: Bundle.EMPTY
        }, kind
    )

    /**
     * Also gives kind 21 with an event logger, built from an account state and a string instead of
     * a context.
     */
    constructor(account: AccountInfoState, bundle: String) : this(EventsLoggerImpl(account, bundle), 21)

    /**
     * Wraps a platform ContentInfo as kind 0. getClipData, getFlags, getSource and getContentInfo
     * read straight through to it, and toString adds the wrapper name.
     */
    constructor(info: ContentInfo) : this(info, 0)

    /**
     * Gives kind 17 with the feed source as target; the entry argument is not stored.
     */
    constructor(source: FeedSource, entry: FeedEntry) : this(source, 17)

    override fun getClipData(): ClipData {
        return (target as ContentInfo).clip
    }
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
        // Replaces whatever target was set, so later logBreadcrumb calls go to this handler.
        target = handler
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onNextClick(view: View): Boolean {
        // The new position comes from the view passed in, but the move is applied to the
        // provider's pager, and only when user input is enabled. The event counts as handled
        // either way.
        val position: Int = (view as ViewPager2).currentItem + 1
        // target must be a PageAccessibilityProvider whose viewPager is a ViewPager2. A view
        // showing item 3 moves that pager to item 4, with smooth scrolling on.
        val pager: ViewPager2 = (target as PageAccessibilityProvider).viewPager as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItemInternal(position, true)
        }
        return true
    }
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        // target must be the CascadingPopup; its handler and showingMenus list are the state this
        // method and cancelPendingCallbacks share.
        val popup = target as CascadingPopup
        // All pending hover tasks are dropped first, so only the latest hover can open a submenu.
        popup.handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = 0
        // Finds the hovered menu among those showing. If it is not showing, nothing new is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu == (showingMenus[index] as ShowingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // nextInfo is the menu shown right after the hovered one, or null when the hovered menu is
        // the last.
        index++
        val nextInfo: ShowingMenuInfo? = if (index < showingMenus.size) showingMenus[index] as ShowingMenuInfo else null
        // The task receives this adapter and the hovered item and menu, so it acts on the same
        // popup when it runs.
        val task = HoverSubmenuTask(this, nextInfo, item, menu, 10)
        // open the next menu after a short hover delay, tagged with the menu so it can be cancelled
        val uptime = SystemClock.uptimeMillis() + 200L
        // Times are in uptime milliseconds, so a hover at 50000 schedules the task for 50200. A
        // second hover before then clears it through the removeCallbacksAndMessages call at the
        // top.
        popup.handler.postAtTime(task, menu, uptime)
    }

    /**
     * Only startType decides the outcome; timeSpentInBg and sessionID are not read.
     */
    override fun onSessionTimeout(timeSpentInBg: Long, startType: Int, sessionID: SessionInfo) {
        // Start type 0 is ignored. Any other fails the pending result with an IOException.
        when (startType) {
            0 -> {
            }
            else -> {
                (target as SessionStore).result.setException(IOException("storing session is timeout"))
            }
        }
    }
    /**
     * Completes the store's pending result with null; timestamp is not read.
     */
    override fun onSessionEnded(timestamp: Long) {
        (target as SessionStore).result.set(null)
    }
    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipherInstance(cipherName: String): Any {
        // Providers are tried in this order. Absent ones are skipped, and the first one that
        // yields an instance wins.
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val bclist = arrayListOf<Provider>()
        // The range 0..1 covers both names in providerNames. A provider missing from the system
        // returns null from getProvider and is left out of the list.
        for (n in 0..1) {
            Security.getProvider(providerNames[n])?.also { bclist.add(it) }
        }
        var cause: Exception? = null
        // Each failure is caught and the next provider is tried, so only the final lookup with a
        // null provider can let the declared NoSuchAlgorithmException or NoSuchPaddingException
        // escape.
        for (bc in bclist) {
            try {
                // The first provider that returns an instance ends the method. With both installed
                // and the first failing, the second one's instance is returned.
                return (target as EngineWrapper).getInstance(cipherName, bc)
            } catch (ex: Exception) {
                if (cause == null) cause = ex
            }
        }
        // If every listed provider fails or none is installed, the lookup is made again with a
        // null provider.
        return (target as EngineWrapper).getInstance(cipherName, null)
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun logBreadcrumb(name: String, parameters: Bundle) {
        // With no registered handler, breadcrumbs are dropped.
        val handler = target as BreadcrumbHandler?
        if (handler != null) {
            try {
                // The "$A$:" prefix is part of the message passed on. The offset is in
                // milliseconds since core.startTime.
                val eventJson: String = "\$A\$:" + buildEventJson(name, parameters)
                val core = handler.core
                // A startTime of 2000 with the clock at 9000 gives an offset of 7000.
                val elapsed = System.currentTimeMillis() - core.startTime
                // The task is submitted to the common worker, so the breadcrumb is written after
                // this method has returned.
                core.workers.common.submit(LogMessageTask(core, elapsed, eventJson, 0))
            } catch (e: JSONException) {
                // Only a JSONException from building the text is caught; the breadcrumb is then
                // dropped with a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Both branches return false, so a selected item is never reported as handled from here.
        return when (kind) {
            6 -> false
            else -> {
                (target as Toolbar).mMenuBuilderCallback
                false
            }
        }
    }

    /**
     * Removes only tasks posted with this menu as token, such as the hover task from
     * onItemHoverEnter.
     */
    override fun cancelPendingCallbacks(menu: MenuModel, item: MenuItemModel) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun onTypefaceChanged(typeface: Typeface) {
        val helper = target as TextLayoutHelper
        // Layout is recalculated only when applyTypeface reports a change.
        if (helper.applyTypeface(typeface)) {
            helper.recalculate(false)
        }
    }

    override fun onSuccess(v: Any?) {
        // v is only cast, never used. Null or a Void passes and the task completes; any other
        // value makes the cast throw before completion.
        v as Void?
        ((target as CompletionHolder).source as CompletionSource).task.complete()
    }

    fun selectItem(index: Int, selected: Boolean) {
        val store = target as SettingsStore
        // A false selected leaves the store unchanged; nothing here deselects.
        if (selected) {
            store.select(index)
        }
    }
    fun isSessionsEnabled(): Boolean? {
        val f = target as Bundle
        // Returns null when the key is absent, so an unset flag can be told apart from false.
        return if (f.containsKey(FIREBASE_SESSIONS_ENABLED)) {
            // getBoolean reads false when the key holds something other than a boolean, so a
            // non-boolean meta-data value looks like an explicit false.
            f.getBoolean(FIREBASE_SESSIONS_ENABLED)
        } else {
            null
        }
    }

    /**
     * target must be the EventsLoggerImpl from a kind 21 constructor. The enabled setting is
     * checked on every call, so a change takes effect on the next event.
     */
    fun logEvent(name: String?, parameters: Bundle?) {
        // Events are dropped unless automatic app event logging is enabled.
        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
            (target as EventsLoggerImpl).logEvent(name, parameters)
        }
    }
    override fun onMenuOpen(menu: MenuModel) {
        when (kind) {
            // With the overflow menu showing, the callback hears a panel close. Otherwise the menu
            // is reported open only if onPreparePanel agrees.
            6 -> {
                // Kind 6 expects a ToolbarMenuBridge as target, and any other kind expects a
                // Toolbar, so the kind must match what was passed in.
                val s = target as ToolbarMenuBridge
                val overflowShowing = s.decorToolbar.toolbar.isOverflowMenuShowing()
                val callback = s.windowCallback
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
                ) {
                    callback.onMenuOpened(108, menu)
                }
            }
            else -> {
                (target as Toolbar).let { toolbar ->
                    val presenter = toolbar.mMenuView.mPresenter
                    // Menu providers prepare the options menu only while the overflow menu is not
                    // showing.
                    if (presenter == null || !presenter.isOverflowMenuShowing()) {
                        // Iterating a CopyOnWriteArrayList walks a snapshot, so a provider added
                        // during the loop is not prepared on this pass.
                        for (listener in toolbar.mMenuHostHelper.mMenuProviders as CopyOnWriteArrayList<FragmentMenuProvider>) {
                            listener.manager.prepareOptionsMenu()
                        }
                    }
                    // The builder callback is optional; without it the method ends after the
                    // provider step.
                    val callback = toolbar.mMenuBuilderCallback
                    if (callback != null) {
                        callback.onMenuOpen(menu)
                    }
                    return
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsState
    ): WindowInsetsState {
        // The incoming top inset is kept so the insets are rebuilt only when newTop ends up
        // different.
        val top = insets.systemWindowInsetTop
        // target must be the WindowDelegate; its action mode view, status guard, temporary rects
        // and subDecor are updated in place here.
        val fd = target as WindowDelegate
        var newTop = insets.systemWindowInsetTop
        var showStatusGuard = false
        val actionModeView = fd.actionModeView
        // Nothing in this block runs without an action mode view that has margin params. In that
        // case newTop keeps the incoming top and showStatusGuard stays false.
        if (actionModeView != null && actionModeView.layoutParams is MarginLayoutParams) {
            var b = false

            val mlp: MarginLayoutParams =
                fd.actionModeView.layoutParams as MarginLayoutParams
            if (fd.actionModeView.isShown) {
                // The two rects are allocated once and reused on every insets pass.
                if (fd.tempRect1 == null) {
                    fd.tempRect1 = Rect()
                    fd.tempRect2 = Rect()
                }

                val baseInset = fd.tempRect1

                val insetsRect = fd.tempRect2

                // baseInset starts as the system window insets and computeFitSystemWindows adjusts
                // it in place. Its top then becomes the action mode view's top margin.
                baseInset.set(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )

                val group = fd.subDecor
                // From API 29, computeFitSystemWindows is reached through FitWindowsApi29. Below
                // that it is looked up by reflection and cached in FitWindowsHelper's static
                // fields for the whole process.
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsApi29.computeFitSystemWindows(group, baseInset, insetsRect)
                } else {
                    // look up the hidden View method once
                    if (!FitWindowsHelper.initialized) {
                        // The flag is set before the lookup, so a missing method is searched for
                        // only once and afterwards silently skipped.
                        FitWindowsHelper.initialized = true
                        try {
                            val found = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows", Rect::class.java, Rect::class.java
                            )
                            FitWindowsHelper.computeFitSystemWindowsMethod = found
                            if (!found.isAccessible) {
                                found.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method: Method? = FitWindowsHelper.computeFitSystemWindowsMethod
                    if (method != null) {
                        try {
                            // Any exception from the reflective call is logged, not rethrown, and
                            // the pass goes on with baseInset as it then stands.
                            method.invoke(group, baseInset, insetsRect)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }

                val newMargin = baseInset.top

                val newLeft = baseInset.left
                val newRight = baseInset.right
                val rootInsets = RootInsetsReader.getRootWindowInsets(fd.subDecor)
                // Without root insets, both side insets fall back to 0.
                val leftInset = if (rootInsets != null) rootInsets.systemWindowInsetLeft else 0
                val rightInset = if (rootInsets != null) rootInsets.systemWindowInsetRight else 0
                // Margins are compared first and written only on change. b records that, so
                // layoutParams are reassigned once at the end of the block.
                if (mlp.topMargin != newMargin ||
                    mlp.leftMargin != newLeft ||
                    mlp.rightMargin != newRight
                ) {
                    b = true
                    mlp.topMargin = newMargin
                    mlp.leftMargin = newLeft
                    mlp.rightMargin = newRight
                }
                val context: Context = fd.context
                // A status guard is created only when there is a top margin to cover. It is sized
                // to that margin and the side system insets, and starts out GONE.
                if (newMargin > 0 && fd.statusGuard == null) {

                    val statusGuard = View(context)
                    fd.statusGuard = statusGuard
                    statusGuard.visibility = View.GONE
                    val lp = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        mlp.topMargin, Gravity.TOP or Gravity.LEFT
                    )
                    lp.leftMargin = leftInset
                    lp.rightMargin = rightInset
                    // Index -1 adds the guard as subDecor's last child, after the content already
                    // there.
                    fd.subDecor.addView(fd.statusGuard, -1, lp)
                } else if (fd.statusGuard != null) {
                    // layoutParams are reassigned only on change, which avoids a relayout when
                    // nothing moved.
                    val lp = fd.statusGuard.layoutParams as MarginLayoutParams
                    val needsUpdate = lp.height != mlp.topMargin ||
                            lp.leftMargin != leftInset ||
                            lp.rightMargin != rightInset
                    if (needsUpdate) {
                        lp.height = mlp.topMargin
                        lp.leftMargin = leftInset
                        lp.rightMargin = rightInset
                        fd.statusGuard.layoutParams = lp
                    }
                }
                showStatusGuard = fd.statusGuard != null
                // The background is picked from the light-status-bar flag, and only while the
                // guard is not yet visible.
                if (showStatusGuard && fd.statusGuard.visibility != View.VISIBLE) {
                    fd.statusGuard.setBackgroundColor(
                        if ((fd.statusGuard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                        ) ColorResolver.getColor(
                            context,
                            2131099654
                        ) else ColorResolver.getColor(
                            context,
                            2131099653
                        )
                    )
                }
                // When the guard covers the status area and action mode is not overlaid, the top
                // inset is consumed so the content below is not padded a second time.
                if (!fd.overlayActionMode && showStatusGuard) {
                    newTop = 0
                }
            } else {
                // reset top margin
                if (mlp.topMargin != 0) {
                    b = true
                    mlp.topMargin = 0
                }
            }
            if (b) {
                fd.actionModeView.layoutParams = mlp
            }
        }
        // The guard is hidden whenever the action mode view is absent or not shown, because
        // showStatusGuard stays false then.
        if (fd.statusGuard != null) {
            fd.statusGuard.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
        }
        // A top of 63 consumed to 0 passes on insets with top 0 and the original left, right and
        // bottom; with no change, the incoming insets object passes on as it is.
        return ViewSupport.onApplyWindowInsets(
            v, if (top != newTop)
                insets.replaceSystemWindowInsets(
                    insets.systemWindowInsetLeft, newTop, insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
            else insets
        )
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 0 renders as "ContentInfoCompat{", then the ContentInfo's own text, then "}".
            0 -> {
                val sb = StringBuilder()
                sb.append("ContentInfoCompat")
                sb.append("{")
                sb.append(target as ContentInfo)
                sb.append("}")
                sb.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Logging always happens first. target must be the CodecAudioRenderer whose event dispatcher
     * owns the handler.
     */
    fun onAudioSinkError(audioSinkError: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val eventDispatcher: Tracking = (target as CodecAudioRenderer).eventDispatcher
        // Without a handler the error is only logged, not dispatched.
        val handler: Handler? = eventDispatcher.handler as Handler?
        handler?.post(AudioEventTask(eventDispatcher, audioSinkError, 6))
    }

    /**
     * target must be the DefinitionRegistry from the kind 28 constructor. The definition is
     * resolved there and the result handed to HashCombinerKt.accept, with nothing returned.
     */
    fun shouldForceInvalidate(definition: FragmentIntents<*>) {
        HashCombinerKt.accept((target as DefinitionRegistry).resolve(definition))
    }
    companion object {
        /**
         * Meta-data key read by isSessionsEnabled.
         */
        const val FIREBASE_SESSIONS_ENABLED = "firebase_sessions_enabled"
        /**
         * Cap on the hashed values kept per key in saveAttributes.
         */
        const val MAX_DUP_USER_PROPERTY = 5

        @JvmStatic
        fun buildEventJson(name: String?, params: Bundle): String {
            val jsonObject = JSONObject()
            val parameters = JSONObject()
            for (key in params.keySet()) {
                // Values go in as they are in the Bundle. The result has the form
                // {"name":…,"parameters":{key:value,…}}. A non-finite number makes put throw
                // JSONException, which logBreadcrumb catches.
                parameters.put(key, params[key])
            }
            // JSONObject.put removes the key for a null name, so the text then holds only
            // parameters: an empty Bundle gives {"parameters":{}}.
            jsonObject.put("name", name)
            jsonObject.put("parameters", parameters)
            return jsonObject.toString()
        }

        @JvmStatic
        fun saveAttributes(userData: HashMap<String, String>) {
            // Does nothing once the crash shield has flagged UserDataStore. Any throwable below is
            // handed to the shield instead of propagating.
            if (CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                return
            }
            try {
                // internalHashedUserData is read only after initAndWait has run, so new hashes
                // merge into the loaded ones.
                if (!UserDataStore.initialized.get()) {
                    UserDataStore.initAndWait()
                }
                val hashedUserData = UserDataStore.internalHashedUserData
                // Each value is trimmed of whitespace and control characters, normalized for its
                // key and passed through sha256hash before it is stored, so the map holds no raw
                // value.
                for ((key, rawValue) in userData) {
                    // hash user properties
                    val value = InternalUtility.sha256hash(
                        UserDataStore.normalizeData(key, rawValue.trim { it <= ' ' })
                    )
                    if (hashedUserData.containsKey(key)) {
                        val dupKeyValue = hashedUserData[key]
                        val oldValues = dupKeyValue?.let {
                            // The stored string is split on commas, so "a,b,c" gives three old
                            // hashes.
                            it.split(",")
                                .toTypedArray()
                        } ?: Array(0) { "" }
                        val oldValueSet: MutableSet<String> = mutableSetOf(*oldValues)
                        if (oldValueSet.contains(value)) {
                            return
                        }
                        // keep at most MAX_DUP_USER_PROPERTY hashed values, dropping the oldest
                        val combinedValueStr = StringBuilder()
                        // Values for one key are kept as a comma-joined list of hashes, oldest
                        // first. Below the limit the new hash is appended to the stored string.
                        // oldValues is empty only when the key maps to null.
                        if (oldValues.isEmpty()) {
                            combinedValueStr.append(value)
                        } else if (oldValues.size < MAX_DUP_USER_PROPERTY) {
                            // A stored "a,b" plus the new hash c becomes "a,b,c".
                            combinedValueStr.append(dupKeyValue).append(",").append(value)
                        } else {
                            // With MAX_DUP_USER_PROPERTY values already stored, the first is
                            // dropped and the new one appended, so the list stays at five:
                            // "a,b,c,d,e" plus f becomes "b,c,d,e,f".
                            for (i in 1 until MAX_DUP_USER_PROPERTY) {
                                combinedValueStr.append(oldValues[i]).append(",")
                            }
                            combinedValueStr.append(value)
                            oldValueSet.remove(oldValues[0])
                        }
                        // The rebuilt string replaces the key's entry in the shared hashed map.
                        hashedUserData[key] = combinedValueStr.toString()
                    } else {
                        // A key seen for the first time stores its single hash, with no comma.
                        hashedUserData[key] = value
                    }
                }
                // The whole map is serialized after merging and written on the SDK executor, off
                // the calling thread.
                val data = InternalUtility.mapToJsonString(hashedUserData)
                // The shield is checked again after merging, so a flag raised meanwhile stops the
                // write, though the merged hashes stay in the map.
                if (CrashShieldHandler.isObjectCrashing(UserDataStore)) {
                    return
                }
                try {
                    // The JSON is captured as an immutable string before scheduling, so changes to
                    // the map after this call do not alter this write.
                    FacebookSdk.getExecutor().execute(StoreWriteTask(data, 0))
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, UserDataStore)
                }
            } catch (th: Throwable) {
                // Failures while loading, hashing or merging are reported against the class, while
                // failures scheduling the write are reported against the object.
                CrashShieldHandler.handleThrowable(th, UserDataStore::class.java)
            }
        }
    }
}
