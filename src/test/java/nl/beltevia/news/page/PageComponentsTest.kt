/*
 * Feeds page data straight into a PageController instead of letting a screen load it. The first
 * test fetches the home page from LocalBackend with PageService; the second decodes a
 * one-component page from an inline JSON string with an ApiClient's json instance. In both,
 * PageActivity is created only to supply a lifecycle and the PageViewModel2 from its
 * ViewModelProvider, and the controller is attached to a new EpoxyRecyclerView before setPage. The
 * settings refresh runs before the activity is built, because the view models read the cached
 * settings. The backend is started once for the class and stopped after all tests.
 */
package nl.beltevia.news.page

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import analytics.SettingsRepository
import app.api.SettingsApi
import app.api.PageService
import androidx.lifecycle.ViewModelProvider
import app.page.PageViewModel2
import com.airbnb.epoxy.EpoxyRecyclerView
import api.ApiClient
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.serializer
import nl.beltevia.news.R
import nl.beltevia.news.models.Page
import nl.beltevia.news.LocalApplication
import nl.beltevia.news.views.epoxy.models.HeaderModel_
import nl.beltevia.news.views.epoxy.models.PollModel_
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.LocalBackend

/** The stand-in's home page, handed to a page screen as its load does, becomes the list's models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApplication::class)
class PageComponentsTest {
    companion object {
        /**
         * One server is shared by both tests for the whole class, so a test must not stop it
         * itself.
         */
        @BeforeClass @JvmStatic fun startBackend() { LocalBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { LocalBackend.stop() }
    }

    @Test fun homePageComponentsBecomeModels() {
        val local = "http://localhost:4010/"
        // The settings cache as a successful earlier settings fetch leaves it (the screens' view models read it).
        runBlocking { SettingsRepository(RuntimeEnvironment.getApplication(), SettingsApi(local, null, 5)).refreshSettings(null) }
        // processResponse yields the Page object that setPage takes.
        val page = runBlocking { PageService(local, null, 5).getHomePage(null).processResponse() }
        val intent = Intent(RuntimeEnvironment.getApplication(), PageActivity::class.java).putExtra("page_id", "home")
        // A page screen's view model from the app's view-model factory, and its controller built as
        // PageFragment builds it (PageComponentProvider 0), the list showing it.
        val activity = Robolectric.buildActivity(PageActivity::class.java, intent).create().get()
        val viewModel = ViewModelProvider(activity).get(PageViewModel2::class.java)
        val controller = PageController(activity, activity.lifecycle, viewModel)
        EpoxyRecyclerView(activity).setController(controller)
        // The page's success path (PageStateObserver 1): the page goes to the controller.
        controller.setPage(page)
        // Idling the main looper lets the model build requested by setPage run, so copyOfModels
        // then holds its result.
        shadowOf(Looper.getMainLooper()).idle()
        val models = controller.adapter.copyOfModels
        assertTrue(models.size > 0)
        assertTrue(models.any { it is HeaderModel_ && it.title() == "Het laatste nieuws" })
        // The poll has started (2026-01-01) and has no end: it is shown.
        assertTrue(models.any { it is PollModel_ })
    }

    // Real text measuring, so that the text takes more lines than its clamp.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aClampedTextShowsAllOfItAfterReadMore() {
        val local = "http://localhost:4010/"
        runBlocking { SettingsRepository(RuntimeEnvironment.getApplication(), SettingsApi(local, null, 5)).refreshSettings(null) }
        // Sixty space-separated words, "woord1 woord2 … woord60", far longer than two lines at the
        // default width, so the clamp must cut them.
        val words = (1..60).joinToString(" ") { "woord$it" }
        // A text component clamped to two lines, decoded as the API layer decodes pages.
        val page = object : ApiClient(local, null, 0) {}.json.decodeFromString(serializer(Page::class.java),
            """{"id": "clamp", "title": "Clamp", "layouts": [], "components": [{"id": "clamp-text", "type": "text", "text": "<p>$words</p>", "lineClamp": 2}]}""") as Page
        val intent = Intent(RuntimeEnvironment.getApplication(), PageActivity::class.java).putExtra("page_id", "home")
        val screen = Robolectric.buildActivity(PageActivity::class.java, intent).create()
        val activity = screen.get()
        val viewModel = ViewModelProvider(activity).get(PageViewModel2::class.java)
        val controller = PageController(activity, activity.lifecycle, viewModel)
        // The list alone on the screen, shown, so that views run what they post.
        val list = EpoxyRecyclerView(activity)
        // Unlike the first test, the list is set as content and the activity made visible. Views
        // are then laid out and measured, and the runnables they post run when the looper idles.
        activity.setContentView(list)
        screen.visible()
        list.setController(controller)
        controller.setPage(page)
        shadowOf(Looper.getMainLooper()).idle()
        // The first attached row holding a text_title view is the text component's row; first
        // throws if no such row is attached.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.text_title) != null }
        val text = row.findViewById<TextView>(R.id.text_title)
        // Collapsed at first: the text is cut.
        assertNotEquals(words, text.text.toString().trim())
        row.findViewById<View>(R.id.read_more_button).performClick()
        // After the read-more click, the same TextView must hold all sixty words.
        assertEquals(words, text.text.toString().trim())
    }
}
