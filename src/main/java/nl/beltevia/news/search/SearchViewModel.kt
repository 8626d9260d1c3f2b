/*
 * Runs keyword searches through the search API and shows the results as a Resource that goes from
 * Loading to Success or Failure. search stores the keyword and joins the chosen filter chips into
 * a categories string. It then fetches on the IO dispatcher of dispatcherProvider, where
 * unwrapResults processes and personalises the page. loadSearchBar fetches the search page with no
 * keyword and publishes the placeholder of its first SearchBar. Several properties are aliases of
 * one LiveData object, so a write through any of their names changes what all of them show.
 */
package nl.beltevia.news.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.MoreComponentsLoader as LoadMoreApi
import app.api.PageService as PageApi
import app.api.PageSearchApi as SearchApi
import app.analytics.BaseTrackingViewModel as BaseViewModel
import app.analytics.Failure
import app.analytics.Loading
import app.analytics.Result as Resource
import app.analytics.Success as SuccessState
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
import app.debug.DebugSettingsStore as DebugSettingsRepository
import app.viewcompat.AppConfig as DispatcherProvider
import kotlinx.coroutines.launch
import api.ResponseWrapper
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.SearchBar
import nl.beltevia.news.models.SearchBarFilterChipOption
import analytics.PostsRepository
import app.content2.NewsletterRepository
import app.content2.WebPageConfig
import app.npo.session.AuthService
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
/**
 * View model for the search view.
 */
class SearchViewModel(
    val searchApi: SearchApi,
    val dispatcherProvider: DispatcherProvider,
    val trackingRepository: TrackingRepository,
    val languageRepository: LanguageRepository,
    pageApi: PageApi,
    configRepository: ConfigRepository,
    settingsRepository: SettingsRepository,
    notificationsRepository: NotificationsRepository,
    debugSettingsRepository: DebugSettingsRepository,
    cookieWallRepository: CookieWallRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    loadMoreApi: LoadMoreApi,
    testHelperRepository: TestHelperRepository,
    val personalizationRepository: PersonalizationRepository,
    newsletterRepository: NewsletterRepository,
    lumiqRepository: PostsRepository,
    authRepository: AuthService,
    urlRepository: WebPageConfig,
) : BaseViewModel(
    languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository,
    pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository,
    notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository,
    authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository
) {
    /**
     * itemsLiveData is this same object under a read-only type; results are posted into it from
     * background coroutines.
     */
    val _state = MutableLiveData<Resource>()
    val itemsLiveData: LiveData<Resource> = _state

    /**
     * Starts as an empty string; search sets it with value on the calling thread, so search must
     * run on the main thread.
     */
    val keyword = MutableLiveData("")
    // The search screen and its chips read the keyword and the chosen filter chips under these names.
    val query = keyword
    val searchQuery = keyword
    val filterChips = MutableLiveData<List<SearchBarFilterChipOption>?>(null)
    /**
     * selectedFilters and filterChips are one object; while it holds null no chip is chosen and
     * the search sends null categories.
     */
    val selectedFilters = filterChips

    val loading = MutableLiveData<Boolean?>(null)
    val searchBarText = MutableLiveData<String?>(null)
    // The screen shows the search bar's placeholder in its field.
    val stateLiveData: LiveData<String?> = searchBarText

    /** The search page without a keyword, for the placeholder of its search bar. */
    suspend fun loadSearchBar() = loadSearchBar(searchApi.searchPages(languageRepository.acceptHeader, null, null))

    /** The screen's refresh when its view is created; the base repeats the last load. */
    fun refresh(force: Boolean) = refresh()

    // Shows the placeholder of the first search bar on the page.
    private suspend fun loadSearchBar(response: ResponseWrapper<Page>) {
        // Unlike unwrapResults this catches nothing, so a failing response or personalisation
        // throws to the caller of loadSearchBar.
        val text = searchBarText
        val page = personalizationRepository.personalisePage(response.processResponse())
        // Only the first SearchBar counts; when the page has none, the posted placeholder is null.
        val searchBar = page.components.firstOrNull { it is SearchBar } as SearchBar?
        text.postValue(searchBar?.placeholder)
    }

    private suspend fun unwrapResults(response: ResponseWrapper<Page>) {
        // Any exception from processing or personalising becomes a Failure state rather than
        // escaping the coroutine.
        try {
            val page = personalizationRepository.personalisePage(response.processResponse())
            _state.postValue(SuccessState(page))
        } catch (e: Exception) {
            _state.postValue(Failure("Failed to unwrap results", e))
        }
    }

    fun search(keyword: String) {
        this.keyword.value = keyword
        _state.value = Loading.instance
        // The chosen filter chips go along as the categories of the search.
        val categories = filterChips.value?.joinToString(",") { it.value }
        viewModelScope.launch(dispatcherProvider.io) {
            // The request uses the keyword argument rather than the LiveData, so a later edit of
            // the keyword does not change this request.
            unwrapResults(searchApi.searchPages(languageRepository.acceptHeader, keyword, categories))
        }
        // Tracking runs at once, before any result arrives, and is skipped for an empty keyword so
        // only real searches count as screens.
        if (keyword.isNotEmpty()) {
            trackingRepository.trackScreen(name = keyword, chapter1 = "zoeken")
        }
    }

    fun onResume() {
        onVisible()

        // Each resume records the search index screen, after onVisible has run.
        trackingRepository.trackScreen(name = "index", chapter1 = "zoeken")
    }

    companion object {
        /**
         * Built once from the id empty and empty lists, and shared by every user of the companion.
         */
        val EMPTY_PAGE = Page("empty", "", emptyList<Any>(), emptyList<Any>())
    }
}
