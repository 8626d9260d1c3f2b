/*
 * Declares a NotificationHolder subclass that only forwards the context and attributes, passing a
 * default style of 0.
 */
package nl.beltevia.news.views;

import widgets.NotificationHolder;

import android.content.Context;
import android.util.AttributeSet;

import lang2.Intrinsics;

public final class SmartFeedWidget extends NotificationHolder {
    public SmartFeedWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
