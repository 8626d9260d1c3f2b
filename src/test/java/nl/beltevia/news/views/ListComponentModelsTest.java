/*
 * Builds four epoxy models by hand in an anonymous EpoxyController, attaches it to an
 * EpoxyRecyclerView with a LinearLayoutManager, and forces one build and a layout at 1080 by 1920
 * px so every model's view is bound. It then reads the titles back by child index and taps the
 * load-more title, checking that its clickAction runs exactly once and that the tap leaves the
 * title unclickable. No backend, settings or app state is involved, which is why a plain
 * Application is enough.
 */
package nl.beltevia.news.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import nl.beltevia.news.R;
import nl.beltevia.news.views.epoxy.models.DividerModel_;
import nl.beltevia.news.models.ComponentType;
import nl.beltevia.news.models.Image;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.MediaAsset;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.ImageModel_;
import nl.beltevia.news.views.epoxy.models.LoadMoreModel_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** List component models bound to their views through an epoxy controller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListComponentModelsTest {

    @Test
    public void modelsBindToViewsAndLoadMoreTapRunsItsActionOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array, because the lambda can capture only effectively final locals but
        // still needs to count taps.
        int[] clicks = {0};
        // An image component as the page serializer builds it: id, type, image asset and title.
        Image image = new Image(195, "home-image", ComponentType.image, null, null, null, null,
                new ImageAsset(0, MediaAsset.Type.imageMinusAsset, "img-1", "img-1.png"), "Nieuw stadhuis geopend", null);
        // Model order fixes child order (header 0, divider 1, image 2, load-more 3), which the
        // asserts index by; each model also has its own id, as epoxy needs to tell them apart.
        EpoxyController controller = new EpoxyController() {
            @Override
            protected void buildModels() {
                new HeaderModel_().id("header").title("Latest").addTo(this);
                new DividerModel_().id("divider").addTo(this);
                new ImageModel_().id("image").component(image).isFullWidth(true).addTo(this);
                new LoadMoreModel_().id("more").title("More news").nextLink("api/pagination/home?page=2")
                        .clickAction(() -> {
                            clicks[0]++;
                            // clickAction takes a Kotlin function returning Unit, so the Java
                            // lambda has to return Unit.INSTANCE.
                            return Unit.INSTANCE;
                        }).addTo(this);
            }
        };
        EpoxyRecyclerView list = new EpoxyRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setController(controller);
        controller.requestModelBuild();
        // The requested build runs when the main looper is idled, so the adapter has its models
        // before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // A list attached to no window is never laid out by the system, so measure and layout are
        // called by hand; 1920 px is tall enough that all four rows become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(4, list.getChildCount());
        assertEquals("Latest", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Nieuw stadhuis geopend", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        TextView loadMore = list.getChildAt(3).findViewById(R.id.title);
        assertEquals("More news", loadMore.getText().toString());

        loadMore.performClick();
        assertEquals(1, clicks[0]);
        // The title is disabled by the tap, so a second tap starts nothing until the next bind.
        assertFalse(loadMore.isClickable());
    }
}
