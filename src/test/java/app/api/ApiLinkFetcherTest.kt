package app.api

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalBackend

/**
 * A web link turned into its API link (deep links), against the local stand-in of the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ApiLinkFetcherTest {
    companion object {
        const val LOCAL = "http://localhost:4010/"

        @BeforeClass @JvmStatic fun startBackend() { LocalBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { LocalBackend.stop() }
    }

    private val fetcher = ApiLinkFetcher(LOCAL, null, 5)

    @Test fun webLinkResolvesToItsApiLinkAndType() = runBlocking {
        val link = fetcher.fetchApiLink("${LOCAL}nieuws//article-1", true)
        assertEquals(ApiHrefResponse(3, "/page/article-1", TypeHint.article), link)
    }

    @Test fun linkWithoutPathIsTheHomePage() = runBlocking {
        assertEquals(ApiHrefResponse(3, "/page/home", TypeHint.page), fetcher.fetchApiLink("http://localhost:1/", false))
    }
}
