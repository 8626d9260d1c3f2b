/*
 * Refreshes the home-screen latest news widget. The provider held in first prepares its update,
 * and then ControllerContext.updateWidgets receives the context, the AppWidgetManager and the
 * widget id array held in the other three values.
 */
package app.fillform;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import nl.beltevia.news.widget.LatestNewsWidget;

import widgetupdate.ControllerContext;

/**
 * Not in the build (build-excludes.txt): the default kind of FileUploadCallback, the refresh of the
 * home-screen "latest news" widget. Only the widget provider (nl.beltevia.news.widget.LatestNewsWidget,
 * missing with its updater ControllerContext) would create it; the tree creates FileUploadCallback with
 * kind 0 only. The code is kept here as it stood.
 */
final class FileUploadCallbackOutKinds {
    void run(Object first, Object second, Object third, Object fourth) {
            // Any other kind refreshes the news widget for the given widget ids.
            default:
                // This read is unused; the count is not used in this branch.
                int i10 = LatestNewsWidget.updateCount;
                ((LatestNewsWidget) this.first).prepareUpdate();
                // The whole id array is passed in one call, so every listed widget is refreshed
                // together.
                ControllerContext.updateWidgets((Context) this.second, (AppWidgetManager) this.third, (int[]) this.fourth);
                break;
    }
}
