/*
 * Suspended state for ControllerContext.refreshWidgets, keeping the context, widget manager,
 * preferences, updater, widget ids, label and result across suspension points. On resumption it
 * flags the label and calls refreshWidgets with null arguments and itself, relying on these saved
 * fields instead of its parameters.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.ControllerContext;

public final class WidgetUpdateContinuation extends ContinuationImpl {
    public int label;
    public AppWidgetManager appWidgetManager;
    public Context context;
    public SharedPreferences preferences;
    public ControllerContext updater;
    public int[] widgetIds;
    public Object result;
    public final ControllerContext owner;

    public WidgetUpdateContinuation(ControllerContext owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshWidgets(null, null, null, this);
    }
}
