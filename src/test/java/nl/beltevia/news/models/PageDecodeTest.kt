package nl.beltevia.news.models

import app.component.parser.UnsupportedContentBlock
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page as the backend sends it, decoded the way the API layer (api.ApiClient) sets up its Json. */
@RunWith(RobolectricTestRunner::class)
class PageDecodeTest {
    private val json = Json {
        encodeDefaults = true
        explicitNulls = true
        ignoreUnknownKeys = true
        allowStructuredMapKeys = false
    }

    private val page = """
        {"id": "home", "title": "Home", "type": "page", "layouts": [],
         "components": [
           {"id": "h1", "type": "header", "text": "Nieuws"},
           {"id": "t1", "type": "text", "text": "<p>Eerste alinea</p>", "lineClamp": 3},
           {"id": "i1", "type": "image", "imageAsset": {"id": "a1", "src": "https://img/1.jpg"}},
           {"id": "l1", "type": "lane", "title": "Meer", "items": [{"id": "n1", "title": "Artikel"}]},
           {"id": "q1", "type": "quiz", "question": "?"}
         ]}
    """

    @Test fun componentsDecodeByTypeAndUnknownTypesBecomeUnsupportedBlocks() {
        val decoded = json.decodeFromString(Page.Companion.serializer(), page) as Page
        val components = decoded.components
        assertEquals(5, components.size)
        assertEquals("Nieuws", (components[0] as Header).text)
        assertEquals(3, (components[1] as Text).lineClamp)
        assertEquals("https://img/1.jpg", (components[2] as Image).imageAsset.src)
        assertEquals(ComponentType.lane, (components[3] as Lane).type)
        val unknown = components[4] as UnsupportedContentBlock
        assertEquals(ComponentType.UNKNOWN, unknown.type)
        assertTrue(unknown.id.startsWith("unsupported-quiz-"))
    }
}
