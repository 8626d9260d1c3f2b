package nl.beltevia.news.form.contact

import androidx.lifecycle.MutableLiveData
import api.FormApi
import api.LoadMoreApi
import api.PageApi
import base.SuccessState
import base.ViewState
import common.DispatcherProvider
import debug.DebugSettingsRepository
import forms.AlwaysDeviceBaseViewModel
import repository.ArticleHistoryRepository
import repository.ConfigRepository
import repository.CookieWallRepository
import repository.LanguageRepository
import repository.PollRepository
import repository.TestHelperRepository
import repository.TrackingRepository
import result.ResultFactory
import storage.LiveProgramCacheRepository
import storage.NotificationsRepository
import storage.PersonalizationRepository
import storage.PhotoAlbumRepository
import storage.SettingsRepository

/**
 * Form screen that only loads feedback form data; most constructor arguments are just passed on to
 * the base view model.
 */
class ContactFormViewModel(
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalizationRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val formApi: FormApi,
    private val trackingRepository: TrackingRepository,
    private val languageRepository: LanguageRepository,
    pageApi: PageApi,
    loadMoreApi: LoadMoreApi,
    configRepository: ConfigRepository,
    settingsRepository: SettingsRepository,
    notificationsRepository: NotificationsRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    debugSettingsRepository: DebugSettingsRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    cookieWallRepository: CookieWallRepository,
) : AlwaysDeviceBaseViewModel(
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
     * Written with postValue, so it may be updated from a background dispatcher.
     */
    val result = MutableLiveData<ViewState<*>>()

    /**
     * Runs the request and turns any thrown Exception into an error state, so a failed load never
     * escapes to the caller.
     */
    suspend fun unwrapFeedbackFormData(body: suspend () -> Any?) {
        try {
            val configBody = body()
            result.postValue(SuccessState(configBody))
        } catch (e: Exception) {
            result.postValue(ResultFactory.error("Failed to unwrap feedback form data body", e))
        }
    }
}
