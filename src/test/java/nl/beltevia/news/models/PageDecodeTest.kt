/*
 * Decodes JSON files under stubs/server/content/pages with the same Json instance the API client
 * uses. The tests check that components become Kotlin types chosen by their "type" field, that a
 * forecast day with a null figure still decodes, and that an unknown type becomes an
 * UnsupportedContentBlock instead of failing. The file paths are relative, so they resolve against
 * the directory the tests run in.
 */
package nl.beltevia.news.models

import api.ApiClient
import app.component.parser.UnsupportedContentBlock
import java.io.File
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pages of the backend's stand-in (stubs/server/content), decoded with the API layer's own Json. */
@RunWith(RobolectricTestRunner::class)
class PageDecodeTest {
    /**
     * The anonymous subclass exists only to reach the client's json.
     */
    private val json = object : ApiClient("http://localhost:4010/", null, 0) {}.json

    /**
     * The cast is needed because serializer(Class) returns a serializer of Any.
     */
    private fun page(name: String) =
        json.decodeFromString(serializer(Page::class.java), File("stubs/server/content/pages/$name.json").readText()) as Page

    @Test fun componentsDecodeByTheirType() {
        val components = page("latest").components
        // The indexes 0, 2 and 3 depend on the order of components in latest.json, so reordering
        // that file breaks these checks.
        assertEquals(9, components.size)
        assertEquals("/page/article/article-2", (components[0] as Link).url)
        assertEquals("<p>Weer: zonnig, 18 graden.</p>", (components[2] as Text).text)
        assertEquals("Sport", (components[3] as Header).text)
        // The home page must end with a LoadMore whose next link is present, since next!! throws
        // on null.
        assertEquals("/more/latest/1", (page("home").components.last() as LoadMore).links.next!!.href)
    }

    @Test fun aForecastDayWithoutAFigureDecodes() {
        // A day whose sun hours the forecast gives as null.
        val text = File("stubs/server/content/pages/weather.json").readText().replace("\"sunHours\": 4", "\"sunHours\": null")
        val day = (json.decodeFromString(serializer(Page::class.java), text) as Page).components
            .filterIsInstance<WeatherForecast>().single().forecast[0] as WeatherForecastItem
        assertEquals(null, day.sunHours)
        // The other fields of the same day still decode normally.
        assertEquals(18, day.maxTemp)
    }

    @Test fun anUnknownTypeBecomesAnUnsupportedBlock() {
        val page = json.decodeFromString(serializer(Page::class.java),
            """{"id": "p", "title": "P", "layouts": [], "components": [{"id": "x", "type": "hologram"}]}""") as Page
        val unknown = page.components.single() as UnsupportedContentBlock
        assertEquals(ComponentType.UNKNOWN, unknown.type)
        // The id is built from the unknown type name, so "hologram" gives an id starting
        // "unsupported-hologram-".
        assertTrue(unknown.id!!.startsWith("unsupported-hologram-"))
    }
}
