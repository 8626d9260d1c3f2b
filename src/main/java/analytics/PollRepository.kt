/*
 * Sends a poll vote through PollService, then fetches and returns the poll's results, while
 * remembering up to 100 recent poll ids and option ids in the private "poll_preferences"
 * SharedPreferences. The init block loads the stored comma-joined ids on the configured
 * dispatcher, so it runs apart from the constructor. vote derives both ids from URL path segments,
 * calls votePoll, records the ids through saveVote, and then calls fetchPoll.
 */
package analytics

import android.content.Context
import android.net.Uri
import app.api.PollService
import app.viewcompat.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import nl.beltevia.news.models.Poll
import nl.beltevia.news.models.PollOption
import nl.beltevia.news.models.PollResults

class PollRepository(
    private val context: Context,
    scope: CoroutineScope,
    appConfig: AppConfig,
    private val repository: PollService
) {

    /**
     * Insertion-ordered, so first() is the oldest id. saveVote keeps each set at 100 entries or
     * fewer.
     */
    @JvmField val pollIds = LinkedHashSet<String>(100)
    @JvmField val optionIds = LinkedHashSet<String?>(100)

    init {
        scope.launch(appConfig.dispatcher) {
            val prefs = context.getSharedPreferences("poll_preferences", Context.MODE_PRIVATE)
            // A missing key leaves the set as it is.
            prefs.getString("poll_ids", null)?.let { pollIds.addAll(it.split(",")) }
            prefs.getString("option_ids", null)?.let { optionIds.addAll(it.split(",")) }
        }
    }

    fun extractPollId(poll: Poll): String {
        // Takes the second path segment of the poll URL, so "/polls/abc/vote" gives "abc". A path
        // with fewer than two segments falls back to poll.id.
        return (Uri.parse(poll.url).pathSegments.getOrNull(1) ?: poll.id)
    }

    /**
     * Once a set exceeds 100 entries, its oldest entry is evicted. The whole set is then rewritten
     * as one string with apply(). Re-adding an existing id keeps its old position.
     */
    private fun saveVote(pollId: String, optionId: String) {
        pollIds.add(pollId)
        if (pollIds.size > 100) {
            pollIds.remove(pollIds.first())
        }
        val prefs = context.getSharedPreferences("poll_preferences", Context.MODE_PRIVATE)
        prefs.edit().putString("poll_ids", pollIds.joinToString(",")).apply()

        optionIds.add(optionId)
        if (optionIds.size > 100) {
            optionIds.remove(optionIds.first())
        }
        val prefs2 = context.getSharedPreferences("poll_preferences", Context.MODE_PRIVATE)
        prefs2.edit().putString("option_ids", optionIds.joinToString(",")).apply()
    }

    suspend fun vote(item: Poll, option: PollOption, opinion: String?): PollResults? {
        // An exception from voting, saving or fetching is logged, and null is returned.
        try {
            val pollId = extractPollId(item)
            val optionId = try {
                // Uses the last segment of the vote URL, so "/vote/xyz" gives "xyz". An empty
                // path, or a parse exception, falls back to option.id.
                Uri.parse(option.voteUrl).pathSegments.lastOrNull() ?: option.id
            } catch (throwable: Exception) {
                AppLogger.error(throwable, "Could not parse poll option ID from poll option vote URL")
                option.id
            }
            // Vote
            repository.votePoll(pollId, optionId, opinion)
            // Runs only after votePoll returns without throwing.
            saveVote(pollId, optionId)
            // Get results
            val response = repository.fetchPoll(pollId, opinion)
            return response.processResponse()
        } catch (throwable: Exception) {
            AppLogger.error(throwable, "Unable to vote or get results!")
        }
        return null
    }

}
