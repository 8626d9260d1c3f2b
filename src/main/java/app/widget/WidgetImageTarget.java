/*
 * A Glide target that puts a loaded bitmap into one image view of an app widget's RemoteViews and
 * pushes the update, looking up the view id as viewIds at viewIndex. A failed load shows a
 * placeholder drawable instead. Clearing resets a separate imageViewId to no bitmap for every id
 * in widgetIds.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;
import java.util.List;
import nl.beltevia.news.R;

public final class WidgetImageTarget extends CustomTarget {

    public final AppWidgetManager appWidgetManager;

    public final int appWidgetId;

    public final Context context;

    /**
     * Must hold at least one id, or the constructor throws IllegalArgumentException; a null
     * context fails Glide's null check.
     */
    public final int[] widgetIds;

    /**
     * Holds the same RemoteViews instance as remoteViews, so changes made through either field
     * affect one object.
     */
    public final RemoteViews cachedViews;

    public final RemoteViews remoteViews;

    public final int imageViewId;

    public final List viewIds;

    public final int viewIndex;

    public WidgetImageTarget(RemoteViews remoteViews, List viewIds, int viewIndex, AppWidgetManager appWidgetManager, int appWidgetId, Context context, int imageViewId, int[] widgetIds) {
        if (widgetIds.length == 0) {
            throw new IllegalArgumentException("WidgetIds must have length > 0");
        }
        Preconditions.checkNotNull(context, "Context can not be null!");
        this.remoteViews = remoteViews;
        this.viewIds = viewIds;
        this.viewIndex = viewIndex;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.context = context;
        this.cachedViews = remoteViews;
        this.widgetIds = widgetIds;
        this.imageViewId = imageViewId;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        RemoteViews remoteViews = this.cachedViews;
        remoteViews.setImageViewBitmap(this.imageViewId, null);
        // Clearing updates every id in widgetIds through a manager fetched from context, whereas
        // the load callbacks update only appWidgetId through the stored manager.
        AppWidgetManager.getInstance(this.context).updateAppWidget(this.widgetIds, remoteViews);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        int viewId = ((Number) this.viewIds.get(this.viewIndex)).intValue();
        RemoteViews remoteViews = this.remoteViews;
        remoteViews.setImageViewResource(viewId, R.drawable.placeholder_square_image_light);
        this.appWidgetManager.updateAppWidget(this.appWidgetId, remoteViews);
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        int viewId = ((Number) this.viewIds.get(this.viewIndex)).intValue();
        RemoteViews remoteViews = this.remoteViews;
        remoteViews.setImageViewBitmap(viewId, bitmap);
        this.appWidgetManager.updateAppWidget(this.appWidgetId, remoteViews);
    }
}
