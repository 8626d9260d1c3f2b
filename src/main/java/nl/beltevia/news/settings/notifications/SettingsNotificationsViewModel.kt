package nl.beltevia.news.settings.notifications

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.viewcompat.AppConfig as DispatcherProvider
import hi.LoadMoreApi
import hi.PageApi
import hi.TopicApi
import javax.inject.Inject
import ji.BaseViewModel
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
import app.debug.DebugSettingsStore as DebugSettingsRepository
import nl.rtvutrecht.android.R
import nl.beltevia.news.models.Topic
import logging.AppLogger as ErrorLogger
import qj.TopicItem
import vi.SuspendFunction

@HiltViewModel
class SettingsNotificationsViewModel @Inject constructor(
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    private val topicApi: TopicApi,
    debugSettingsRepository: DebugSettingsRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallRepository,
    private val languageRepository: LanguageRepository,
    pollRepository: PollRepository,
    testHelperRepository: TestHelperRepository,
    private val trackingRepository: TrackingRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    private val notificationsRepository: NotificationsRepository,
    personalizationRepository: PersonalizationRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    private val settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel(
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
    personalizationRepository = personalizationRepository,
    photoAlbumRepository = photoAlbumRepository,
    settingsRepository = settingsRepository,
    dispatcherProvider = dispatcherProvider,
) {
    var hasChanges = false

    private val breakingNewsTopicId: String = appConfig.topics.breakingNewsTopicId

    val topicItems = MutableLiveData<List<TopicItem>>()

    private suspend fun loadTopics(context: Context, request: SuspendFunction) {
        try {
            // Follow state comes from push subscriptions, read once before any request.
            val followedTopicIds = notificationsRepository.getSubscribedTopicIds()
            val pushEnabled = appConfig.topics.pushEnabled

            val initialTopics = listOf(
                TopicItem(
                    Topic(breakingNewsTopicId,
                        context.getString(R.string.Onboarding_TopicBreakingNews_COPY)),
                    followedTopicIds.contains(breakingNewsTopicId)
                ),
            )

            // Only region topics are kept, deduplicated by id with the first kept. Breaking news
            // is appended after them, so this list always has at least one item.
            val adaptiveTopics = request.invoke().items
                ?.filter { topic -> topic.type == Topic.Type.region }
                ?.distinctBy { topic -> topic.id } // Remove duplicate topic ids
                ?.map { topic ->
                    TopicItem(topic,
                        followedTopicIds.contains(topic.id)
                    )
                }
                .orEmpty()
                .plus(initialTopics)
                .toMutableList()

            // Sport is matched by its localized display name, not by id. When it is absent and a
            // sport id is configured, it is inserted at index 1. Example: [A, B, breaking] becomes
            // [A, sport, B, breaking], and with no regions [breaking] becomes [breaking, sport].
            if (pushEnabled) {
                val sportName =
                    context.getString(R.string.Onboarding_TopicSport_COPY)
                val sportTopic = adaptiveTopics.indexOfFirst { it.topic.name == sportName }
                if (sportTopic < 0) {
                    val sportId = appConfig.topics.sportTopicId
                    if (sportId != null) {
                        val topic = Topic(
                            sportId,
                            sportName
                        )
                        adaptiveTopics.add(1, TopicItem(topic, followedTopicIds.contains(topic.id)))
                    }
                }
            }

            // The request is invoked a second time here. Area-of-interest items take their follow
            // state from their parent's id, and only id and name are carried into the new Topic.
            val notAdaptiveTopics = request.invoke().items
                ?.filter { topic -> topic.type == Topic.Type.areaMinusOfMinusInterest }
                ?.map { topic -> TopicItem(Topic(topic.id, topic.name), followedTopicIds.contains(topic.parentId)) }
                .orEmpty()
            // Area-of-interest items come first, followed by regions, sport and breaking news in
            // the order built above.
            topicItems.value = notAdaptiveTopics.orEmpty() + adaptiveTopics
        } catch (e: Exception) {
            // On failure topicItems keeps its previous value.
            ErrorLogger.error(e, "Failed to unwrap topics body")
        }
    }
}
