package nl.beltevia.news.form.submit_story

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FormApi
import api.LoadMoreApi
import api.PageApi
import base.SuccessState
import base.ViewState
import app.viewcompat.AppConfig as DispatcherProvider
import app.debug.DebugSettingsStore as DebugSettingsRepository
import forms.AlwaysDeviceBaseViewModel
import java.io.File
import kotlinx.coroutines.launch
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
import result.ResultFactory
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
class SubmitStoryFormViewModel(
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
     * Draft state lives as long as the view model, so it outlives a recreated screen.
     */
    val attachments = ArrayList<File>()
    var draftText = ""

    val submitResult = MutableLiveData<ViewState<*>>()

    /**
     * Every Exception from body becomes an error state on submitResult instead of being thrown to
     * the launching coroutine.
     */
    suspend fun unwrapSubmitStoryFormData(body: suspend () -> Any?) {
        try {
            val cookie = body()
            submitResult.postValue(SuccessState(cookie))
        } catch (e: Exception) {
            submitResult.postValue(ResultFactory.error("Failed to unwrap submit story form data body", e))
        }
    }

    /**
     * Parameter order here differs from formApi.submitStory, which takes the three attachments
     * first, then email, message, name, category and messageTypeId. Keep the positional call in
     * step with that signature.
     */
    fun submitStory(
            email: String,
            name: String,
            messageTypeId: String,
            message: String,
            category: String?,
            attachment1: File?,
            attachment2: File?,
            attachment3: File?,
    ) {
        // Set before launching, so the loading state is visible before the request starts.
        isLoading.value = true
        viewModelScope.launch(dispatcherProvider.io) {
            unwrapSubmitStoryFormData {
                    formApi.submitStory(
                            attachment1,
                            attachment2,
                            attachment3,
                            email,
                            message,
                            name,
                            category,
                            messageTypeId,
                    )
            }
        }
    }

    override fun trackWhatsappBanner() {
        trackingRepository.trackEvent("Whatsapp ons", "whatsapp_banner", null, null)
    }

    /**
     * Only records a page view titled "Tip de redactie"; nothing is sent.
     */
    fun submitTip() {
        trackingRepository.trackPageView(null, "Tip de redactie", "general")
    }
}
