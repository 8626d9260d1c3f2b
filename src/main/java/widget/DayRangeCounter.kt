package widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/** The broadcast that asks the app's home-screen widgets to redraw (after a language change). */
object DayRangeCounter {
    @JvmStatic
    fun buildUpdateIntent(context: Context, updateAll: Boolean): Intent =
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setPackage(context.packageName)
            .putExtra("update_all", updateAll)
}
