/*
 * Fetches post lists, records which post ids each response's query key returned, and lets a caller
 * evict a post by re-requesting the query key that listed it. fetchByUrl sends absolute http or
 * https URLs straight to the API's ktor client. Any other string is treated as a path for a GET
 * through ApiClient.sendRequest.
 */
package analytics

import app.api.LumiqApi
import api.RequestConfig
import api.ApiClient
import api.HttpMethod
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.utils.EmptyContent
import nl.beltevia.news.models.lumiq.LumiqResponse
import java.net.URLEncoder

class PostsRepository(
    private val api: LumiqApi,
) {
    /**
     * Maps each query key to the post ids its latest response listed; a later response with the
     * same key replaces the set.
     */
    private val postIdsByQuery = mutableMapOf<String, Set<String>>()

    suspend fun fetchPosts(url: String, accountId: String?): LumiqResponse {
        // For example, "a b" is encoded as "a+b". A null account id stays null.
        val accountIdEncoded = accountId?.let { URLEncoder.encode(accountId, "UTF-8") }
        val response = api.fetchLumiqResponse(url, accountIdEncoded).body()
        // A response without a key, or with null or empty items, leaves the map unchanged. Null
        // items and null ids are dropped.
        if (response.queryKey != null && !response.items.isNullOrEmpty()) {
            postIdsByQuery[response.queryKey!!] = response.items?.mapNotNull { it?.id }?.toSet() ?: setOf()
        }
        return response
    }

    suspend fun fetchByUrl(url: String): Any {
        return if (url.startsWith("https://", ignoreCase = true) || url.startsWith("http://", ignoreCase = true)) {
            api.client.request(url)
        } else {
            api.sendRequest(
                RequestConfig(
                    method = HttpMethod.GET,
                    path = url,
                    query = mutableMapOf(),
                    headers = mutableMapOf(),
                ), EmptyContent
            )
        }
    }

    suspend fun evictQuery(postId: String) {
        // If several keys hold the id, the first in insertion order wins. The key is removed
        // before the refetch, and the refetched result is not recorded, so that query is tracked
        // again only after a later fetchPosts.
        val queryKey = postIdsByQuery.entries.find { it.value.contains(postId) }?.key
        if (queryKey != null) {
            postIdsByQuery.remove(queryKey)
            fetchByUrl(queryKey)
        }
    }
}

/** The API's ktor client, which ApiClient offers as httpClient. */
private val ApiClient.client: HttpClient
    get() = httpClient
