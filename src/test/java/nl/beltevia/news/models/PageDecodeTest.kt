package nl.beltevia.news.models

import api.ApiClient
import app.component.parser.UnsupportedContentBlock
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pages of the backend's stand-in (stubs/server/content), decoded with the API layer's own Json. */
@RunWith(RobolectricTestRunner::class)
class PageDecodeTest {
    private val json = object : ApiClient("http://localhost:4010/", null, 0) {}.json

    private fun page(name: String) =
        json.decodeFromString(Page.Companion.serializer(), File("stubs/server/content/pages/$name.json").readText()) as Page

    @Test fun componentsDecodeByTheirType() {
        val components = page("home").components
        assertEquals(6, components.size)
        assertEquals("Het laatste nieuws", (components[0] as Header).text)
        assertEquals("http://localhost:4010/img/1.png", (components[1] as Image).imageAsset.src)
        assertTrue(components[2] is Link)
        assertEquals(2, (components[4] as Poll).options.size)
        assertTrue(components[5] is LoadMore)
    }

    @Test fun anUnknownTypeBecomesAnUnsupportedBlock() {
        val page = json.decodeFromString(Page.Companion.serializer(),
            """{"id": "p", "title": "P", "layouts": [], "components": [{"id": "x", "type": "hologram"}]}""") as Page
        val unknown = page.components.single() as UnsupportedContentBlock
        assertEquals(ComponentType.UNKNOWN, unknown.type)
        assertTrue(unknown.id.startsWith("unsupported-hologram-"))
    }
}
