/*
 * Handles the widget's broadcasts. onUpdate and the custom refresh action both start work on the
 * IO dispatcher through NewsUtils.launchInBackground, passing a block to run and a function that
 * calls ControllerContext.refreshWidgets with the continuation it is given. The update path
 * refreshes every id it was given; the refresh path refreshes only the id carried by the intent.
 */
package nl.beltevia.news.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.util.NewsUtils;
import app.widget.WidgetClickAction;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import sync.ControllerContext;

/**
 * The home-screen widget "latest news": on each update it loads the latest articles in the
 * background and then draws them (sync.ControllerContext); its retry button reloads one widget.
 */
public final class LatestNewsWidget extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;
    /**
     * onReceive reloads a widget only for intents with exactly this action string.
     */
    public static final String ACTION_REFRESH = "nl.beltevia.news.widget.REFRESH";
    /** How often the widgets were drawn since the app started. */
    public static int updateCount;

    /** Before the widgets are drawn after an update. */
    public void prepareUpdate() {
        updateCount++;
    }

    /** Before one widget is drawn after its retry button. */
    public void prepareRefresh() {
        updateCount++;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NewsUtils.launchInBackground(this, Dispatchers.getIO(), () -> {
            prepareUpdate();
            ControllerContext.updateWidgets(context, appWidgetManager, appWidgetIds);
            return Unit.INSTANCE;
        }, cont -> ControllerContext.INSTANCE.refreshWidgets(context, appWidgetManager, appWidgetIds, cont));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive runs first, so standard widget broadcasts still reach onUpdate and the
        // other callbacks.
        super.onReceive(context, intent);
        if (ACTION_REFRESH.equals(intent.getAction())) {
            // A missing extra gives INVALID_APPWIDGET_ID, which is still passed on as the one id
            // to refresh.
            int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            NewsUtils.launchInBackground(this, Dispatchers.getIO(), new WidgetClickAction(widgetId, 0, this, context, manager),
                    cont -> ControllerContext.INSTANCE.refreshWidgets(context, manager, new int[]{widgetId}, cont));
        }
    }
}
