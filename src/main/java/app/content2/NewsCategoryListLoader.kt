/*
 * Fetches a recommended news category list from the personalisation API. It pairs the requesting
 * list with the result, or with null when the result has no items or any step throws. Like the
 * lane and grid loaders, it may adopt a server-sent test group.
 */
package app.content2

import app.accessibility.LogLevel
import app.di.Logger
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.models.RecommendationsNewsCategoryList

suspend fun PersonalisationManager.loadNewsCategoryList(list: RecommendationsNewsCategoryList): Pair<ContentItem2, NewsCategoryList?> {
    try {
        val response = personalisationApi.fetchNewsCategories(
            contentType = sessionInfo.acceptHeader,
            service = list.queryParams as Map<String, Any?>?,
            hasGroup = isTestGroup(),
            authorization = accessTokenProvider.authority,
            subscriberId = subscriberId
        )
        val result = response.processResponse()
        // Set test group if the server returned one
        if (!isTestGroup()) {
            // Adopted only when no test group is set yet. A non-numeric value throws at toInt and
            // yields a null result.
            result.splitTestGroup?.let {
                val testGroup = it.toInt()
                settingsRepository.setTestGroup(testGroup)
            }
        }
        // Apply results
        if (result.items.isEmpty()) {
            // List is empty
            return list to null
        }
        return list to result
    } catch (e: Exception) {
        Logger.log(LogLevel.Warning, null, message = "Unable to resolve grid recommendation: $e")
        return list to null
    }
}
