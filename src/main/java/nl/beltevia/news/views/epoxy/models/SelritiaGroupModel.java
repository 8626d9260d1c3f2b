/*
 * An Epoxy group that holds child models and, on bind, fills the TextView with id timestamp under
 * the group's root view with a formatted update time. updateDate is parsed into a LocalDateTime
 * and formatted in DateStyle.NoDateIfToday, using resources for the page language's code. When
 * updateDate is null, the timestamp text is cleared.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlinx.datetime.LocalDateTime;

import app.content2.LocalizedResources;

import app.viewcompat.PageLanguage;

import android.content.Context;
import android.widget.TextView;


import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelGroup;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;

import kotlin.jvm.internal.Intrinsics;

import dates.DateStyle;

import nl.beltevia.news.R;

import app.href.AppUtils;

/**
 * Epoxy group for one selritia entry plus its timestamp view. As a ModelCollector, child models
 * can be added through add while the group is built.
 */
public abstract class SelritiaGroupModel extends EpoxyModelGroup implements ModelCollector {

    private String updateDate;

    private PageLanguage pageLanguage;

    @Override
    public void add(EpoxyModel<?> model) {
        Intrinsics.checkNotNullParameter(model, "model");
        super.addModel(model);
    }

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final String getUpdateDate() {
        return this.updateDate;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    public final void setUpdateDate(String str) {
        this.updateDate = str;
    }

    @Override
    public void bind(ModelGroupHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Children are bound first. The timestamp view is then looked up in the root view, so the
        // group's layout has to contain R.id.timestamp or setText below fails on a null view.
        super.bind(holder);
        TextView textView = (TextView) holder.getRootView().findViewById(R.id.timestamp);
        String updateDate = this.updateDate;
        String text = null;
        if (updateDate != null) {
            LocalDateTime dateTime = AppUtils.parseDateTime(updateDate);
            DateStyle dateStyle = DateStyle.NoDateIfToday;
            Context context = holder.getRootView().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            PageLanguage pageLanguage = this.pageLanguage;
            if (pageLanguage != null) {
                // text briefly holds the language code (null when no pageLanguage is set) for
                // LocalizedResources, and is then reused for the formatted result.
                text = pageLanguage.code;
            }
            text = AppUtils.formatDateStyle(dateTime, dateStyle, new LocalizedResources(context, text));
        }
        textView.setText(text);
    }
}
