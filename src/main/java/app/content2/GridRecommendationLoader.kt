/*
 * Fetches one recommendations grid from the personalisation API. It pairs the requesting grid with
 * the result, or with null when the result has no items or any step throws. The request carries
 * the session's accept header, the grid's query params, test-group state, authority and subscriber
 * id.
 */
package app.content2

import app.accessibility.LogLevel
import app.di.Logger
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.Grid
import nl.beltevia.news.models.RecommendationsGrid

suspend fun PersonalisationManager.loadGrid(grid: RecommendationsGrid): Pair<ContentItem2, Grid?> {
    try {
        val response = personalisationApi.fetchGrid(
            contentType = sessionInfo.acceptHeader,
            service = grid.queryParams,
            hasGroup = isTestGroup(),
            authorization = accessTokenProvider.authority,
            subscriberId = subscriberId
        )
        val result = response.processResponse()
        // Set test group if the server returned one
        if (!isTestGroup()) {
            // Only a user without a test group adopts one from the response. The value goes
            // through toInt, so a non-numeric string throws and the grid is paired with null.
            result.splitTestGroup?.let {
                val testGroup = it.toInt()
                settingsRepository.setTestGroup(testGroup)
            }
        }
        // Apply results
        if (result.items.isEmpty()) {
            // Grid is empty
            return grid to null
        }
        return grid to result
    } catch (e: Exception) {
        Logger.log(LogLevel.Warning, null, message = "Unable to resolve grid recommendation: $e")
        return grid to null
    }
}
