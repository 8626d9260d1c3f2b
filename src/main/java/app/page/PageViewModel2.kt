package app.page

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.ResponseProcessor
import api.ResponseWrapper
import app.analytics.DeepLinkSource
import app.analytics.Failure
import app.analytics.Loading
import app.analytics.MessageSource
import app.analytics.Result
import app.analytics.Success
import app.content2.PageContentFilter
import app.href.AppUtils
import nl.beltevia.news.models.ComponentType
import app.radio.RadioViewModel
import epg.EpgViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import linkproxy.LinkProxy
import logging.AppLogger
import nl.beltevia.news.models.ComponentReference
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.EmptyHeaderComponent
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.EpgChooserComponent
import nl.beltevia.news.models.EpgComponent
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.models.EpgList
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.Layout
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.Section

open class PageViewModel2(
    languageRepository: analytics.LanguageManager,
    articleHistoryRepository: analytics.ArticleHistory,
    configRepository: analytics.SettingsRepository,
    cookieWallRepository: analytics.CookieWallManager,
    private val epgRepository: analytics.EpgRepository,
    lumiqRepository: analytics.PostsRepository,
    pollRepository: analytics.PollRepository,
    testHelperRepository: analytics.TestHelperRepository,
    private val trackingRepository: analytics.AnalyticsTracker,
    liveProgramCacheRepository: app.content2.LiveProgramCacheRepository,
    newsletterRepository: app.content2.NewsletterRepository,
    notificationsRepository: app.content2.TopicSubscriptionManager,
    personalizationRepository: app.content2.PersonalisationManager,
    photoAlbumRepository: app.content2.FavoritePhotoRepository,
    settingsRepository: app.content2.UserPreferences,
    urlRepository: app.content2.WebPageConfig,
    authRepository: app.npo.session.AuthService,
    context: Context,
    playerConnection: audio.carplayer.PlayerConnection,
    open val dispatcherProvider: app.viewcompat.AppConfig,
    loadMoreApi: app.api.MoreComponentsLoader,
    pageApi: app.api.PageService,
    private val programsApi: app.api.ProgramsApi,
    debugSettingsRepository: app.debug.DebugSettingsStore
) : RadioViewModel(
    languageRepository,
    articleHistoryRepository,
    configRepository,
    cookieWallRepository,
    lumiqRepository,
    pollRepository,
    testHelperRepository,
    trackingRepository,
    liveProgramCacheRepository,
    newsletterRepository,
    notificationsRepository,
    personalizationRepository,
    photoAlbumRepository,
    settingsRepository,
    urlRepository,
    authRepository,
    context,
    playerConnection,
    dispatcherProvider,
    loadMoreApi,
    pageApi,
    debugSettingsRepository
) {

    var linkProxy: LinkProxy? = null

    @JvmField
    val pendingActions = ArrayList<Any>()
    /** The page an article screen shows; its page callback sets it and the screen observes it. */
    @JvmField
    val pageLiveData = MutableLiveData<Page>()
    private val _pageState = MutableLiveData<Result?>()
    val pageState: LiveData<Result?> = _pageState
    private val _isNavigating = MutableLiveData(false)
    val pageItems = ArrayList<Any>()
    // Null unless the page state is a Success holding a Page.
    val pageTitleState: LiveData<String?> = pageState.map { state ->
        ((state as? Success)?.data as? Page)?.title
    }
    private val _contentState = MutableLiveData<Result?>(
        Loading.instance
    )
    private val _selectedChannel = MutableLiveData<EpgChannel?>()
    val selectedChannel: LiveData<EpgChannel?> = _selectedChannel
    private val _selectedDate = MutableLiveData<LocalDate?>(
        AppUtils.currentDateTime()
    )
    val selectedDate: LiveData<LocalDate?> = _selectedDate
    // Emits the current content state again whenever the selected channel changes, so observers
    // refresh even when the content state itself has not changed.
    val contentStateView: LiveData<Result?> = _contentState.switchMap { state ->
        selectedChannel.map { state }
    }

    // What the page fragment observes and sets: the result and title of the page, its back
    // button, whether it is shown, its player views, the tab click handler and the date on resume.
    @JvmField
    val pageResult: LiveData<Result?> = pageState
    @JvmField
    val pageInfo: LiveData<String?> = pageTitleState
    @JvmField
    val showBackButton = MutableLiveData<Boolean>()
    @JvmField
    var isActive = false
    // The native players of the page's list (DelegateAdapter and MultiListener add and remove
    // them); a new page load clears them with pendingActions.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val players = pendingActions as ArrayList<adplayer.NativePlayerView>
    @JvmField
    val playerViews = players
    @JvmField
    var trackingListener: Any? = null
    @JvmField
    var navigationCallback: Function2<Any?, Any?, Any?>? = null
    @JvmField
    val liveUpdates = MutableLiveData<LocalDate>()

    // Live mode: the EPG follows the current time (the jump-to-now button switches it on).
    @JvmField
    var isLive = false

    fun setLive(live: Boolean) {
        isLive = live
    }

    // Loads the page at a plain URL or path string, as loadHref does for an Href.
    fun loadUrl(url: String, openedFrom: MessageSource?) {
        loadHref(Href(url), openedFrom)
    }

    fun onPageResumed(context: Context) {
        isActive = true
        liveUpdates.value = AppUtils.currentDateTime()
        ((pageState.value as? Success)?.data as Page?)?.let { trackPageView(it, openedFrom, true) }
    }

    // Single-language apps always use the accept header. Deep links take the language from the
    // URL's first non-empty path segment; any error falls back to the accept header.
    fun determineLanguage(href: Href, openedFrom: MessageSource?): String {
        if (!languageRepository.hasMultipleLanguages()) {
            return languageRepository.acceptHeader
        }
        try {
            if (openedFrom is DeepLinkSource) {
                // Turns "/page/weather" into "weather".
                val pageName = href.href.removePrefix("/").removePrefix("page/")
                // Weather and traffic pages keep the current language
                if (pageName == "weather" || pageName == "traffic") {
                    return languageRepository.acceptHeader
                }
                val url = openedFrom.url
                if (url != null) {
                    val firstSegment = Uri.parse(url).pathSegments.firstOrNull { it.isNotEmpty() }
                    if (firstSegment != null) {
                        return languageRepository.getAcceptHeader(firstSegment)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.error(e, "Unable to determine language from openedFrom")
        }
        return languageRepository.acceptHeader
    }

    fun reloadPage() {
        _contentState.value = Loading.instance
        retryAction = {
            reloadPage()
        }
        viewModelScope.launch(dispatcherProvider.shape) {
            fetchEpgEpisodes()
        }
    }

    fun selectChannel(channel: EpgChannel) {
        _selectedChannel.value = channel
        // EPG view models reload only the episodes. Other view models repeat their last page load,
        // and do nothing if none has run yet.
        if (this is EpgViewModel) {
            reloadPage()
        } else {
            retryAction?.invoke()
        }
    }

    fun selectDate(date: LocalDate) {
        _selectedDate.value = date
        if (this is EpgViewModel) {
            reloadPage()
        } else {
            retryAction?.invoke()
        }
    }

    fun refreshEpg() {
        viewModelScope.launch(dispatcherProvider.shape) {
            fetchEpgEpisodes()
        }
    }

    fun applyPage(page: Page, previousProgramsInputIgnored: MessageSource?) {
        viewModelScope.launch(dispatcherProvider.shape) {
            _pageState.postValue(Success(buildPageComponents(page)))
        }
    }

    fun loadHref(href: Href, previousProgramsInputIgnored: MessageSource?) {
        // Retry repeats this exact request with the same arguments.
        retryAction = { loadHref(href, previousProgramsInputIgnored) }
        // Loading is set synchronously before the background request; results arrive later via
        // postValue.
        _pageState.value = Loading.instance
        viewModelScope.launch(dispatcherProvider.shape) {
            try {
                val response = pageApi.getPage(
                    href.href,
                    determineLanguage(href, previousProgramsInputIgnored),
                    null
                )
                trackPageView(loadPageResponse(response), previousProgramsInputIgnored, isActive)
            } catch (e: Exception) {
                _pageState.postValue(Failure(e.message, e))
            }
        }
    }

    fun loadPageById(pageId: String, previousProgramsInputIgnored: MessageSource?) {
        retryAction = { loadPageById(pageId, previousProgramsInputIgnored) }
        _pageState.value = Loading.instance
        viewModelScope.launch(dispatcherProvider.shape) {
            try {
                val response = pageApi.getPageById(pageId, languageRepository.acceptHeader)
                trackPageView(loadPageResponse(response), previousProgramsInputIgnored, isActive)
            } catch (e: Exception) {
                _pageState.postValue(Failure(e.message, e))
            }
        }
    }

    // Returns the page unchanged when it has no EpgList component, or when no channel is selected
    // and the list has no channels. An already selected channel wins over the list's first
    // channel.
    private suspend fun buildPageComponents(page: Page): Page {
        val programsInput = (page.components.firstOrNull { it is EpgList } as? EpgList) ?: return page
        val channel = _selectedChannel.value ?: programsInput.channels?.firstOrNull() ?: return page

        // LiveData.value may only be set on the main thread. Waiting here also ensures
        // fetchEpgEpisodes reads this channel rather than the previous one.
        withContext(Dispatchers.Main) {
            _selectedChannel.value = channel
        }

        // Null after a failed request, so only the chooser and the empty header are added.
        val episodes = fetchEpgEpisodes() as List<EpgEpisode>?
        val newContent = mutableListOf<ContentItem2>()
        newContent.add(EpgChooserComponent(programsInput.channels))
        episodes?.map {
            // The component id joins the episode id with its start.
            EpgComponent(it.id + it.start, it, channel)
        }?.let { newContent.addAll(it) }
        newContent.add(EmptyHeaderComponent())

        val newLayouts = page.layouts.map { layout ->
            Layout(layout.type, layout.contents.map { content ->
                content.copy(sections = content.sections.map { section ->
                    val items = section.components?.toMutableList()
                    val epgReference = items?.firstOrNull {
                        it.type == ComponentType.epgMinusList
                    }

                    // Only the first epgMinusList reference in a section is replaced; sections
                    // without one keep their components.
                    if (epgReference != null) {
                        // The EPG list placeholder is replaced by a reference to each generated component
                        val newRefs = newContent.map {
                            val id = it.id
                            // A null id becomes an empty reference id. Any id other than the
                            // chooser's or header's is treated as an episode.
                            ComponentReference(
                                id ?: "",
                                when (id) {
                                    "epg-chooser" -> ComponentType.epgMinusChooser
                                    "empty-header" -> ComponentType.emptyMinusHeader
                                    else -> ComponentType.epg
                                },
                                null,
                                null,
                                null,
                                null
                            )
                        }
                        // The references take the placeholder's place, keeping their order. For
                        // example, [a, P, b] with two episodes becomes [a, chooser, e1, e2,
                        // header, b].
                        val epgIdx = items.indexOf(epgReference)
                        items.remove(epgReference)
                        items.addAll(epgIdx, newRefs)
                    }
                    section.copy(components = items)
                })
            })
        }

        // The generated components are appended to the existing ones, not merged.
        return Page.`copy$default`(page, page.components + newContent, newLayouts, 0)
    }

    private suspend fun fetchEpgEpisodes(): Any? {
        // With no channel, no request is made and the content state is left as it was.
        val channel = _selectedChannel.value ?: return emptyList<EpgEpisode>()
        // Never null: it starts with the current date and selectDate only accepts non-null dates.
        val date = _selectedDate.value!!
        val tz = TimeZone.UTC
        // One UTC day. "from" is the selected date and "to" the following day, both as ISO date
        // strings.
        val startInstant = date.atStartOfDayIn(tz)
        val endInstant = startInstant.plus(1, DateTimeUnit.DAY, tz)

        return try {
            val response = programsApi.getPrograms(
                accept = languageRepository.acceptHeader,
                channelId = channel.id,
                startDate = startInstant.toLocalDateTime(tz).date.toString(),
                endDate = endInstant.toLocalDateTime(tz).date.toString()
            )
            val episodes = response.processResponse()
            _contentState.postValue(Success(episodes))
            response.processResponse()
        } catch (e: Exception) {
            // Failures are reported through the content state and return null rather than
            // throwing.
            _contentState.postValue(Failure(e.message, e))
            null
        }
    }

    private var openedFrom: MessageSource? = null

    // A page on screen is a screen view (PageLoadLambda), tagged with where it was opened from: when
    // it loads while shown, and each time it is shown again (onPageResumed).
    private fun trackPageView(page: Page, source: MessageSource?, shown: Boolean) {
        openedFrom = source
        if (shown) viewModelScope.launch(dispatcherProvider.shape, block = PageLoadLambda(this, page, source, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    suspend fun loadPageResponse(response: ResponseWrapper<Page>): Page {
        // Pending actions are dropped before processing, so they are gone even if the response
        // turns out to be an error.
        with(pendingActions) { clear() }
        // A response that is not a Page throws here; loadHref and loadPageById catch this and post
        // it as a Failure.
        val rawPage = response.processResponse()
        val filteredPage = suspendCoroutineUninterceptedOrReturn<Any?> { PageContentFilter.filterRecommendations(rawPage, personalizationRepository, it) } as Page
        val finalPage = buildPageComponents(filteredPage)
        _pageState.postValue(Success(finalPage))
        return finalPage
    }

    override fun getPageTitle(): String? =
        ((pageState.value as? Success)?.data as Page?)?.title

    // Returns true when the link was handled here. Link proxy handlers run first, and the
    // secondary one only runs if the primary declines.
    override fun handleLink(link: HALLink): Boolean {
        val href = link.page
        // An href that cannot be parsed counts as not relative.
        val isRelative = try {
            Uri.parse(href?.href)
                .isRelative
        } catch (_: Exception) {
            false
        }
        val proxy = linkProxy
        if (proxy != null && (proxy.primaryHandler.handleLink(link) || proxy.secondaryHandler.handleLink(link))) {
            AppLogger.debug("Linkproxy handled the link: $link")
        } else {
            // Outside navigation, only links that match a subsection of the current page's
            // sections are loaded in place; all others are left to the caller.
            if (_isNavigating.value != true) {
                val currentPage = (_pageState.value as? Success)?.data as Page?
                val sections = currentPage?.sections
                var isSectionLink = false
                if (currentPage != null && findSpecialSection(currentPage) != null && sections != null) {
                    for (section in sections) {
                        section.subsections?.forEach {
                            val web = link.web
                            if ((href != null && it.links.page == href) ||
                                (web != null && it.links.web?.href == web.href)
                            ) {
                                isSectionLink = true
                            }
                        }
                    }
                }

                if (!isSectionLink) return false
            }

            // Only relative page hrefs are loaded in this view model.
            if (href == null || !isRelative) return false
            loadHref(href, null)
        }
        return true
    }

    // Rebuilds the EPG components of the page already shown without fetching the page again. After
    // a failure, only the episodes are fetched.
    override fun refreshContent() {
        resetState()
        val currentPage = (pageState.value as? Success)?.data as Page?
        if (currentPage != null) {
            applyPage(currentPage, null)
        }
        if (pageState.value is Failure) {
            refreshEpg()
        }
    }

    // The first section titled like the page or with a positive default tab index, when it has
    // special menu settings (as SideSheetHelper.findSpecialSection).
    private fun findSpecialSection(page: Page): Section? {
        val section = page.sections?.firstOrNull {
            it.title == page.title || (it.specialMenuSettings?.defaultTabIndex ?: 0) > 0
        }
        return if (section?.specialMenuSettings != null) section else null
    }
}
