/*
 * Decides whether personalised recommendations apply, rewrites a page's component list with them,
 * and sends ratings based on how long articles and videos were viewed. personalisePage makes one
 * page-wide request through fetchRecommendationsTogether when the page metadata has a
 * personalisationId, and loads each component through fetchRecommendations otherwise. Both paths
 * feed mergeComponents, which replaces, removes or inserts components and refills blockContexts.
 * load sets enabled from the stored consent before calling startPersonalisation. Ratings need a
 * subscriberId or an authority, and article ratings are checked against viewedArticles, which init
 * restores from preferences and each sent rating writes back.
 */
package app.content2

import app.accessibility.LogLevel
import app.di.Logger
import app.logging.CrashlyticsLogger
import app.npo.session.AuthService
import app.npo.session.NpoSessionManager
import app.api.RecommendationService
import analytics.LanguageManager
import errors.getStackTraceString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.view.ViewUtils
import nl.beltevia.news.models.AssetRating
import nl.beltevia.news.models.AssetRatingProperties
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.Grid
import nl.beltevia.news.models.Lane
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.PersonalisedBlockSeries
import nl.beltevia.news.models.RecommendationsGrid
import nl.beltevia.news.models.RecommendationsLane
import nl.beltevia.news.models.RecommendationsNewsCategoryList
import nl.beltevia.news.models.VideoAssetRatingProperties
import nl.beltevia.news.models.VideoRecommendationParams
import app.prefs.PreferencesProvider.getPreferences
import kotlin.math.roundToInt

/**
 * Holds the consent flag, the subscriber id and the viewed-article timers that every fetch and
 * rating call reads, so one instance is shared by all of them.
 */
class PersonalisationManager(
    val settingsRepository: UserPreferences,
    val personalisationApi: RecommendationService,
    val accessTokenProvider: AuthService,
    val sessionInfo: LanguageManager,
    crashlyticsLogger: CrashlyticsLogger,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other children, but
     * awaitAll in fetchRecommendations still rethrows the first failure to its caller.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Separate from settingsRepository.preferences; it only stores the viewed-article cache that
     * init reads and saveViewedArticles writes.
     */
    private val preferences = getPreferences()
    /**
     * Read once at construction; a null value means no subscriber is stored yet, and it is what
     * lets startPersonalisation go on to registration.
     */
    @JvmField
    var subscriberId: String? =
        settingsRepository.preferences.getString("user_setting_personalization_subscribder_id")
    /**
     * Guards startPersonalisation against starting a second registration while one is still
     * running.
     */
    var launched = false

    /**
     * False until load reads the consent; while false, startPersonalisation, personalisePage and
     * both recommendation fetches return without doing anything.
     */
    @JvmField
    var enabled = false

    // The article last opened with rating events and when (TrackingInfoCoroutine sets both,
    // RatingTrackingCoroutine rates it on leaving).
    @JvmField
    var lastRequestKey: String? = null
    @JvmField
    var lastUpdatedMillis: Long? = null

    // Contains the article IDs and the number of seconds they have been visible.
    private val viewedArticles = ArrayList<Pair<String, Int>>()
    /**
     * Held while the list is trimmed and while an article entry is replaced, but not while the
     * list is read.
     */
    private val mutex = Mutex()

    /**
     * Restores the viewed-article timers saved by saveViewedArticles, which are stored as
     * "id=seconds" entries joined by commas.
     */
    init {
        preferences.getString("personalization_article_id_timer_cache")?.let { result ->
            val timerData = mutableListOf<Pair<String, Int>>()
            for (str in result.split(",")) {
                // An id that contains "=" splits into more than two parts, and an empty cache
                // string gives one empty part; both fail the size check and are skipped.
                val split = str.split("=")
                if (split.size == 2) {
                    val key = split[0]
                    // Entries whose seconds value is not an integer are dropped instead of failing
                    // the whole load.
                    val value = split[1].toIntOrNull()
                    if (value != null) timerData.add(key to value)
                }
            }
            Logger.log(LogLevel.Verbose, null, "Personalization retrieved ${timerData.size} items from the cache.")
            viewedArticles.addAll(timerData)
        }
    }

    // At start (splash) the consent the cookie wall stored decides whether personalisation runs.
    fun load() {
        // A missing value does not equal true, so no stored consent counts as refused.
        enabled = settingsRepository.preferences.getBoolean("has_recommendations_consent") == true
        startPersonalisation()
    }

    /**
     * Starts subscriber registration only when every guard below passes; each guard returns
     * silently, so calling it repeatedly is harmless.
     */
    fun startPersonalisation() {
        // When the token provider is an NpoSessionManager, no subscriber registration is started.
        if (accessTokenProvider is NpoSessionManager) {
            return
        }
        if (!enabled) {
            return
        }
        if (subscriberId != null) {
            return
        }
        if (launched) {
            return
        }
        // Set before launching, so only one registration runs at a time; registerSubscriber clears
        // it when it ends, so a failed registration is tried again on a later call.
        launched = true
        scope.launch { registerSubscriber() }
    }

    /**
     * Returns the pairs of requested component and loaded recommendation together with the merged
     * list; a null first value means the page should stay as it is, and in that case the input
     * components come back unchanged.
     */
    private suspend fun fetchRecommendations(components: List<ContentItem2>):
            Pair<List<Pair<ContentItem2, ContentItem2?>>?, List<ContentItem2>> {
        if (!enabled) return null to components

        if (subscriberId == null && accessTokenProvider.authority == null) {
            Logger.log(
                LogLevel.Warning,
                PersonalisationManager::class.simpleName,
                "SubscriberId and CalbeliaAccessToken are not defined."
            )
            return null to components
        }

        // Fetch only components that need to be personalised
        val componentsToFetch = components.filter {
            // These four types are the only ones sent for loading; every other component passes
            // through mergeComponents untouched.
            it is RecommendationsLane ||
                    it is RecommendationsGrid ||
                    it is RecommendationsNewsCategoryList ||
                    it is PersonalisedBlockSeries
        }
        // With no personalisable component, nothing is launched and the page is left unchanged.
        if (componentsToFetch.isEmpty()) {
            return null to components
        }

        // Load all recommendation components asynchronously
        val futureRecommendations = componentsToFetch.map { c ->
            when (c) {
                is RecommendationsLane -> {
                    // Each load runs concurrently in the manager's scope, and the results keep the
                    // order of componentsToFetch.
                    scope.async { loadLane(c) }
                }

                is RecommendationsGrid -> {
                    scope.async { loadGrid(c) }
                }

                is RecommendationsNewsCategoryList -> {
                    scope.async { loadNewsCategoryList(c) }
                }

                is PersonalisedBlockSeries -> {
                    // The series is its own result (PersonalisedBlockSeriesLambda, this block in
                    // compiled form).
                    scope.async { c to c }
                }

                else -> throw RuntimeException(
                    "Unexpected recommendation component: $c"
                )
            }
        }
        val recommendations = futureRecommendations.awaitAll()

        val mixedComponents = mergeComponents(components, recommendations)

        return recommendations to mixedComponents
    }

    /**
     * Maps the id of each inserted or replacing component to the "context" query parameter of the
     * component it came from; it is cleared at the start of every merge, so it only reflects the
     * most recent page.
     */
    val blockContexts = LinkedHashMap<String, String>()
    /**
     * Applies recommendations to a copy of components in order. A pair whose first id is in the
     * list replaces that entry, or removes it when the recommendation has no id. A pair whose id
     * is not in the list is inserted after the component whose id is its prefix. All
     * PersonalisedBlockSeries placeholders are dropped at the end.
     */
    private fun mergeComponents(
        components: List<ContentItem2>,
        recommendations: List<Pair<ContentItem2, ContentItem2?>>,
    ): List<ContentItem2> {
        val updatedComponents = components.toMutableList()

        val newComponents = mutableSetOf<String>()
        blockContexts.clear()
        for (x in recommendations) {
            val componentId = x.first.id
            if (componentId != null) { // Scenario: lane is replaced by personalized lane
                newComponents.add(componentId)

                // Find the index in the original list, if found we replace this component
                // with the recommended component if it has an ID
                // otherwise => don't display anything
                val index = updatedComponents.indexOfFirst { it.id == x.first.id }
                // Replacing in place keeps the position, so the following indices stay valid for
                // later pairs.
                if (index >= 0) {
                    if (x.second?.id == null) {
                        updatedComponents.removeAt(index)
                    } else {
                        updatedComponents[index] = x.second!!
                        val queryParams = when (val component = x.first) {
                            is RecommendationsLane -> component.queryParams["context"] as String?
                            is RecommendationsNewsCategoryList -> component.queryParams["context"] as String?
                            is RecommendationsGrid -> component.queryParams?.get("context") as String?
                            is PersonalisedBlockSeries -> component.queryParams?.get("context") as String?
                            else -> null
                        }
                        if (queryParams != null) {
                            blockContexts[x.second!!.id!!] = queryParams
                        }
                    }
                } else {
                    // Scenario: lane IDs 'add-0', 'add-1', ... are dynamically inserted
                    // new lane ID = <old component ID> + '-' + <index>
                    val oldIndex1 = updatedComponents.indexOfFirst { c ->
                        c.id?.let { x.first.id?.startsWith(it) } == true
                    }
                    if (oldIndex1 >= 0) {
                        val component = updatedComponents[oldIndex1] as? PersonalisedBlockSeries
                        val oldComponentId = updatedComponents[oldIndex1].id ?: ""
                        val newId = x.first.id
                        // For "mix-2" with the old id "mix", removing the prefix leaves "-2", then
                        // removing the dash leaves "2", so newIndex is 2.
                        val suffix = newId?.removePrefix(oldComponentId)?.removePrefix("-")
                        val newIndex = suffix?.toIntOrNull()
                        if (newIndex != null && x.second != null) {
                            // This always yields the recommendation's own id, so only
                            // recommendations that have an id are inserted.
                            val queryParams = when (val rec = x.second?.id) {
                                rec -> rec
                                else -> null
                            }
                            if (queryParams != null) {
                                if (component != null) {
                                    component.queryParams?.get("context")?.let { context ->
                                        blockContexts[x.second!!.id!!] = context as String
                                    }
                                }
                                // The series is still in the list while inserting. "mix-0" goes to
                                // index 4 and pushes the series to 5, "mix-1" goes to 5 and
                                // "mix-2" goes to 6, so once the series is filtered out the three
                                // items sit in order where it was. This depends on the pairs
                                // arriving in suffix order.
                                updatedComponents.add(newIndex + oldIndex1, x.second!!)
                            }
                        }
                    }
                }
            }
        }

        // Discard remaining personalised components
        return updatedComponents.filter { it !is PersonalisedBlockSeries }
    }

    /**
     * Does not check enabled or the subscriber. Any failure, including a failed cast of the items,
     * is logged and gives an empty list.
     */
    suspend fun fetchVideoRecommendations(
        params: VideoRecommendationParams
    ): List<ContentItem2> {
        try {
            val response = personalisationApi.fetchVideo(
                sessionInfo.acceptHeader,
                subscriberId,
                params.queryParams
            )
            @Suppress("UNCHECKED_CAST")
            return response.processResponse().items as List<ContentItem2>
        } catch (e: Exception) {
            Logger.log(LogLevel.Warning, null, "Personalization video recommendations threw an error: $e")
        }
        return emptyList()
    }

    /**
     * Any stored integer, including 0, counts as belonging to a test group.
     */
    fun isTestGroup() = settingsRepository.preferences.getInt("user_setting_test_group") != null

    /**
     * Fetches every recommendation for the page in one request and matches them to components by
     * id. Any exception is logged and the components are returned unchanged with a null first
     * value.
     */
    suspend fun fetchRecommendationsTogether(
        components: List<ContentItem2>,
        personalisationId: String,
    ): Pair<List<Pair<ContentItem2, ContentItem2?>>?, List<ContentItem2>> {
        if (!enabled) {
            return null to components
        }
        // Without a subscriber id or an authority, there is nothing to identify the user to the
        // service.
        if (subscriberId == null && accessTokenProvider.authority == null) {
            return null to components
        }
        try {
            // Fetch all recommendations
            @Suppress("UNCHECKED_CAST")
            val recommendations = personalisationApi.fetchPage(
                sessionInfo.acceptHeader,
                personalisationId,
                hasGroup = isTestGroup(),
                authorization = accessTokenProvider.authority,
                subscriberId = subscriberId
            ).processResponse().items as List<ContentItem2>

            // If two recommendations share an id, the later one wins. A component with a null id
            // matches a recommendation whose id is null.
            val idToRec = hashMapOf<String?, ContentItem2>()
            for (x in recommendations) {
                idToRec[x.id] = x
            }

            // Components that have no matching recommendation are left out of the pairs, so
            // mergeComponents keeps them as they are, except for series, which the final filter
            // removes.
            val components2 = components.mapNotNull { x ->
                val rec = idToRec[x.id]
                if (rec != null) {
                    // Check test group
                    if (!isTestGroup()) {
                        val splitTestGroup = when (rec) {
                            is Lane -> rec.splitTestGroup
                            is Grid -> rec.splitTestGroup
                            is NewsCategoryList -> rec.splitTestGroup
                            is PersonalisedBlockSeries -> rec.splitTestGroup
                            else -> null
                        }
                        splitTestGroup?.let {
                            val intResult = it.toInt()
                            settingsRepository.setTestGroup(intResult)
                        }
                    }

                    // Keep the requested lane's title, thumbnail ratio and links where they are set
                    if (rec is Lane && x is RecommendationsLane) {
                        // Each field prefers the requested lane's value and falls back to the
                        // recommendation's only when the requested one is null.
                        val moreLinkTitle = x.moreLinkTitle ?: rec.moreLinkTitle
                        val thumbnailRatio = x.thumbnailRatio ?: rec.thumbnailRatio
                        val links = x.links ?: rec.links
                        val lane = rec.copy(
                            links = links,
                            moreLinkTitle = moreLinkTitle,
                            thumbnailRatio = thumbnailRatio
                        )
                        x to lane
                    } else {
                        x to rec
                    }
                } else {
                    null
                }
            }

            // Distribute 'mixed' block items across multiple lanes
            val splitComponents = mutableListOf<Pair<ContentItem2, ContentItem2?>>()
            for ((from, to) in components2) {
                val items = (to as? PersonalisedBlockSeries)?.items
                val fromIsSeries = from is PersonalisedBlockSeries
                val toIsSeries = to is PersonalisedBlockSeries
                // Only a series paired with a non-empty series is split. Any other pair, including
                // a series with no items, is passed through as a single pair.
                if (fromIsSeries && toIsSeries && items != null && items.isNotEmpty()) {
                    // Separate mixed lane from recommendations, with IDs '<component-id>-0', '<component-id>-1', ...
                    val list = items.mapIndexed { i, el ->
                        val pbs = from as PersonalisedBlockSeries
                        // Each copy keeps the parent's queryParams, so mergeComponents can still
                        // record the parent's context for every split item.
                        val fromCopy = PersonalisedBlockSeries(
                            id = "${pbs.id}-$i",
                            type = pbs.type, alternate = pbs.alternate,
                            subjects = pbs.subjects, showAnyway = pbs.showAnyway, queryParams = pbs.queryParams,
                            items = pbs.items, splitTestGroup = pbs.splitTestGroup
                        )
                        fromCopy to el
                    }
                    splitComponents.addAll(list)
                } else {
                    splitComponents.add(from to to)
                }
            }

            val mixedComponents = mergeComponents(components, splitComponents)

            return splitComponents to mixedComponents
        } catch (e: Exception) {
            Logger.log(LogLevel.Warning, null, "Could not fetch recommendations together!\n${e.getStackTraceString()}")
        }
        return null to components
    }

    /**
     * A personalisationId in the page metadata selects the single-request path. Otherwise each
     * component is loaded separately, and a failure in any of those loads propagates from here.
     */
    suspend fun personalisePage(page: Page): Page {
        if (!enabled) {
            return page
        }
        page.metadata?.personalisationId?.let {
            return personalisePageComponents(page, personalisationId = it)
        }
        val (recommendations, mixedComponents) = fetchRecommendations(page.components)
        if (recommendations == null) {
            return page
        }
        // Builds the page from the merged components and the layouts remapped with the
        // recommendation pairs.
        return Page.`copy$default`(page, mixedComponents, ViewUtils.remapComponents(page.layouts, recommendations), 0)
    }

    private suspend fun personalisePageComponents(page: Page, personalisationId: String): Page {
        // Catches whatever fetchRecommendationsTogether lets escape, so this path always returns a
        // page.
        try {
            val (recommendations, mixedComponents) = fetchRecommendationsTogether(page.components, personalisationId)
            if (recommendations == null) {
                return page
            }
            return Page.`copy$default`(page, mixedComponents, ViewUtils.remapComponents(page.layouts, recommendations), 0)
        } catch (e: Exception) {
            Logger.log(
                LogLevel.Warning, this::class.simpleName,
                "Unable to fetch personalization components together\n${e.getStackTraceString()}"
            )
        }
        return page
    }
    
    /**
     * Keeps only the newest 200 entries, since new entries are appended at the end. With 250
     * entries, the first 50 are removed before the list is written as "id=seconds" pairs joined by
     * commas.
     */
    private suspend fun saveViewedArticles() {
        if (viewedArticles.size > 200) {
            mutex.withLock {
                viewedArticles.subList(0, viewedArticles.size - 200).clear()
            }
        }
        val str = viewedArticles.joinToString(separator = ",") {
            "${it.first}=${it.second}"
        }
        preferences.putString("personalization_article_id_timer_cache", str)
    }

    /**
     * Sends one rating for the highest watched-percentage threshold the playback has reached.
     */
    suspend fun sendVideoRating(properties: VideoAssetRatingProperties, currentTime: Int, duration: Int) {
        if (subscriberId == null && accessTokenProvider.authority == null) {
            Logger.log(
                LogLevel.Warning,
                PersonalisationManager::class.simpleName,
                "SubscriberId and CalbeliaAccessToken are not defined."
            )
            return
        }
        @Suppress("SENSELESS_COMPARISON")
        val events = properties.events ?: return

        // Rescale to 0..100 interval
        var d = currentTime.toDouble().div(duration.toDouble()).times(100.0)
        // Anything past 98 percent counts as fully watched; for example, 99 of 100 seconds becomes
        // 100.
        if (d > 98) {
            d = 100.0
        }

        // Find event that matches current time *and* has the largest interval, e.g., 25%, 50%
        val maxEvent = events.filter { it.minTime != null && it.minTime!! <= d }
            .maxByOrNull { it.minTime!! } ?: return
        Logger.log(
            LogLevel.Verbose, PersonalisationManager::class.simpleName,
            "Video has been viewed for at least ${maxEvent.minTime}% of the total duration. Rating for: ${maxEvent.rating}"
        )
        // A failed post is only logged, and the method still returns normally.
        try {
            personalisationApi.postScore(
                sessionInfo.acceptHeader,
                properties.metadata,
                properties.userId,
                authorization = accessTokenProvider.authority,
                subscriberId = subscriberId,
                assetRating = AssetRating(maxEvent.rating)
            )
        } catch (e: Exception) {
            Logger.log(LogLevel.Warning, null, "Rating asset for personalization threw an error: $e")
        }
    }

    /**
     * Rates an article by the highest time threshold it has passed, and only when that threshold
     * is higher than the one already recorded for this article.
     */
    suspend fun sendArticleRating(
        assetId: String,
        userId: String,
        properties: AssetRatingProperties,
        elapsedMs: Long
    ) {
        if (subscriberId == null && accessTokenProvider.authority == null) {
            Logger.log(
                LogLevel.Warning,
                PersonalisationManager::class.simpleName,
                "SubscriberId and CalbeliaAccessToken are not defined."
            )
            return
        }

        // Only send rating for largest interval
        val duration = elapsedMs.div(1000.0)
        // The duration is in seconds, so 12500 ms becomes 12.5. This throws if events is null. If
        // no event has a minTime at or below the duration, nothing is sent.
        val maxEvent = properties.events!!.filter { it.minTime != null && it.minTime!! <= duration }
            .maxByOrNull { it.minTime!! } ?: return
        // Only send rating if the article was not opened before, or the overall open time is larger.
        val previous = viewedArticles.firstOrNull { it.first == assetId }
        // The stored value is the threshold's minTime rounded to an integer, not the measured
        // elapsed time.
        val timer = previous?.second
        // With 10 stored and a new threshold of 20, the entry is replaced and a rating is sent.
        // With 20 stored and a new threshold of 20, nothing is sent.
        if (timer == null || timer < maxEvent.minTime!!) {
            val assetEntry = assetId to maxEvent.minTime!!.roundToInt()
            // The entry is updated before the post, so the threshold is recorded and saved even
            // when the post fails.
            mutex.withLock {
                if (timer != null) {
                    viewedArticles.removeAll { it.first == assetId }
                }
                viewedArticles.add(assetEntry)
            }
            Logger.log(
                LogLevel.Verbose,
                PersonalisationManager::class.simpleName,
                "Article has been visible for at least ${maxEvent.minTime}s. Rating for: ${maxEvent.rating} "
            )
            try {
                personalisationApi.postScore(
                    sessionInfo.acceptHeader,
                    properties.metadata,
                    userId,
                    authorization = accessTokenProvider.authority,
                    subscriberId = subscriberId,
                    assetRating = AssetRating(maxEvent.rating)
                )
            } catch (e: Exception) {
                Logger.log(LogLevel.Warning, null, "Rating asset for personalization threw an error: $e")
            }

            // Persists after every new or raised timer, so the init of a later instance sees the
            // same history.
            saveViewedArticles()
        } else {
            Logger.log(
                LogLevel.Verbose, PersonalisationManager::class.simpleName,
                "Won't send rating for article $assetId because it was previously opened for more time."
            )
        }
    }
}
