package app.api

import kotlinx.coroutines.runBlocking
import nl.beltevia.news.models.Header
import nl.beltevia.news.models.SearchListGroup
import app.component.parser.UnsupportedContentBlock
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
 * The API clients against the local stand-in of the backend, at the local environment's address.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientsTest {
    companion object {
        // AppEnvironment's local environment (environment 6).
        const val LOCAL = "http://localhost:4010/"

        @BeforeClass @JvmStatic fun startBackend() { LocalBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { LocalBackend.stop() }
    }

    @Test fun settingsLoad() = runBlocking {
        val settings = SettingsApi(LOCAL, null, 5).fetchSettings("application/json").processResponse()
        assertTrue(settings.menuItems.showHome)
        assertEquals("breaking", settings.general.breakingNewsTopicId)
    }

    @Test fun homePageDecodesItsComponents() = runBlocking {
        val page = PageService(LOCAL, null, 5).getHomePage(null).processResponse()
        assertEquals("home", page.id)
        assertEquals("Het laatste nieuws", (page.components.first() as Header).text)
    }

    @Test fun pageByIdKeepsUnknownComponentsAsUnsupported() = runBlocking {
        val page = PageService(LOCAL, null, 5).getPage("article-2", null, "nl").processResponse()
        assertEquals("Brug een week dicht", page.title)
        assertTrue(page.components.last() is UnsupportedContentBlock)
    }

    @Test fun searchFindsTheMatchingArticle() = runBlocking {
        val page = PageSearchApi(LOCAL, null, 5).searchPages(null, "stadhuis", null).processResponse()
        val urls = page.components.filterIsInstance<SearchListGroup>().flatMap { it.results }.map { it.links.page?.href }
        assertTrue(urls.contains("/page/article-1"))
        assertFalse(urls.contains("/page/article-2"))
    }

    @Test fun pollVoteIsCounted() = runBlocking {
        val polls = PollService(LOCAL, null, 5)
        assertTrue(polls.votePoll("poll-1", "no", null).successful)
        val results = polls.fetchPoll("poll-1", null).processResponse()
        assertEquals(1, results.options!!.first { it.id == "no" }.voteCount)
    }

    @Test fun httpErrorReachesTheCaller() = runBlocking {
        val response = PageService(LOCAL, null, 5).getPage("no-such-page", null, null)
        assertFalse(response.successful)
        assertEquals(404, response.statusCode)
    }
}
