/*
 * Fetches one recommendations lane from the personalisation API and pairs the requesting lane with
 * the result. The pair holds null when the lane has no items or any step throws. Link fields from
 * the requesting lane are merged over the server's values.
 */
package app.content2

import app.accessibility.LogLevel
import app.di.Logger
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.Lane
import nl.beltevia.news.models.RecommendationsLane

suspend fun PersonalisationManager.loadLane(lane: RecommendationsLane): Pair<ContentItem2, Lane?> {
    try {
        val response = personalisationApi.fetchLane(
            contentType = sessionInfo.acceptHeader,
            service = lane.queryParams as Map<String, Any?>?,
            hasGroup = isTestGroup(),
            authorization = accessTokenProvider.authority,
            subscriberId = subscriberId
        )
        val result = response.processResponse()
        if (!isTestGroup()) {
            // The server's test group is stored only when none is set yet. A value that toInt
            // cannot parse sends the lane to the catch.
            result.splitTestGroup?.let {
                val testGroup = it.toInt()
                settingsRepository.setTestGroup(testGroup)
            }
        }
        if (result.items.isEmpty()) {
            // Lane is empty
            return lane to null
        }
        // A non-null value on the requesting lane wins. For example, a lane moreLinkTitle of null
        // with a server value of "More" keeps "More".
        return lane to result.copy(
            links = lane.links ?: result.links,
            moreLinkTitle = lane.moreLinkTitle ?: result.moreLinkTitle,
            moreLinkType = lane.moreLinkType ?: result.moreLinkType
        )
    } catch (e: Exception) {
        Logger.log(LogLevel.Warning, null, message = "Unable to resolve lane recommendation: $e")
        return lane to null
    }
}
