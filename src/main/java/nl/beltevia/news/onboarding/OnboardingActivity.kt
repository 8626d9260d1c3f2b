/*
 * Hosts the onboarding pager. onCreate styles the window edge to edge, loads the background image,
 * decodes the topics passed in the intent into the shared OnboardingViewModel, and builds the page
 * adapter and its page listener. The page fragments get the same ViewModel through
 * activityViewModels, and the consent page disables the next button through onDisableNavigation
 * while it processes. The next button steps through the pages. Past the last page,
 * completeOnboarding writes the preferences and success starts HomeActivity with the incoming
 * href, then finishes this activity.
 */
package nl.beltevia.news.onboarding

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import app.analytics.Failure
import app.analytics.Result
import app.analytics.Success
import app.analytics.BaseActivity
import app.content2.UserPreferences
import app.home.ActivityInjector
import app.analytics.MessageSource
import app.analytics.OnboardingSource
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import androidx.core.view.WindowCompat
import imaging.ImageType
import imageloading.imageUrl
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.AppLogger
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ActivityOnboardingBinding
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.models.Topic
import app.onboarding.OnboardingPageListener
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.OnboardingTopic
import app.onboarding.OnboardingViewModel
import app.onboarding.applySelectedTopicsToFollowing

@AndroidEntryPoint
class OnboardingActivity : BaseActivity<ViewBinding>(), GeneratedComponentManagerHolder {

    /** Set by ActivityInjector (kind 2) once the activity component has been looked up. */
    @JvmField
    var injected = false

    /**
     * Created on first use. Both componentManager() and generatedComponent() hand out this one
     * instance, so the activity component is built once per activity.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered in the constructor so that it runs when super.onCreate makes the context
        // available, which is before viewModel or any injected member is first touched in
        // onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory with Hilt's activity factory, so the viewModels() delegate below
     * can build OnboardingViewModel with its injected repositories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    val viewModel: OnboardingViewModel by viewModels()
    val edgeToEdge: Boolean = true
    /**
     * Both flags are read from the intent in onCreate and passed to the pager adapter. After
     * onCreate they are never both true.
     */
    @JvmField
    var isUpgradeFlow = false
    @JvmField
    var isProfilesUpgradeFlow = false

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarColor = "#40000000".toColorInt()
        val attrs = window.attributes

        // Clear any previously set flags
        val statusBarValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Color.TRANSPARENT else statusBarColor
        // Lets the layout extend under the status and navigation bars. The bottom margin computed
        // below keeps the controls clear of the navigation bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Clears both translucent flags and keeps every other window flag, because the bar colors
        // set below only take effect when the bars are not translucent.
        attrs.flags = attrs.flags and (
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv() and
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION.inv()
                )

        // Transparent status bar; the navigation bar is only transparent from API 26
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = statusBarValue
        // The edited attributes only apply once they are assigned back to the window.
        window.attributes = attrs
        // Turning light appearance off makes the status bar icons draw light over the background
        // image.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false

        // Background image
        Glide.with(this)
            .asDrawable()
            .load(viewModel.configRepository.getSettings().general.onboardingBackgroundImageUrl?.let { imageUrl(it, ImageType.Onboarding) })
            .centerCrop()
            .into((binding as ActivityOnboardingBinding).background)

        // Layout for navbar
        val resNavId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // The platform dimension may be absent. In that case getIdentifier returns 0 and the
        // height counts as 0.
        val navigationBarHeight = if (resNavId > 0) resources.getDimensionPixelSize(resNavId) else 0
        val extraPadding = resources.getDimensionPixelSize(R.dimen.onboarding_extra_padding)
        val layoutParams =
            (binding as ActivityOnboardingBinding).controlContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Example: 24px of extra padding and a 48px navigation bar give a 72px bottom margin,
        // lifting the controls above the bar the content now draws under.
        layoutParams.bottomMargin = extraPadding + navigationBarHeight

        // Retrieve flags from intent
        isUpgradeFlow = intent.getBooleanExtra("is_upgrade_flow", false)
        isProfilesUpgradeFlow = intent.getBooleanExtra("is_profiles_upgrade_flow", false)
        // The profiles flow takes precedence: when both extras are true, only
        // isProfilesUpgradeFlow stays set.
        if (isProfilesUpgradeFlow) {
            isUpgradeFlow = false
        }

        // Decode API topics from the intent
        val topicsJson = intent.getStringExtra("topics").orEmpty()
        // Any decoding exception is logged and treated as no topics, so onboarding goes on with an
        // empty API topic list.
        val apiTopics = try {
            Json.decodeFromString<List<Topic>>(topicsJson)
        } catch (e: Exception) {
            AppLogger.e(e, "Unable to decode API topics!")
            emptyList()
        }
        if (viewModel.isDebugEnabled) {
            viewModel.updateTopics(apiTopics)
        } else {
            viewModel.initializeTopics(this@OnboardingActivity, apiTopics)
        }

        // Language
        val language = when (val value = viewModel.languageRepository.getSelectedLanguage() ?: "nl") {
            "nl" -> "nederlands"
            "fy" -> "fries"
            else -> throw RuntimeException("Unexpected language: $value")
        }
        // A missing selection counts as "nl". Any code other than "nl" or "fy" throws in the when
        // above and aborts onCreate before this tracking value is set.
        viewModel.tracking.language = language

        // In debug mode a fixed topic list is built here. The breaking-news topic comes first, the
        // sport topic goes at index 1 when sport is visible and its id is set, and the important
        // topic goes last. Selection of the first two follows whether their id is among the
        // subscribed notification topics.
        if (viewModel.isDebugEnabled) {
            val settings = viewModel.configRepository.getSettings()
            val breakingId = settings.general.breakingNewsTopicId
            val subscribedIds = viewModel.notificationsRepository.subscribedTopics

            val debugSelectedTopics = mutableListOf(
                OnboardingTopic(
                    Topic(breakingId, getString(R.string.onboarding_topic_breaking_debug)),
                    breakingId in subscribedIds,
                    true,
                    breakingId in subscribedIds
                )
            )
            if (settings.general.sportExtraVisibility) {
                // Check if the sport topic already exists
                val sportTopicIndex =
                    debugSelectedTopics.indexOfFirst { it.topic.title == getString(R.string.onboarding_topic_sport_debug) }
                // When a topic with the sport title is already present, it is replaced by a copy
                // with changed flags instead of being added a second time.
                if (sportTopicIndex >= 0) {
                    // If it exists, make it a subscribed notification topic
                    debugSelectedTopics[sportTopicIndex] =
                        OnboardingTopic.copy(
                            debugSelectedTopics[sportTopicIndex], false, true, true, 2
                        )
                } else {
                    // If not, insert a new topic
                    settings.general.sportTopicId?.let {
                        val sportTopic = Topic(
                            id = it,
                            title = getString(R.string.onboarding_topic_sport_debug)
                        )
                        val isSelected = it in subscribedIds
                        // Index 1 puts sport right after the breaking-news topic, which is always
                        // at index 0 of this list.
                        debugSelectedTopics.add(
                            1, OnboardingTopic(
                                sportTopic,
                                isSelected,
                                true,
                                isSelected
                            )
                        )
                    }
                }
            }
            if (viewModel.isDebugEnabled) {
                val importantTopic = Topic(
                    id = "important_for_you_id",
                    title = getString(R.string.onboarding_topic_important_debug)
                )
                debugSelectedTopics.add(
                    OnboardingTopic(
                        importantTopic,
                        false,
                        true,
                        false
                    )
                )
            }
            // Posting the list is what lets the notifications page, which observes
            // debugSelectedTopics in debug mode, show these topics.
            viewModel.debugSelectedTopics.value = debugSelectedTopics
        }

        if (viewModel.needsSetTopicsOnFollowing) {
            // Cleared before launching, so a later onCreate with the same ViewModel, for example
            // after a configuration change, does not start the work again. Running in
            // viewModelScope lets the work outlive this activity instance until the ViewModel is
            // cleared.
            viewModel.needsSetTopicsOnFollowing = false
            viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultShape) {
                viewModel.applySelectedTopicsToFollowing(this@OnboardingActivity)
            }
        }

        // Setup ViewPager
        val adapter = OnboardingPagerAdapter(
            this,
            isUpgradeFlow,
            isProfilesUpgradeFlow,
            viewModel.languageRepository.hasMultipleLanguages(),
            apiTopics.isNotEmpty()
        )
        (binding as ActivityOnboardingBinding).viewPager.adapter = adapter
        (binding as ActivityOnboardingBinding).indicator.setViewPager((binding as ActivityOnboardingBinding).viewPager)
        val pixels5 = resources.getDimensionPixelOffset(R.dimen.spacing_32dp)
        val containerPadding = navigationBarHeight + pixels5
        // Example: a 2000px tall display gives 1640.0. Both this value and containerPadding go to
        // OnboardingPageListener.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels * 0.82
        (binding as ActivityOnboardingBinding).viewPager.registerOnPageChangeCallback(
            OnboardingPageListener(
                this,
                adapter,
                containerPadding,
                screenHeight
            )
        )

        // Next button
        (binding as ActivityOnboardingBinding).actionNext.setOnClickListener {
            val currentItem = (binding as ActivityOnboardingBinding).viewPager.currentItem
            val nextPosition = currentItem + 1
            // A missing adapter counts as zero pages, so the tap completes onboarding. Example:
            // with 4 pages, a tap on page 3 gives 4 >= 4 and finishes instead of paging.
            if (nextPosition >= ((binding as ActivityOnboardingBinding).viewPager.adapter?.itemCount ?: 0)) {
                completeOnboarding()
            } else {
                (binding as ActivityOnboardingBinding).viewPager.currentItem = currentItem + 1
            }
        }

        // Results are only looked at for logging; a Failure does not stop the onboarding.
        viewModel.topics.observe(this) {
            handleTopicsResult(it as Result)
        }
    }

    /** Disables the next action while a page is processing (the consent page). */
    fun onDisableNavigation(disabled: Boolean) {
        (binding as ActivityOnboardingBinding).actionNext.isEnabled = !disabled
    }

    /**
     * Example: 0.3 gives 1 - 0.2 / 0.4 = 0.5, 0.5 gives 0, 0.7 gives 0.5 and 0.9 gives 1. The
     * label is fully hidden only at the midpoint.
     */
    fun updateActionNextAlpha(scrollOffset: Float) {
        // Fade out during first 0.4 of scroll, fade in again during last 0.4 of scroll
        when {
            scrollOffset < 0.1f -> (binding as ActivityOnboardingBinding).actionNextText.alpha = 1f
            scrollOffset > 0.9f -> (binding as ActivityOnboardingBinding).actionNextText.alpha = 1f
            scrollOffset <= 0.5f -> (binding as ActivityOnboardingBinding).actionNextText.alpha =
                1 - ((scrollOffset - 0.1f) / 0.4f)
            else -> (binding as ActivityOnboardingBinding).actionNextText.alpha = ((scrollOffset - 0.5f) / 0.4f)
        }
    }

    /**
     * Only a Failure is acted on, by logging its exception; a Success and any other result are
     * ignored.
     */
    private fun handleTopicsResult(result: Result) {
        when (result) {
            is Success -> Unit

            is Failure -> AppLogger.e(
                result.exception,
                "Unable to fetch topics from backend"
            )

            else -> Unit
        }
    }


    private fun completeOnboarding() {
        // Save settings
        val isDebugEnabled = viewModel.isDebugEnabled
        // Reads the same list the interests page shows. A null value becomes an empty list, which
        // counts as having no publication topic, so no version is stored.
        val topics = ((if (isDebugEnabled) viewModel.debugTopics else viewModel.selectedTopics)
            .value as List<OnboardingTopic>?)
            .orEmpty()
        val hasAtLeastOnePublicationTopic =
            topics.any { !it.forNotificationOnly }
        val preferences = viewModel.settingsRepository.preferences
        // Written on every completion, whatever topics were chosen.
        preferences.putBoolean("is_first_launch", false)
        if (isDebugEnabled) {
            preferences.putBoolean("user_setting_should_see_profiles_upgrade_flow", false)
        }
        if (hasAtLeastOnePublicationTopic) {
            // Store the current onboarding upgrade flow version, as an int under the key that
            // the splash screen's upgrade-flow check reads.
            (preferences.prefs as SharedPreferences).edit()
                .putInt("onboarding_upgrade_flow_version", UserPreferences.version).apply()
        }

        // The href this activity was started with, if any, is forwarded to HomeActivity.
        val href = intent.getStringExtra("href")
        val openedFrom: MessageSource = OnboardingSource
        success(href, openedFrom)
    }

    /**
     * Puts href only when it is present and always tags the launch with the source. It then
     * finishes, so going back from HomeActivity does not return to onboarding.
     */
    private fun success(href: String?, openedFrom: MessageSource) {
        val intent = Intent(this@OnboardingActivity, HomeActivity::class.java)
        if (href != null) {
            intent.putExtra("href", href)
        }
        intent.putExtra("opened_from", openedFrom)
        startActivity(intent)
        finish()
    }

    /**
     * Every cast of binding to ActivityOnboardingBinding in this class relies on this returning
     * that type.
     */
    override fun createBinding(): ViewBinding {
        return ActivityOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Once the notification topics are saved (OnboardingPageListener): asks for the notification
     * permission where posting needs it (Android 13 on; request 1200, answered below), then runs
     * [onRequested].
     */
    fun emit(onRequested: () -> Any?) {
        // requestPermissions is asynchronous, so onRequested runs straight away, before the user
        // has answered. Below API 33 no request is made at all.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 1200)
        }
        onRequested()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Notification permission request
        if (requestCode == 1200) {
            // An empty result, as from a cancelled request, logs false.
            AppLogger.d("Post notification permission granted: ${grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED}")
        }
    }

    override fun getContentContainer(): FrameLayout? {
        return null
    }

    companion object {
        /** The notification permission request's code (1200, as requested and answered above). */
        const val REQUEST_CODE = 1200
    }
}
