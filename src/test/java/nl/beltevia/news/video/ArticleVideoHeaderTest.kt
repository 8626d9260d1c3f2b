package nl.beltevia.news.video

import analytics.SettingsRepository
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.api.PageService
import app.api.SettingsApi
import app.page.PageViewModel2
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.coroutines.runBlocking
import nl.beltevia.news.LocalApplication
import nl.beltevia.news.page.PageActivity
import nl.beltevia.news.page.PageController
import nl.beltevia.news.views.epoxy.models.ArticleVideoHeaderModel_
import nl.beltevia.news.views.epoxy.models.BbwNativeVideoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LocalBackend

/** The stand-in's video article: its video header becomes the article's video with the header under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApplication::class)
class ArticleVideoHeaderTest {
    @After fun stopBackend() = LocalBackend.stop()

    @Test fun videoHeaderShowsItsVideoAboveTheHeadline() {
        LocalBackend.start()
        val local = "http://localhost:4010/"
        runBlocking { SettingsRepository(RuntimeEnvironment.getApplication(), SettingsApi(local, null, 5)).refreshSettings(null) }
        val page = runBlocking { PageService(local, null, 5).getPage("article-3", null, "nl").processResponse() }
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.media.browse.MediaBrowserService")
        val intent = Intent(RuntimeEnvironment.getApplication(), PageActivity::class.java).putExtra("page_id", "article-3")
        val activity = Robolectric.buildActivity(PageActivity::class.java, intent).create().get()
        val controller = PageController(activity, activity.lifecycle, ViewModelProvider(activity).get(PageViewModel2::class.java))
        EpoxyRecyclerView(activity).setController(controller)
        controller.setPage(page)
        shadowOf(Looper.getMainLooper()).idle()
        val models = controller.adapter.copyOfModels
        val video = models.indexOfFirst { it is BbwNativeVideoModel }
        val header = models.indexOfFirst { it is ArticleVideoHeaderModel_ }
        assertTrue(video in 0 until header)
        assertEquals("http://localhost:4010/video/video/c/clip-1.json", (models[video] as BbwNativeVideoModel).asset.id)
        assertEquals("Nieuw stadhuis open: de beelden", (models[header] as ArticleVideoHeaderModel_).articleVideoHeader().headline)
    }
}
