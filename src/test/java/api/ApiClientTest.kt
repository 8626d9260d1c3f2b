package api

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

    @Test fun jsonBodyIsSerialized() = runBlocking {
        val config = RequestConfig(HttpMethod.POST, "/newsletters/subscribe")
        assertTrue(ResponseWrapper<Unit>(client.request(config, SubscribeRequest("lezer@example.org")), null).successful)
        assertEquals(422, ResponseWrapper<Unit>(client.request(config, SubscribeRequest("geen adres")), null).statusCode)
    }
}
