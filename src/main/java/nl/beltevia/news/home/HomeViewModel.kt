/*
 * Drives the home screen. refresh posts LoadingState, then fetches the home page on the io
 * dispatcher, reads it, filters it by the user's personalisation and posts it as SuccessState on
 * loadedPage. handleLink matches links against that loaded page and emits ScrollToSection values
 * through rawPage, which views observe as pageState. trackPageView reports the loaded page to
 * analytics, and skipRefresh can suppress a single call. onResume lets the base class refresh and
 * then tracks, but only while the screen is shown.
 */
package nl.beltevia.news.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LoadMoreApi
import api.PageApi
import base.BaseViewModel
import base.LoadingState
import base.SuccessState
import base.ViewState
import app.viewcompat.AppConfig as DispatcherProvider
import app.debug.DebugSettingsStore as DebugSettingsRepository
import extensions.asLiveEvent
import kotlinx.coroutines.launch
import navigation.ScrollToSection
import network.ResponseReader
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Page
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import storage.PersonalizationFilter
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
/**
 * Every argument is forwarded to BaseViewModel. pageApi, configRepository, languageRepository,
 * trackingRepository, personalizationRepository and dispatcherProvider are also kept privately.
 */
class HomeViewModel(
    loadMoreApi: LoadMoreApi,
    private val pageApi: PageApi,
    debugSettingsRepository: DebugSettingsRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    private val configRepository: ConfigRepository,
    cookieWallRepository: CookieWallRepository,
    private val languageRepository: LanguageRepository,
    pollRepository: PollRepository,
    testHelperRepository: TestHelperRepository,
    private val trackingRepository: TrackingRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    notificationsRepository: NotificationsRepository,
    private val personalizationRepository: PersonalizationRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel(
    loadMoreApi,
    pageApi,
    debugSettingsRepository,
    articleHistoryRepository,
    configRepository,
    cookieWallRepository,
    languageRepository,
    pollRepository,
    testHelperRepository,
    trackingRepository,
    liveProgramCacheRepository,
    notificationsRepository,
    personalizationRepository,
    photoAlbumRepository,
    settingsRepository,
    dispatcherProvider,
) {

    /**
     * Only this class writes rawPage; views read it through pageState.
     */
    private val rawPage = MutableLiveData<ScrollToSection>()
    val pageState = rawPage.asLiveEvent()
    val loadedPage = MutableLiveData<ViewState<Page>>()

    // When set, the next page view is not tracked
    var skipRefresh = false
    /**
     * Set to the construction time in milliseconds; nothing in this class changes it.
     */
    var lastRefreshTime = System.currentTimeMillis()

    suspend fun handlePageResponse(response: suspend () -> Any?) {
        val page = ResponseReader.readPage(xg.h_2.s(response) { response })
        // Filtering happens before posting, so loadedPage never holds the unfiltered page.
        val personalizedPage = PersonalizationFilter.filterContent(page, personalizationRepository)
        loadedPage.postValue(SuccessState(personalizedPage))
    }

    fun refresh() {
        // Stored so the base class can repeat this same load.
        reloadAction = { refresh() }
        // Set synchronously with value, so refresh must run on the main thread. Observers see
        // LoadingState before the result that is posted later.
        loadedPage.value = LoadingState
        viewModelScope.launch(dispatcherProvider.io) {
            handlePageResponse(pageApi.getHomePage())
        }
    }

    fun trackPageView() {
        // The flag is consumed: the first call after it is set returns without tracking and resets
        // it, and the next call tracks.
        if (skipRefresh) {
            skipRefresh = false
            return
        }
        // While loading or in any non-success state, the page view is tracked with a null page.
        val currentPage = (loadedPage.value as? SuccessState<*>)?.data as Page?
        trackingRepository.trackPageView(currentPage, "index", "home")
    }

    override fun handleLink(link: HALLink): Boolean {
        // For example, "/page/home" becomes "home", which scrolls to the top as section 0.
        val pageName = link.href?.href?.removePrefix("/page/")
        if (pageName == "home") {
            rawPage.value = ScrollToSection(0)
            return true
        }
        val linkHref = link.href
        val webHref = link.webHref

        // Scroll to the section whose link matches by href or by web href
        ((loadedPage.value as? SuccessState<*>)?.data as Page?)?.sections?.forEachIndexed { index, section ->
            if (linkHref != null && section.link.href == linkHref || webHref != null && section.link.webHref?.href == webHref.href) {
                rawPage.value = ScrollToSection(index)
                return true
            }
        }
        // Reached when no page is loaded or no section matches the link.
        return false
    }

    /**
     * The base class's resume refresh runs first, and tracking happens only while isShown is true.
     */
    override fun onResume() {
        refreshOnResume()
        if (isShown) {
            trackPageView()
        }
    }

}
