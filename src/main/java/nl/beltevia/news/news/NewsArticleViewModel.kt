/*
 * Loads one news article page into observable state and records that the article was read.
 * loadArticle stores the href, prepares a RetryAction for the same request, marks the page state
 * as loading and starts LoadArticleBlock on the IO dispatcher. unwrapArticlePage reads the
 * response as a Page, personalizes it and posts either a success or an error state, which the page
 * property reads back. recordArticleView counts a read at most once per view model, persisting a
 * running total and a bounded set of read article ids in shared preferences. onCleared closes any
 * cache resource still marked open.
 */
package nl.beltevia.news.news

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import api.LoadMoreApi
import api.PageApi

import base.BasePageViewModel

import cache.CacheHandle
import cache.LocalStore

import callbacks.LoadArticleBlock

import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import data.PagePersonalizer
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
import app.debug.DebugSettingsStore as DebugSettingsRepository
import app.viewcompat.AppConfig as DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lambdas.SelectorFunction

import network.ResponseBodyReader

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
import results.ResultFactory

import retry.RetryAction

import state.DayState
import state.SuccessState

class NewsArticleViewModel(
    dispatcherProvider: DispatcherProvider,
    val pageApi: PageApi,
    val trackingRepository: TrackingRepository,
    val languageRepository: LanguageRepository,
    val localStore: LocalStore,
    val articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    debugSettingsRepository: DebugSettingsRepository,
    context: Context,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    settingsRepository: SettingsRepository,
    notificationsRepository: NotificationsRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallRepository,
    loadMoreApi: LoadMoreApi,
    testHelperRepository: TestHelperRepository,
    programsSource: ProgramsSource,
    val personalizationRepository: PersonalizationRepository,
) : BasePageViewModel(
    context,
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
    programsSource,
    dispatcherProvider
) {

    /**
     * Most recently requested article. recordArticleView derives the history id from its url, so
     * when this is still null the history update is skipped.
     */
    var lastHref: Href? = null
    /**
     * Closed in onCleared only while flagged open, and the flag is cleared first so the resource
     * is closed once.
     */
    var cacheHandle: CacheHandle? = null

    /**
     * Holds DayState.loading while a request runs, then a SuccessState carrying the page or the
     * error value from ResultFactory; typed Any so every kind fits.
     */
    val pageState = MutableLiveData<Any>()

    /**
     * Null unless the current state is a SuccessState; a success whose data is neither null nor a
     * Page makes the cast throw.
     */
    val page: Page?
        get() = (pageState.value as? SuccessState)?.data as Page?

    val isLoading = MutableLiveData(true)

    val isRefreshing = MutableLiveData(false)

    val events = MutableLiveData<Any>()

    /**
     * Guards recordArticleView so the persisted and session counters move only on the first call
     * for this view model.
     */
    var articleCounted = false

    override fun onCleared() {
        super.onCleared()
        cacheHandle?.let { h ->
            if (h.isOpen) {
                h.isOpen = false
                h.resource.close()
            }
        }
    }

    /**
     * Must be called on the main thread, since pageState.value is set directly, which LiveData
     * allows only there; the block then runs on IO with this view model, the href, abPosition and
     * callback.
     */
    fun loadArticle(href: Href, abPosition: String?, callback: (Any?) -> Unit) {
        lastHref = href
        // Prepared before the request starts, so a failed load can be repeated with the same href
        // and abPosition.
        retryAction = RetryAction(3, this, href, abPosition)
        pageState.value = DayState.loading
        viewModelScope.launch(
            Dispatchers.IO,
            block = LoadArticleBlock(abPosition, this, href, callback, null)
        )
    }

    /**
     * Results leave through postValue because this runs off the main thread. Any exception while
     * reading, casting to Page or personalizing becomes an error state instead of escaping.
     */
    suspend fun unwrapArticlePage(response: suspend () -> Any?) {
        try {
            val personalizer = PagePersonalizer
            val body = ResponseBodyReader.read(
                xg.h_2.s(response, SelectorFunction(response, 3))
            ) as Page
            val unwrapped = personalizer.personalize(
                body,
                personalizationRepository
            )
            pageState.postValue(SuccessState(unwrapped))
        } catch (e: Exception) {
            pageState.postValue(
                ResultFactory.error(
                    "Failed to unwrap article page body",
                    e
                )
            )
        }
    }

    val pendingItems = ArrayList<Any>()

    /**
     * Always records the page view, then, on the first call only, raises the stored
     * articles_read_counter (4 becomes 5) and the session count.
     */
    override fun recordArticleView() {
        recordPageView()
        if (!articleCounted) {
            val counter = trackingRepository.context
                .getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
                .getInt("articles_read_counter", 0) + 1
            trackingRepository.context
                .getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
                .edit()
                .putInt("articles_read_counter", counter)
                .apply()
            trackingRepository.sessionArticlesRead++
            articleCounted = true

            // Ids extracted from the last href are kept once each, up to 200: with 200 stored, the
            // first entry is dropped before the new id is added. The whole set is saved as one
            // comma-joined string.
            val id = lastHref?.let { articleHistoryRepository.extractId(it.url) }
            if (id != null) {
                val set = articleHistoryRepository.historyIds
                if (!set.contains(id)) {
                    if (set.size >= 200) set.removeFirst()
                    set.add(id)
                    if (set.size > 0) {
                        articleHistoryRepository.context
                            .getSharedPreferences("article_history_preferences", Context.MODE_PRIVATE)
                            .edit()
                            .putString("history_id_set", set.joinToString(","))
                            .apply()
                    } else {
                        articleHistoryRepository.context
                            .getSharedPreferences("article_history_preferences", Context.MODE_PRIVATE)
                            .edit()
                            .remove("history_id_set")
                            .apply()
                    }
                }
            }
        }
    }
}
