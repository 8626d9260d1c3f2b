package nl.beltevia.news.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.analytics.HomescreenWidgetSource;
import java.util.function.Supplier;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.messaging.MessageHandlerActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** The home-screen widget: without the backend it shows its error; its retry button loads the stand-in's latest
 *  articles, and a tap on one opens it through MessageHandlerActivity and the splash screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class LatestNewsWidgetTest {
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    private static View await(Supplier<View> view, int id) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View found = view.get();
            if (found != null && found.findViewById(id).getVisibility() == View.VISIBLE) return found;
            Thread.sleep(100);
        }
        throw new AssertionError("the widget did not show view " + id);
    }

    @Test public void theWidgetListsTheLatestArticlesAfterItsRetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ComponentName provider = new ComponentName(app, LatestNewsWidget.class);
        int widgetId = 7;
        shadowOf(manager).bindAppWidgetId(widgetId, provider);
        // The system's update broadcast, with the backend stopped: the widget shows its error.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        View widget = await(() -> shadowOf(manager).getViewFor(widgetId), R.id.widget_error_root);

        LocalBackend.start();
        widget.findViewById(R.id.widget_error_retry_button).performClick();
        widget = await(() -> shadowOf(manager).getViewFor(widgetId), R.id.widget_article_item_root_1);
        assertEquals(View.GONE, widget.findViewById(R.id.widget_error_root).getVisibility());
        assertEquals("Nieuw stadhuis geopend", ((TextView) widget.findViewById(R.id.widget_article_title_1)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_article_item_root_2).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.widget_article_item_root_3).getVisibility());

        widget.findViewById(R.id.widget_article_item_root_1).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageHandlerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/page/article/article-1", open.getStringExtra("href"));
        assertEquals(HomescreenWidgetSource.INSTANCE, open.getParcelableExtra("opened_from"));
    }
}
