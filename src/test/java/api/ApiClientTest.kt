package api

import io.ktor.client.utils.EmptyContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalBackend

/**
 * ApiClient, the base of every API client, against the local stand-in of the backend at the local
 * environment's address.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @Serializable
    data class SubscribeRequest(val email: String)

    companion object {
        // AppEnvironment's local environment (environment 6).
        const val LOCAL = "http://localhost:4010/"

        @BeforeClass @JvmStatic fun startBackend() { LocalBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { LocalBackend.stop() }
    }

    private val client = object : ApiClient(LOCAL, null, 5) {}

    private suspend fun get(path: String, query: Map<String, List<String>> = mapOf()): ResponseWrapper<JsonObject> =
        client.wrapResponse(client.sendRequest(RequestConfig(HttpMethod.GET, path, mapOf("Accept" to "application/json"), query), EmptyContent))

    @Test fun searchQueryReachesTheServer() = runBlocking {
        val page = get("/page/searchresults", mapOf("search" to listOf("stadhuis"))).processResponse()
        val urls = (page["components"] as JsonArray).map { it.jsonObject["url"]!!.jsonPrimitive.content }
        assertTrue(urls.contains("/page/article-1"))
        assertFalse(urls.contains("/page/article-2"))
    }

    @Test fun pollVoteIsPostedAndCounted() = runBlocking {
        val vote = client.request(RequestConfig(HttpMethod.POST, "/poll/poll-1/vote/yes"), null)
        assertEquals(200, vote.status.value)
        val options = get("/poll/poll-1").processResponse()["options"] as JsonArray
        assertEquals(1, options.first { it.jsonObject["id"]!!.jsonPrimitive.content == "yes" }.jsonObject["voteCount"]!!.jsonPrimitive.int)
    }

    @Test fun jsonBodyIsSerialized() = runBlocking {
        val config = RequestConfig(HttpMethod.POST, "/newsletters/subscribe")
        assertTrue(ResponseWrapper<Unit>(client.request(config, SubscribeRequest("lezer@example.org")), null).successful)
        assertEquals(422, ResponseWrapper<Unit>(client.request(config, SubscribeRequest("geen adres")), null).statusCode)
    }

    @Test fun httpErrorReachesTheCaller() = runBlocking {
        val response = get("/page/no-such-page")
        assertFalse(response.successful)
        assertEquals(404, response.statusCode)
    }
}
