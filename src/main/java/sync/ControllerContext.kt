/*
 * Two steps meet only through the SharedPreferences file. refreshWidgets runs in a coroutine and
 * writes the JSON article list and the failed flag. updateWidgets is not suspending; it reads both
 * and builds one RemoteViews per widget id. New data shows only once updateWidgets follows a
 * refresh, and before the first successful refresh the widgets show the error state.
 */
package sync

import analytics.LanguageManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import app.accessibility.LogLevel
import app.analytics.HomescreenWidgetSource
import app.di.AppComponent
import app.di.AppEnvironment
import app.di.Logger2
import app.events.createMessageIntent
import app.widget.WidgetEntryPoint
import app.widget.WidgetImageTarget
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import dagger.hilt.android.EntryPointAccessors
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import nl.beltevia.news.R
import nl.beltevia.news.models.ArticleMetadata
import nl.beltevia.news.widget.LatestNewsWidget

/**
 * The home-screen widget's content: refreshWidgets loads the latest articles from the API into the
 * widget's preferences ("widget_latest_news"), updateWidgets draws them on each widget, or the
 * error with its retry button when the last load failed.
 */
@Suppress("UNCHECKED_CAST")
object ControllerContext {
    /**
     * The three lists are index-aligned: row i uses rootIds[i], titleIds[i] and imageIds[i], so
     * they must stay the same length.
     */
    private val rootIds = listOf(R.id.widget_article_item_root_1, R.id.widget_article_item_root_2, R.id.widget_article_item_root_3,
        R.id.widget_article_item_root_4, R.id.widget_article_item_root_5, R.id.widget_article_item_root_6, R.id.widget_article_item_root_7)
    private val titleIds = listOf(R.id.widget_article_title_1, R.id.widget_article_title_2, R.id.widget_article_title_3,
        R.id.widget_article_title_4, R.id.widget_article_title_5, R.id.widget_article_title_6, R.id.widget_article_title_7)
    private val imageIds = listOf(R.id.widget_article_image_1, R.id.widget_article_image_2, R.id.widget_article_image_3,
        R.id.widget_article_image_4, R.id.widget_article_image_5, R.id.widget_article_image_6, R.id.widget_article_image_7)
    private val articlesSerializer = ListSerializer(ArticleMetadata.serializer())

    /**
     * context must not be null. A failed fetch is logged and recorded, but the last stored list
     * stays in place.
     */
    suspend fun refreshWidgets(context: Context?, appWidgetManager: AppWidgetManager?, widgetIds: IntArray?) {
        val preferences = context!!.getSharedPreferences("widget_latest_news", Context.MODE_PRIVATE)
        val component = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java) as AppComponent
        val api = (component.servicesProvider.get() as AppEnvironment).profileService
        try {
            // One article for each row of the widget.
            val articles = api.getArticleList((component.jsonProvider.get() as LanguageManager).acceptHeader, rootIds.size).processResponse()
            // The articles and the cleared flag go in one edit, so both change together; apply
            // updates memory at once and writes to disk in the background.
            preferences.edit().putString("articles", Json.encodeToString(articlesSerializer, articles)).putBoolean("failed", false).apply()
        } catch (e: Exception) {
            Logger2.log(LogLevel.Warning, "LatestNewsWidget", "Could not load the latest news\n${e.stackTraceToString()}")
            preferences.edit().putBoolean("failed", true).apply()
        }
    }

    @JvmStatic
    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, widgetIds: IntArray) {
        val preferences = context.getSharedPreferences("widget_latest_news", Context.MODE_PRIVATE)
        val articles = preferences.getString("articles", null)?.let { Json.decodeFromString(articlesSerializer, it) }
        // With no stored list, as before the first successful refresh, the error state shows even
        // though failed was never written.
        val failed = articles == null || preferences.getBoolean("failed", false)
        for (widgetId in widgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_latest_news)
            views.setViewVisibility(R.id.widget_error_root, if (failed) View.VISIBLE else View.GONE)
            val refresh = Intent(context, LatestNewsWidget::class.java).setAction(LatestNewsWidget.ACTION_REFRESH)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // Using the widget id as the request code gives each widget its own PendingIntent.
            // Intents that differ only in extras would otherwise share one, and every retry would
            // carry the same EXTRA_APPWIDGET_ID.
            views.setOnClickPendingIntent(R.id.widget_error_retry_button,
                PendingIntent.getBroadcast(context, widgetId, refresh, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            // Rows beyond the stored articles, or every row after a failure, are hidden: five
            // articles leave the sixth and seventh rows gone.
            rootIds.forEachIndexed { index, rootId ->
                val article = if (failed) null else articles?.getOrNull(index)
                views.setViewVisibility(rootId, if (article == null) View.GONE else View.VISIBLE)
                if (article != null) {
                    views.setTextViewText(titleIds[index], article.title)
                    // A tap opens the article through the splash screen, tracked as opened from the widget.
                    val open = createMessageIntent(context, HomescreenWidgetSource, "/page/article/${article.id}")
                    views.setOnClickPendingIntent(rootId,
                        PendingIntent.getActivity(context, widgetId * rootIds.size + index, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
                }
            }
            // Titles and click targets are pushed first. Images follow later as Glide loads them
            // into WidgetImageTarget, which is given the same RemoteViews, image ids and row
            // index.
            appWidgetManager.updateAppWidget(widgetId, views)
            articles?.forEachIndexed { index, article ->
                if (!failed && index < imageIds.size && article.imageUrl != null) {
                    Glide.with(context.applicationContext).asBitmap().load(article.imageUrl)
                        .into(WidgetImageTarget(views, imageIds, index, appWidgetManager, widgetId, context, imageIds[index], widgetIds) as CustomTarget<Bitmap>)
                }
            }
        }
    }
}
