/*
 * Loads the home page and exposes it, as Loading, Success or Failure, on pageLiveData; it also
 * resolves incoming HAL links to sections of that page and tracks screen views. start() posts
 * Loading, fetches on the io dispatcher, filters the page through PageContentFilter with the
 * personalisation repository, and posts Success or Failure. handleLink, getPageTitle and
 * trackPageView all read the last Success, so before the first successful load they see a null
 * page. Navigation events such as OpenSection and AuthRequestEvent go out through navigationFlow,
 * which is also exposed as a Flow.
 */
package app.home

import analytics.AnalyticsTracker
import analytics.ArticleHistory
import analytics.CookieWallManager
import analytics.LanguageManager
import analytics.PollRepository
import analytics.PostsRepository
import analytics.SettingsRepository
import analytics.TestHelperRepository
import app.api.PageService
import app.api.MoreComponentsLoader
import app.content2.LiveProgramCacheRepository
import app.content2.NewsletterRepository
import app.content2.PageContentFilter
import app.content2.PersonalisationManager
import app.content2.TopicSubscriptionManager
import app.content2.UserPreferences
import app.content2.WebPageConfig
import app.npo.session.AuthService
import app.viewcompat.AppConfig
import app.debug.DebugSettingsStore
import app.content2.FavoritePhotoRepository
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.Section
import app.analytics.Failure
import app.analytics.Loading
import app.analytics.Success
import app.analytics.BaseTrackingViewModel
import logging.AppLogger
import api.ResponseWrapper
import androidx.lifecycle.asFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HomeViewModel(
    languageRepository: LanguageManager,
    articleHistoryRepository: ArticleHistory,
    configRepository: SettingsRepository,
    cookieWallRepository: CookieWallManager,
    lumiqRepository: PostsRepository,
    pollRepository: PollRepository,
    testHelperRepository: TestHelperRepository,
    trackingRepository: AnalyticsTracker,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    newsletterRepository: NewsletterRepository,
    notificationsRepository: TopicSubscriptionManager,
    personalizationRepository: PersonalisationManager,
    photoAlbumRepository: FavoritePhotoRepository,
    settingsRepository: UserPreferences,
    urlRepository: WebPageConfig,
    authRepository: AuthService,
    dispatcherProvider: AppConfig,
    loadMoreApi: MoreComponentsLoader,
    pageApi: PageService,
    debugSettingsRepository: DebugSettingsStore
) : BaseTrackingViewModel(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository) {


    private val configRepository = configRepository
    private val trackingRepository = trackingRepository

    // Read by HomeFragment (page age, observers), so these are fields.
    @JvmField var lastLoadTime = System.currentTimeMillis()
    @JvmField val navigationFlow = MutableLiveData<Any>()
    /**
     * Flow view of navigationFlow; collecting it observes the same LiveData values.
     */
    val navigationFlow2 = navigationFlow.asFlow()

    /**
     * Holds Loading.instance, Success(filtered page) or Failure; readers cast Success.data to
     * Page.
     */
    @JvmField val pageLiveData = MutableLiveData<Any>()

    /**
     * One-shot flag: while true, the next trackPageView only clears it and tracks nothing.
     */
    @JvmField var skipNextReload = false

    // FrontPageFragment's names: the page result it observes, and the flag its hideAppBar reads
    // (cleared on every pause of the front page).
    val pageState: LiveData<Any> get() = pageLiveData
    @JvmField var collapseSpecialTabs = false

    /** The front page was resumed: as onVisible. */
    fun onResumed(activity: Activity?) = onVisible()

    /**
     * Sets Loading through value, so this must run on the main thread; retryAction lets a retry
     * call start() again.
     */
    fun start() {
        this.retryAction = { start() }
        pageLiveData.value = Loading.instance
        // Off the main thread, so results are published with postValue.
        viewModelScope.launch(dispatchers.io) {
            try {
                fetchPage(pageApi.getHomePage(languageRepository.acceptHeader))
                // Updated only after fetchPage returns without throwing, so a failed load keeps
                // the previous time.
                lastLoadTime = System.currentTimeMillis()
            } catch (e: Exception) {
                // Any exception from the request, unwrapping or filtering replaces the page state,
                // including an earlier Success.
                pageLiveData.postValue(Failure("Failed to unwrap home page body", e))
            }
        }
    }

    private suspend fun fetchPage(response: ResponseWrapper<Page>) {
        val page = response.processResponse()
        // Recommendations are filtered against the personalisation repository before the page is
        // published.
        val filteredPage = suspendCoroutineUninterceptedOrReturn<Any?> { PageContentFilter.filterRecommendations(page, personalizationRepository, it) }
        pageLiveData.postValue(Success(filteredPage))
    }

    /**
     * Example: with skipNextReload true, the first call clears it and tracks nothing; the second
     * tracks "index"/"home". With no page loaded yet, it tracks a null page.
     */
    fun trackPageView() {
        if (!skipNextReload) {
            val page = (pageLiveData.value as? Success)?.data as Page?
            trackingRepository.trackScreen(page, "index", "home")
        } else {
            skipNextReload = false
        }
    }

    /**
     * Null before the first Success or after a Failure.
     */
    override fun getPageTitle(): String? =
        ((pageLiveData.value as? Success)?.data as Page?)?.title

    /**
     * The checks run in order: the home id, then login, then each section of the current page; the
     * first match wins and returns true.
     */
    override fun handleLink(link: HALLink): Boolean {

        // Check page link
        val pageId = link.page?.href?.let { v9.l_2.q0(it, "/page/") }
        // The home id opens index 0 with a section taken from the loaded page; with no page
        // loaded, that section is null.
        if (pageId == "home") {
            val page = (pageLiveData.value as? Success)?.data as Page?
            navigationFlow.value = OpenSection(0, page?.sections?.let { a9.i_2.Y(it) as Section? })
            return true
        }
        if ("login" == pageId) {
            navigationFlow.value = AuthRequestEvent
            return true
        }

        // Paths of the page link, without its query
        var pagePath: String? = null
        var webWithoutQuery : String?
        try{
            pagePath = Uri.parse(link.page?.href).path
            webWithoutQuery = Uri.parse(link.page?.href).path
        } catch (e: Exception) {
            // On a parse error both paths stay null, so only the exact page and web link
            // comparisons can match.
            webWithoutQuery = null
            AppLogger.logError(e, "Unable to parse incoming link!")
        }

        // Check web and href link
        val page = (pageLiveData.value as? Success)?.data as Page?
        page?.sections?.forEachIndexed { index, section ->
            if ((link.page != null && section.links.page == link.page) ||
                link.web?.let { section.links.web?.href == it.href } == true ||
                (pagePath != null && section.links.page?.href?.let { v9.l_2.q0(it, "/page/") } == pagePath) ||
                (webWithoutQuery != null && section.links.web?.href?.let { v9.l_2.q0(it, "/") } == webWithoutQuery)) {
                // The index is the section's position in page.sections.
                navigationFlow.postValue(OpenSection(index, section))
                return true
            }
        }
        // Returned when no section matches, or when no page has loaded.
        return false
    }

    /**
     * Refreshes the state first, then tracks only when shouldTrackPageView allows it.
     */
    override fun onVisible() {
        refreshState()
        if (shouldTrackPageView) {
            trackPageView()
        }
    }

}
