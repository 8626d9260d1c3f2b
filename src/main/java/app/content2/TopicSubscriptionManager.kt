package app.content2

import app.accessibility.LogLevel
import app.di.Logger
import app.prefs.PreferencesProvider
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import nl.beltevia.news.models.Settings
import nl.beltevia.news.models.Topic

/**
 * Keeps two comma-joined preference lists: "subscribed_topics_target" holds the topics the user
 * wants, and "subscribed_topics_actual" holds those Firebase has confirmed. Per-topic failure
 * counts are stored as JSON under "topic_retry_counts".
 */
class TopicSubscriptionManager(private val config: firebase.FirebaseHandler) {

    private val preferences = PreferencesProvider.getPreferences()

    suspend fun cleanUpSelritiaTopics() {
        preferences.getString("last_selritia_added")?.let {
            // The value is written as Instant.toString() (ISO with a Z offset), so it is read back as
            // an Instant.
            val dateTime = Instant.parse(it)
            val daysBetween = dateTime.daysUntil(Clock.System.now(), TimeZone.UTC)
            // Selritia topics are kept until at least 3 whole days have passed since the last one
            // was added. The timestamp stays stored until then.
            if (daysBetween < 3) {
                Logger.log(
                    LogLevel.Info,
                    TopicSubscriptionManager::class.simpleName,
                    "Last selritia topic was added on $dateTime. 3 days did not elapse yet."
                )
                return
            }

            Logger.log(
                LogLevel.Info,
                TopicSubscriptionManager::class.simpleName,
                "Last selritia topic was added $daysBetween ago, removing all selritia " +
                        "topics."
            )

            val liveBlogsToRemove = mutableSetOf<String>()
            subscribedTopics.forEach {
                if (it.startsWith("selritia~%")) {
                    liveBlogsToRemove.add(it)
                }
            }

            if (liveBlogsToRemove.isNotEmpty()) {
                val newTopics = subscribedTopics - liveBlogsToRemove
                setTopics(newTopics)
            }

            // The marker is cleared even when no selritia topics were found, so the check does not
            // run again until a new selritia topic is added.
            preferences.remove("last_selritia_added")
        }
    }

    /**
     * This reads the target list, not the one confirmed by Firebase, so callers see the wanted
     * state at once.
     */
    val subscribedTopics: List<String>
        get() = preferences.getString("subscribed_topics_target")?.split(",")?.filter { it.isNotEmpty() } ?: listOf()

    /**
     * Update the list of subscribed topics.
     * Make sure that this list contains [Topic.id]s.
     *
     * Synchronization with Firebase is then performed by the [synchronize] method.
     *
     * @param[topics] The list of topics to be synchronized
     */
    suspend fun setTopics(topics: List<String>) {
        Logger.log(LogLevel.Verbose, TopicSubscriptionManager::class.simpleName, "Set topics called")
        // Blank ids are dropped because an empty entry would disappear anyway when the
        // comma-joined string is read back.
        val validTopics = topics.filter { it.isNotBlank() }

        if (validTopics.size < topics.size) {
            val invalidTopicsMessage =
                "The following topics are not valid, and will not be subscribed onto: " +
                        "${(topics.toSet() - validTopics.toSet()).joinToString(", ")}"
            Logger.log(
                LogLevel.Warning,
                TopicSubscriptionManager::class.simpleName,
                invalidTopicsMessage
            )
        }

        // Save the date when a selritia topic is added, so that the app can remove all selritia topics if
        // the last selritia topic was added some days ago.
        if (validTopics.isNotEmpty()) {
            if (validTopics.any { it.startsWith("selritia~%") }) {
                preferences.putString("last_selritia_added", Clock.System.now().toString())
            }
        }

        // Duplicates are removed and the list is sorted so the same topics always give the same
        // stored string. For example, [b, a, b] is saved as "a,b".
        preferences.putString("subscribed_topics_target", validTopics.toSet().sorted().joinToString(","))

        synchronize()
    }

    /**
     * Call this function if there are changes to the Settings file
     */
    suspend fun applySettingsChange(
        newData: List<Topic>,
        oldData: List<Topic>,
        oldSettings: Settings,
        newSettings: Settings
    ) {
        fun lookupTopic(from: List<Topic>, topicIds: Collection<String>): List<Topic> =
            from.filter { topicIds.contains(it.id) }

        fun lookupTopicShared(from: List<Topic>, topicIds: Collection<String?>): List<Topic> =
            from.filter { topicIds.contains(it.sharedId) }

        // This step is required because new IDs can be generated for the same news stories.
        // Hence, if we are subscribed on "Irak~102059", then we will look up all topics with same
        // [sharedId]s, and then look for the new news story that replaced this sharedId (e.g. "Irak~111900")
        val newStories = lookupTopic(
            oldData,
            subscribedTopics
        ).map { it.sharedId }

        val oldStories = lookupTopicShared(newData, newStories).map { it.sharedId }

        val newTopics2 = lookupTopicShared(newData, oldStories).map { it.id }

        val oldTopics2 = lookupTopicShared(oldData, oldStories).map { it.id }

        val topicsToRemove = oldTopics2.toMutableList()
        val topicsToAdd = newTopics2.toMutableList()

        run {
            // News topics that need to be replaced
            val oldIndex = oldSettings.general.breakingNewsTopicId
            val newIndex = newSettings.general.breakingNewsTopicId
            // If the id did not change, the old id is removed and then added back. The
            // subscription is kept: [x] - [x] + [x] gives [x].
            if (subscribedTopics.contains(oldIndex)) {
                topicsToRemove.add(oldIndex)
                topicsToAdd.add(newIndex)
            }

            val oldSportIndex = oldSettings.general.sportTopicId
            val newSportIndex = newSettings.general.sportTopicId
            // Only runs when an old sport id exists and is followed. If the new settings have no
            // sport id, the topic is only unsubscribed.
            if (oldSportIndex != null && subscribedTopics.contains(oldSportIndex)) {
                topicsToRemove.add(oldSportIndex)
                if (newSportIndex != null) {
                    topicsToAdd.add(newSportIndex)
                }
            }
        }

        // List minus removes every copy of a removed id. Any duplicate adds are merged later by
        // setTopics.
        val newList = (subscribedTopics - topicsToRemove) + topicsToAdd

        if (topicsToRemove.isNotEmpty()) {
            Logger.log(
                LogLevel.Verbose,
                TopicSubscriptionManager::class.simpleName,
                "Unsubscribing from: $topicsToRemove"
            )
        }
        if (topicsToAdd.isNotEmpty()) {
            Logger.log(
                LogLevel.Verbose,
                TopicSubscriptionManager::class.simpleName,
                "Subscribing onto: $topicsToAdd"
            )
        }
        Logger.log(
            LogLevel.Verbose,
            TopicSubscriptionManager::class.simpleName,
            "New topics list: $newList"
        )

        setTopics(newList)
    }

    /**
     * Synchronizes the actual subscribed topics with the target topics at Firebase.
     */
    suspend fun synchronize() {
        Logger.log(
            LogLevel.Verbose,
            TopicSubscriptionManager::class.simpleName,
            "Synchronize called."
        )
        val actual = preferences.getString("subscribed_topics_actual")?.split(",")?.filter {
            !it.isNullOrBlank()
        }?.toSet() ?: setOf()

        val target = preferences.getString("subscribed_topics_target")?.split(",")?.filter {
            !it.isNullOrBlank()
        }?.toSet() ?: setOf()

        // Both sides are compared as sets, so order and duplicates in the stored strings do not
        // cause a sync.
        if (actual == target) {
            // Nothing to do, already in sync
            Logger.log(
                LogLevel.Verbose,
                TopicSubscriptionManager::class.simpleName,
                "Topics are in sync with Firebase."
            )
            return
        }

        val toAdd = target - actual
        val toRemove = actual - target

        // m and n are working copies of actual and target. They are changed as each Firebase call
        // finishes and are written back to preferences.
        val m = actual.toMutableSet()
        val n = target.toMutableSet()

        // LinkedHashMap is used because it retains key order
        val retryCounts = (preferences.getString("topic_retry_counts")?.let {
            // An empty or unparsable stored value resets every retry count to zero instead of
            // failing the sync.
            if (it.isEmpty()) {
                mapOf<String, Int>()
            } else {
                try {
                    Json.decodeFromString(MapSerializer(String.serializer(), Int.serializer()), it)
                } catch (e: Exception) {
                    mapOf<String, Int>()
                }
            }
        } ?: mapOf()).toMutableMap()

        // The result is task.isSuccessful, so a failed subscription returns false instead of
        // throwing. Callers treat false as "retry later".
        suspend fun addWithFirebase(t: String): Boolean = suspendCoroutine { cont ->
            FirebaseMessaging.getInstance().subscribeToTopic(t).addOnCompleteListener { task ->
                cont.resume(task.isSuccessful)
            }
        }

        suspend fun removeWithFirebase(t: String): Boolean = suspendCoroutine { cont ->
            FirebaseMessaging.getInstance().unsubscribeFromTopic(t).addOnCompleteListener { task ->
                cont.resume(task.isSuccessful)
            }
        }

        for (t in toAdd) {
            val success = addWithFirebase(t)
            if (success) {
                Logger.log(
                    LogLevel.Verbose,
                    TopicSubscriptionManager::class.simpleName,
                    "Subscribed to FCM topic: $t"
                )
                m.add(t)
                // Actual is saved after every single success, so progress survives if the loop is
                // interrupted. A later sync then only retries what is still different.
                preferences.putString("subscribed_topics_actual", m.joinToString(","))

                // Just to be complete, also cleanup retry count
                val exists = retryCounts.remove(t)
                if (exists != null) {
                    preferences.putString(
                        "topic_retry_counts",
                        Json.encodeToString(
                            MapSerializer(String.serializer(), Int.serializer()),
                            retryCounts
                        )
                    )
                }
            } else {
                val retries = retryCounts[t] ?: 0
                Logger.log(
                    LogLevel.Warning,
                    TopicSubscriptionManager::class.simpleName,
                    "Could not subscribe to FCM topic '$t'. We will retry later (retries before = $retries)."
                )
                // A topic may fail 5 times, counted 0 to 5. On the sixth failure (retries == 5) it
                // is dropped from the target, so later syncs stop retrying it.
                if (retries < 5) {
                    retryCounts.put(t, retries + 1)
                } else {
                    retryCounts.remove(t)

                    // It is also necessary to remove it from the target list, otherwise, Firebase
                    // will keep on being triggered every time the topics are synchronized
                    n.remove(t)
                    preferences.putString("subscribed_topics_target", n.joinToString(","))
                }
                preferences.putString(
                    "topic_retry_counts",
                    Json.encodeToString(
                        MapSerializer(String.serializer(), Int.serializer()),
                        retryCounts
                    )
                )
            }
        }

        for (t in toRemove) {
            val success = removeWithFirebase(t)
            if (success) {
                Logger.log(
                    LogLevel.Info,
                    TopicSubscriptionManager::class.simpleName,
                    "Unsubscribed from FCM topic: $t"
                )
                m.remove(t)
                preferences.putString("subscribed_topics_actual", m.joinToString(","))

                val exists = retryCounts.remove(t)
                if (exists != null) {
                    preferences.putString(
                        "topic_retry_counts",
                        Json.encodeToString(
                            MapSerializer(String.serializer(), Int.serializer()),
                            retryCounts
                        )
                    )
                }
            } else {
                val retries = retryCounts[t] ?: 0
                Logger.log(
                    LogLevel.Warning,
                    TopicSubscriptionManager::class.simpleName,
                    "Could not unsubscribe from topic '$t'. We will retry later (retries before = $retries)."
                )
                // Same limit as for subscribing. After the sixth failure the topic is put back
                // into the target instead, so target matches the still-subscribed actual state.
                if (retries < 5) {
                    retryCounts.put(t, retries + 1)
                } else {
                    retryCounts.remove(t)

                    n.add(t)
                    preferences.putString("subscribed_topics_target", n.joinToString(","))
                }
                preferences.putString(
                    "topic_retry_counts",
                    Json.encodeToString(
                        MapSerializer(String.serializer(), Int.serializer()),
                        retryCounts
                    )
                )
            }
        }
    }

    // Returns true if the user now follows this topic
    suspend fun toggleTopic(topicId: String): Boolean {
        // The check uses the target list, so a toggle takes effect even while Firebase is still
        // out of sync.
        if (!subscribedTopics.contains(topicId)) {
            setTopics(subscribedTopics + topicId)
            return true
        } else {
            setTopics(subscribedTopics - topicId)
            return false
        }
    }
}
