package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import kotlin.Unit;
import nl.beltevia.news.widget.LatestNewsWidget;
import sync.ControllerContext;

/**
 * Not in the build (build-excludes.txt): kind 0 of WidgetClickAction, the refresh of the home-screen
 * "latest news" widget. Only the widget provider (nl.beltevia.news.widget.LatestNewsWidget, missing
 * with its updater ControllerContext) would create this kind; nothing in the tree does. The code is
 * kept here as it stood.
 */
final class WidgetClickActionOutKinds {
    Object run(int position, Object target, Object host, Object payload) {
        Unit unit = Unit.INSTANCE;
                {
                    int widgetValue = LatestNewsWidget.DEFAULT_VALUE;
                    LatestNewsWidget widget = (LatestNewsWidget) target;
                    widget.prepareRefresh();
                    // Only the widget whose id is index is updated, and prepareRefresh runs before
                    // the update.
                    int[] ids = {position};
                    Context ctx = (Context) host;
                    AppWidgetManager manager = (AppWidgetManager) payload;
                    ControllerContext.updateWidgets(ctx, manager, ids);
                    return unit;
                }
    }
}
