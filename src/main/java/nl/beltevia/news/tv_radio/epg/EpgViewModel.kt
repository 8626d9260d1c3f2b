/*
 * Holds the programme guide state for one channel and builds on the page logic of PageViewModel,
 * with ProgramsSource as its page source. refreshChannel reads the current channel, resets
 * selectedDay to DayState, stores itself as the page update action and fetches that channel's
 * programmes on the background dispatcher. loadPrograms then posts the response body to
 * selectedDay as a success. programsByDay follows selectedDay, but its switchMap always returns
 * the programs LiveData.
 */
package nl.beltevia.news.tv_radio.epg

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.LoadMoreApi
import api.PageApi
import api.ProgramsApi
import common.DayState
import common.Resource
import app.debug.DebugSettingsStore as DebugSettingsRepository
import app.viewcompat.AppConfig as DispatcherProvider
import kotlinx.coroutines.launch
import network.ApiResponse
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.page.PageViewModel
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
import source.ProgramsSource
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
/**
 * dispatcherProvider is declared as an override, so the parent's property resolves to this
 * instance, and the same object is also passed to the parent constructor.
 */
class EpgViewModel(
    context: Context,
    override val dispatcherProvider: DispatcherProvider,
    private val programsApi: ProgramsApi,
    trackingRepository: TrackingRepository,
    private val languageRepository: LanguageRepository,
    settingsRepository: SettingsRepository,
    notificationsRepository: NotificationsRepository,
    debugSettingsRepository: DebugSettingsRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    cookieWallRepository: CookieWallRepository,
    configRepository: ConfigRepository,
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    testHelperRepository: TestHelperRepository,
    programsSource: ProgramsSource,
    personalizationRepository: PersonalizationRepository,
) : PageViewModel(
    context = context,
    loadMoreApi = loadMoreApi,
    pageApi = pageApi,
    debugSettingsRepository = debugSettingsRepository,
    articleHistoryRepository = articleHistoryRepository,
    configRepository = configRepository,
    cookieWallRepository = cookieWallRepository,
    languageRepository = languageRepository,
    pollRepository = pollRepository,
    testHelperRepository = testHelperRepository,
    trackingRepository = trackingRepository,
    liveProgramCacheRepository = liveProgramCacheRepository,
    notificationsRepository = notificationsRepository,
    photoAlbumRepository = photoAlbumRepository,
    personalizationRepository = personalizationRepository,
    settingsRepository = settingsRepository,
    pageSource = programsSource,
    dispatcherProvider = dispatcherProvider
) {

    // Starts at DayState, the same value refreshChannel posts before each fetch, and holds a
    // success Resource once programmes arrive.
    val selectedDay = MutableLiveData<Resource<*>>(DayState)

    private val _channel = MutableLiveData<EpgChannel?>()

    // Refers to the same instance as _channel. Nothing in this class sets a channel, so one has to
    // be written here before refreshChannel does anything.
    val channel: MutableLiveData<EpgChannel?> = _channel

    // Starts as an empty list rather than null, so programsByDay has a list to emit before any
    // load. No method in this class writes to it.
    private val _programs = MutableLiveData<List<EpgEpisode>?>(emptyList())

    val programs: MutableLiveData<List<EpgEpisode>?> = _programs

    // Every selectedDay value, whether DayState or a success, maps to the same programs LiveData,
    // so the day value never changes which list is shown.
    val programsByDay = selectedDay.switchMap { programs }

    suspend fun loadPrograms(response: ApiResponse<*>) {
        // The whole response body becomes the success payload of selectedDay. postValue is used
        // because this runs on the background dispatcher.
        selectedDay.postValue(Resource.success(response.body()))
    }

    fun refreshChannel() {
        // The channel is captured at call time, so the request uses it even if channel changes
        // while the fetch runs. With no channel selected, the method returns before the reset
        // below.
        val channel = channel.value ?: return
        // Clears the previous result from selectedDay while the new request is in flight.
        selectedDay.postValue(DayState)
        // Lets pageUpdateAction repeat this channel refresh, and it is set only once a channel is
        // known.
        pageUpdateAction = { refreshChannel() }
        viewModelScope.launch(dispatcherProvider.background) {
            // Requests programmes using the captured channel's channel field, then hands the
            // response to loadPrograms inside the same coroutine.
            loadPrograms(programsApi.programs(channel = channel.channel))
        }
    }

}
