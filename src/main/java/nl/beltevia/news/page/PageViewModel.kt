/*
 * Holds one news page as a Resource state that moves from LoadingState to SuccessState, loading it
 * by page id or by href. Each fetch runs on the IO dispatcher, and its response passes through
 * ResponseParser and PagePersonalizer before being posted. loadHref and loadPage set LoadingState
 * synchronously, so they must be called on the main thread, and each stores a retry lambda that
 * repeats the same call. onResume reposts the shown page and refreshes after an error. handleLink
 * lets the link proxy try a link first, then opens relative links to the shown page's sub-sections
 * in place through loadHref.
 */
package nl.beltevia.news.page

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.LoadMoreApi
import api.PageApi
import common.ErrorState
import common.LoadingState
import common.Resource
import common.SuccessState
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import data.PagePersonalizer
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
import app.debug.DebugSettingsStore as DebugSettingsRepository
import app.viewcompat.AppConfig as DispatcherProvider
import extensions.sectionLinks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import links.LinkProxy
import logging.AppLogger as ErrorLogger
import network.ApiResponse
import network.ResponseParser
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Page
import programs.ProgramsSource
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
import viewmodel.ContextViewModel

/**
 * View model for a page view.
 */
open class PageViewModel(
    context: Context,
    loadMoreApi: LoadMoreApi,
    val pageApi: PageApi,
    debugSettingsRepository: DebugSettingsRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallRepository,
    val languageRepository: LanguageRepository,
    pollRepository: PollRepository,
    testHelperRepository: TestHelperRepository,
    val trackingRepository: TrackingRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    notificationsRepository: NotificationsRepository,
    val personalizationRepository: PersonalizationRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    settingsRepository: SettingsRepository,
    vsp: ProgramsSource,
    dispatcherProvider: DispatcherProvider,
) : ContextViewModel(
    context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository,
    cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository,
    liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository,
    settingsRepository, vsp, dispatcherProvider
) {
    // Extra link handlers that are asked first in handleLink.
    var linkProxy: LinkProxy? = null

    /**
     * Holds the page's load status; state exposes this same object, so the screen sees every value
     * set or posted here.
     */
    val _state = MutableLiveData<Resource<Page>>()
    val state: MutableLiveData<Resource<Page>> = _state

    val _loading = MutableLiveData(false)

    /**
     * Maps LoadingState to true and every other state to null, so observers get no false value
     * when loading ends.
     */
    val overlayLoading: LiveData<Boolean?> = state.map { if (it is LoadingState) true else null }

    /**
     * Clears the cache, parses and personalizes the response, then uses postValue because callers
     * run this on the IO dispatcher; the page is also returned so loadPage can save its language.
     */
    suspend fun parsePage(response: ApiResponse): Page {
        cache.clear()
        val page = PagePersonalizer.personalize(ResponseParser.parse(response), personalizationRepository)
        _state.postValue(SuccessState(page))
        return page
    }

    /**
     * The language is saved before the page is posted again, both inside one IO coroutine, so it
     * is stored by the time observers receive the page.
     */
    fun showPage(page: Page) {
        viewModelScope.launch(Dispatchers.IO) {
            languageRepository.saveLanguage(page.language)
            _state.postValue(SuccessState(page))
        }
    }

    override fun onResume() {
        // An already shown page is reposted through showPage and an ErrorState triggers a refresh;
        // a LoadingState is left as it is.
        resumeBase()
        ((state.value as? SuccessState<*>)?.value as Page?)?.let(::showPage)

        if (state.value is ErrorState<*>) refresh()
    }

    fun loadHref(href: Href) {
        // Stores this exact call so that a retry reloads the same href.
        retry = {
            loadHref(href)
        }
        // Set synchronously so the overlay shows before the fetch starts; unlike loadPage, this
        // path does not save the page language.
        _state.value = LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            parsePage(pageApi.fetchHref(href.value))
        }
    }

    fun loadPage(pageId: String) {
        retry = {
            loadPage(pageId)
        }
        _state.value = LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            val page = parsePage(pageApi.fetchPage(pageId))
            languageRepository.saveLanguage(page.language)
        }
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            refreshPage()
        }
    }

    override fun handleLink(link: HALLink): Boolean {
        val href = link.href
        // A href that cannot be parsed counts as not relative, so such a link is never loaded
        // here.
        val isRelative = try {
            Uri.parse(href?.value).isRelative
        } catch (e: Exception) {
            false
        }
        val proxy = linkProxy
        // The second handler is asked only when the first returns false; if either handles the
        // link, the method returns true without loading anything.
        if (proxy != null && (proxy.first.handleLink(link) || proxy.second.handleLink(link))) {
            ErrorLogger.info("Linkproxy handled the link: $link")
        } else {
            // Unless a page is loading, only links to a sub-section of the shown page are opened here.
            if (_loading.value != true) {
                val page = (_state.value as? SuccessState<*>)?.value as Page?
                var isSection = false
                // The search runs only when the page has section links; every child of every
                // section is compared with the link.
                if (page != null && page.sectionLinks() != null) {
                    page.sections?.forEach { section ->
                        section.children?.forEach { child ->
                            val webHref = link.webHref
                            // A child matches when its href equals the link's href, or when both
                            // web hrefs have the same url, so a link carrying only a web href can
                            // still match.
                            if ((href != null && child.link.href == href) ||
                                (webHref != null && child.link.webHref?.url == webHref.url)
                            ) {
                                isSection = true
                            }
                        }
                    }
                }
                if (!isSection) return false
            }
            // Even a matching section link is refused when it has no href or is not relative;
            // while _loading is true the section check is skipped and only this rule applies.
            if (href == null || !isRelative) return false
            loadHref(href)
        }
        // Reached when the proxy handled the link or loadHref was started.
        return true
    }
}
