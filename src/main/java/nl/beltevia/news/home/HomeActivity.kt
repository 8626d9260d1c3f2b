/*
 * Hosts the bottom-navigation shell of the app. onCreate removes tabs that the settings turn off,
 * shows the fragment for the selected tab in R.id.content, and observes the view model's
 * navigation events to switch tabs or start other screens. An "href" extra from the launching or a
 * new intent is handled once, guarded by handledHref, which is saved and restored across
 * recreation. onCreate must go through onCreateInjected so super.onCreate runs exactly once and
 * the saved-state handle holders are set up, and onDestroy clears them. A font size change
 * returned to onActivityResult reapplies tab label sizes and removes the current fragment.
 */
package nl.beltevia.news.home

import app.player.tasks.DispatchTask
import app.player.tasks.TaskRunner
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import app.fillform.NavigationListener
import app.work.DelegatingRunnable
import app.home.ActivityInjector
import app.home.DialogClickListener
import app.home.NativePlayer
import app.home.NavigateToBottomTab
import app.home.NavigateToTerms
import app.home.NewsBlock
import app.home.OpenSearch
import app.home.HomeViewModel2
import app.home.ObserverAdapter
import app.content2.FontSize
import app.href.AppUtils
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.app.MediaRouteButton
import dagger.hilt.android.internal.managers.ActivityComponentManager as ComponentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import nl.beltevia.news.R
import nl.beltevia.news.base.BaseFragment
import nl.beltevia.news.databinding.ActivityHomeBinding
import nl.beltevia.news.databinding.FragmentMoreBinding
import nl.beltevia.news.databinding.FragmentWebBinding
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Section
import nl.beltevia.news.models.WebHref
import nl.beltevia.news.more.MoreFragment
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment
import nl.beltevia.news.web.WebFragment
import app.di.AttrIds
import app.viewcompat.ViewUtils
import app.api.TypeHint
import com.google.android.gms.cast.framework.CastButtonFactory
import androidx.appcompat.app.AlertDialog
import app.analytics.FragmentType
import feedback.FragmentIntents
import app.analytics.BaseActivity
import app.analytics.DeepLinkSource
import app.analytics.MessageSource
import xml.XmlParserFactory

class HomeActivity : BaseActivity<ActivityHomeBinding>(), GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked lock in componentManager() sees a fully published instance
     * when another thread created it.
     */
    @Volatile
    private var componentManager: ComponentManager? = null

    @JvmField
    var section: Section? = null

    /**
     * Merged into the arguments of each fragment built by createTabFragment, and set from
     * NavigateToBottomTab events.
     */
    var fragmentArguments: Bundle? = null

    private val componentLock: Any = Any()

    @JvmField
    var injected = false

    /**
     * Stops one href from being opened twice. It is saved under "handled_href" and reset by
     * onNewIntent when a new href arrives.
     */
    private var handledHref: Boolean = false

    /**
     * The listener is registered in init so it is already in place when the activity dispatches
     * context availability during creation.
     */
    init {
        addOnContextAvailableListener(
            ActivityInjector(this,0)
        )
    }

    /**
     * Lazy, so the view model is resolved on the first getHomeViewModel() call from the activity
     * store, using the wrapped factory below and the default creation extras.
     */
    private val viewModelProvider2 = ViewModelLazy<HomeViewModel2>(HomeViewModel2::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    override fun getContentContainer(): FrameLayout = binding.videoFullscreen

    override fun createBinding() = ActivityHomeBinding.inflate(layoutInflater)

    /**
     * Wraps the default factory with Hilt's activity factory so the activity store can build Hilt
     * view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking: the unlocked check skips the lock once a manager exists, and the
     * second check inside stops two threads that both saw null from each creating one.
     */
    override fun componentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * An unknown tab id throws. Extra arguments are merged with putAll, creating the Bundle if it
     * is absent, so keys from fragmentArguments overwrite the same keys. For example,
     * {"x"=0,"y"=2} merged with {"x"=1} gives {"x"=1,"y"=2}.
     */
    fun createTabFragment(tabId: Int): BaseFragment<*> = when (tabId) {
        R.id.tab_home -> HomeFragment()
        R.id.tab_latest -> XmlParserFactory.newInstanceForId("latest", null, 0)
        R.id.tab_media ->  TvRadioOverviewFragment()
        R.id.tab_more -> MoreFragment()
        else -> throw RuntimeException("Unexpected tab!")
    }.apply {
        fragmentArguments?.let { source ->
            if (arguments == null) {
                arguments = Bundle()
            }
            requireArguments().putAll(source)
        }
    }

    fun getHomeViewModel(): HomeViewModel2 = viewModelProvider2.value

    /**
     * A null intent or a missing "href" returns without touching the flag. Otherwise the link is
     * first offered to the view model. If the view model declines it, a page type hint leads to a
     * task posted on the root view after 200 ms, and any other hint opens the href through
     * AppUtils with the intent's source and hint.
     */
    private fun handleHrefIntent(intent: Intent?) {
        if (intent == null) return
        val href = intent.getStringExtra("href") ?: return
        if (handledHref) return
        handledHref = true
        val source = intent.getParcelableExtra<MessageSource>("opened_from")
        // Links from a DeepLinkSource keep only what follows "/page/" before wrapping. Every other
        // source uses the raw string.
        val rootHref = if (source is DeepLinkSource) {
            // For example, "a/page/b" becomes "b". A string without "/page/" is kept whole,
            // because substringAfter returns the input when the delimiter is missing.
            Href(href.substringAfter("/page/"))
        } else {
            Href(href)
        }
        val webHref = intent.getStringExtra("web_href")?.let { WebHref(it) }
        // TypeHint.valueOf throws IllegalArgumentException for a name that matches no constant.
        val typeHint = intent.getStringExtra("href_type_hint")?.let { TypeHint.valueOf(it) }
        val linkTargetHref = HALLink(rootHref, webHref, 0)
        if (!getHomeViewModel().handleLink(linkTargetHref)) {
            if (typeHint == TypeHint.page) {
                binding.root.postDelayed(TaskRunner(this, linkTargetHref, source, 1), 200L)
            } else {
                AppUtils.openHref(rootHref, this, null, messageSource = intent.getParcelableExtra<MessageSource>("opened_from"), typeHint = typeHint)
            }
        }
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it again. The holder is filled only
     * for an application with a generated component, and onDestroy clears it.
     */
    fun onCreateInjected(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application
        if (application is GeneratedComponentManager<*>) {
            componentManager().initSavedStateHandleHolders()
        }
    }

    // Apply the themed label text size to the bottom navigation
    fun applyTabTextSize(view: BottomNavigationView) {
        // Read the label text size from the current theme
        val attributes = theme.obtainStyledAttributes(AttrIds.fontSizeAttrs)
        // Index 5 is the position within AttrIds.fontSizeAttrs, and the result falls back to 0F
        // when the theme leaves it unset. getDimension returns pixels, which is why the sizes
        // below use COMPLEX_UNIT_PX.
        val textSize: Float = attributes.getDimension(
            5,
            0F
        )
        // The TypedArray is recycled right after the single read and must not be touched
        // afterwards.
        attributes.recycle()

        // Relies on the menu view being the first child of BottomNavigationView; any other child
        // type makes this cast throw.
        val bottomNavigationMenuView = view.getChildAt(0) as ViewGroup
        // Set the text size for each menu item
        for (menuItem in bottomNavigationMenuView.children) {
            // Both the small and the large label get the same size so selected and unselected
            // items match. A label view that is missing is skipped through the safe call.
            val smallLabel = menuItem.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)
            smallLabel?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            val itemView = menuItem
                .findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            itemView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    /** Update fragments if the font size has been changed in preferences. */
    @Suppress("DEPRECATION")
    @Deprecated(
        "Deprecated in Java",
        ReplaceWith(
            "super.onActivityResult(requestCode, resultCode, data)",
            "androidx.appcompat.app.AppCompatActivity"
        )
    )
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 returning result 200 is handled. FontSize.valueOf throws for an unknown
        // name, and a missing extra skips applyFontSize.
        if (requestCode == 100 && resultCode == 200) {
            val fontSize = data?.getStringExtra("new_font_size")?.let {
                FontSize.valueOf(it)
            }
            fontSize?.let {
                applyFontSize(it)
            }
            // Clearing the recycled pool drops view holders inflated at the old size. The removal
            // commits with allowStateLoss so it does not throw if state was already saved, and the
            // removed fragment is then handed to a task on the UI thread.
            supportFragmentManager.findFragmentById(R.id.content)?.let { f ->
                if (f is MoreFragment) {
                    (f.binding as FragmentMoreBinding).recyclerView.recycledViewPool.clear()
                }
                supportFragmentManager.commit(allowStateLoss = true) {
                    remove(f)
                }
                runOnUiThread(DispatchTask(2, this, f))
            }
            // Update bottom navigation text size
            val view = binding.bottomNavigation
            applyTabTextSize(view)
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content)
        // If we're currently showing a web fragment, and we're able to go backwards (i.e. an
        // earlier web page has been visited), then just point that instance backwards
        // rather than in any backstack.
        if (currentFragment is WebFragment && (currentFragment.binding as FragmentWebBinding).webview.canGoBack()) {
            (currentFragment.binding as FragmentWebBinding).webview.goBack()
            return
        }

        // Otherwise, if we have backstack entries, pop the latest one.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }

        // Otherwise, if we're not in the home tab, switch to it.
        if (currentFragment !is HomeFragment) {
            // The index refers to the menu after disabled items were removed, so it is the first
            // tab left. The tab changes through selectedItemId rather than by replacing the
            // fragment directly.
            selectTab(DEFAULT_TAB_INDEX)
            return
        }

        // Otherwise, just exit.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.restoreBundleState(savedInstanceState)
        // Stands in for super.onCreate, which onCreateInjected already calls.
        onCreateInjected(savedInstanceState)
        // Disable menu options which should not be visible (based on settings)
        val disabledMenuItems = mutableListOf<MenuItem>()
        val settings = getHomeViewModel().configRepository.getSettings()
        // Only the three ids listed are checked against settings; other items, such as tab_more,
        // keep their current enabled state. Items are collected here and removed after the loop,
        // so the menu is not changed while it is being iterated.
        binding.bottomNavigation.menu.forEach { menuItem ->
            val menuItems = settings.menuItems
            when(menuItem.itemId) {
                R.id.tab_home -> menuItem.isEnabled = menuItems.showHome
                R.id.tab_latest -> menuItem.isEnabled = menuItems.showLatestNews
                R.id.tab_media -> menuItem.isEnabled = menuItems.showTvRadio
            }
            if (!menuItem.isEnabled) {
                disabledMenuItems.add(menuItem)
            }
        }
        disabledMenuItems.forEach {
            binding.bottomNavigation.menu.removeItem(it.itemId)
        }
        binding.bottomNavigation.setOnItemSelectedListener(NavigationListener(this, 2))
        if (savedInstanceState == null) {
            // A selected id of 0 or less falls back to tab_home. The fragment is created only on a
            // fresh start, because after recreation the FragmentManager restores the shown
            // fragment.
            val selectedId = binding.bottomNavigation.selectedItemId.takeIf { it > 0 } ?: R.id.tab_home
            val fragment = createTabFragment(selectedId)
            showFragment(fragment)
        }
        val homeViewModel = getHomeViewModel()
        homeViewModel._uiState.observe(this, ObserverAdapter(0) { event: Any? -> onNavigationEvent(event) })
        applyTabTextSize(binding.bottomNavigation)
        binding.miniplayerRoot.bind(this,getHomeViewModel())
        // The flag is restored before handleHrefIntent so a recreated activity does not reopen the
        // link its intent still carries.
        handledHref = savedInstanceState?.getBoolean("handled_href") ?: false
        handleHrefIntent(intent)
        homeViewModel.inAppReviewRepository.onStart(this, false)
        if (homeViewModel.showDelayedPrompt) {
            // The prompt task is posted to the main looper after a one-second delay.
            Handler(Looper.getMainLooper()).postDelayed(DelegatingRunnable(this, 3), 1000)
        }
        // Set up Cast support for the media route button
        val mediaRouteButton = MediaRouteButton(this, null)
        CastButtonFactory.setUpMediaRouteButton(applicationContext, mediaRouteButton)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (application is GeneratedComponentManager<*>) {
            componentManager().clearSavedStateHandleHolders()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent carrying an href clears the flag. Any other intent leaves it unchanged
        // and returns early inside handleHrefIntent.
        if (intent.getStringExtra("href") != null) handledHref = false
        handleHrefIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        handledHref = savedInstanceState.getBoolean("handled_href")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key matches the one read in onCreate and onRestoreInstanceState.
        outState.putBoolean("handled_href", handledHref)
        ViewUtils.saveBundleState(outState)
    }

    /**
     * Handles the home view model's navigation events: a bottom tab (with its extra arguments for
     * the new tab fragment), search, the contact form, the terms, or the sign-in prompt of an
     * expired session.
     */
    private fun onNavigationEvent(event: Any?) {
        when (event) {
            is NavigateToBottomTab -> {
                // Set before changing the selection, because createTabFragment reads it when it
                // builds the next tab fragment.
                fragmentArguments = event.extraArguments
                binding.bottomNavigation.selectedItemId = event.menuId
            }
            is OpenSearch -> startActivity(FragmentIntents.createIntent(this, FragmentType.Search, Bundle().apply { putString("search_keyword", event.searchKeyword) }))
            is NativePlayer -> startActivity(FragmentIntents.createIntent(this, FragmentType.FeedbackForm, null))
            is NavigateToTerms -> startActivity(FragmentIntents.createIntent(this, FragmentType.TermsAndConditions, null))
            is NewsBlock -> AlertDialog.Builder(this)
                .setTitle(R.string.home_session_expired_title)
                .setMessage(R.string.home_session_expired_message)
                .setPositiveButton(R.string.home_session_expired_login, DialogClickListener(this, 0))
                .setNegativeButton(R.string.splash_network_error_close, null)
                .show()
        }
    }

    fun selectTab(index: Int) {
        // menu[index] throws IndexOutOfBoundsException when the index is past the remaining items.
        val tabId = binding.bottomNavigation.menu[index].itemId
        binding.bottomNavigation.selectedItemId = tabId
    }

    fun showFragment(fragment: BaseFragment<*>) {
        // The fragment's simple class name is used as its tag. replace swaps out whatever fills
        // R.id.content, and the transaction is not added to the back stack.
        val fragmentTag = fragment::class.simpleName
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.content, fragment, fragmentTag)
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
