/*
 * Renders one dated list row into a view binding: title and lead text, a day number, a month name
 * cut to three characters, a year only when it is not the current one, and a highlighted date box
 * for items dated today. bind reads the asset and pageLanguage properties and puts a click
 * listener on the content view. A click runs clickAction and then opens the item's HAL link
 * through AppUtils with the same pageLanguage. clickAction must be assigned before the row is
 * clicked, because getClickAction throws when it is unset.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.viewcompat.PageLanguage;
import app.content2.LocalizedResources;
import app.href.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDateTime;

import nl.beltevia.news.databinding.ListComponentDateListItemBinding;
import nl.beltevia.news.models.DateListItem;
import nl.beltevia.news.models.HALLink;

/**
 * Subclassed by DateListItemModel_, which adds the builder setters, equality and the Epoxy
 * validation hooks; this class holds only the row state and the binding logic.
 */
public abstract class DateListItemModel extends BaseModel<ListComponentDateListItemBinding> {
    /**
     * Row data; when it is null, bind changes no view and the row keeps whatever an earlier
     * binding left in it.
     */
    private DateListItem asset;
    public Function0 clickAction;
    private PageLanguage pageLanguage;

    public final DateListItem getAsset() {
        return asset;
    }

    public final void setAsset(DateListItem asset) {
        this.asset = asset;
    }

    /**
     * Reads the field in Kotlin lateinit style: when no action was assigned it throws
     * UninitializedPropertyAccessException naming clickAction instead of returning null.
     */
    public final Function0 getClickAction() {
        Function0 function0 = this.clickAction;
        if (function0 != null) {
            return function0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickAction");
        return null;
    }

    public final void setClickAction(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.clickAction = function0;
    }

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    @Override
    public void bind(ListComponentDateListItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        DateListItem dateListItem = asset;
        if (dateListItem != null) {
            binding.title.setText(dateListItem.title);
            binding.lead.setText(dateListItem.lead);
            // The parsed kotlinx value drives the today, yesterday and month-name lookups, while
            // its java.time copy supplies the day of month and the year.
            kotlinx.datetime.LocalDateTime parseDateTime = AppUtils.parseDateTime(dateListItem.date);
            LocalDateTime dateTime = kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(parseDateTime);
            binding.day.setText(String.valueOf(dateTime.getDayOfMonth()));
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // A null language passes a null code to LocalizedResources.
            PageLanguage pageLanguage = this.pageLanguage;
            String monthName = AppUtils.monthName(parseDateTime, new LocalizedResources(context, pageLanguage != null ? pageLanguage.code : null));
            // Keeps at most three characters: a month name such as "September" shows as "Sep", and
            // a name shorter than three characters is kept whole.
            binding.month.setText(monthName.substring(0, Math.min(3, monthName.length())));
            // Visibility is set on every branch because a reused row may still have the month
            // hidden by an earlier today or yesterday item. For today and yesterday the day number
            // is replaced by a string resource and the month is hidden (8 is View.GONE, 0 is
            // View.VISIBLE).
            if (AppUtils.isToday(parseDateTime)) {
                TextView month = binding.month;
                Intrinsics.checkNotNullExpressionValue(month, "month");
                month.setVisibility(8);
                binding.day.setText(binding.content.getResources().getString(2132017441));
            } else {
                if (AppUtils.isYesterday(parseDateTime)) {
                    TextView month2 = binding.month;
                    Intrinsics.checkNotNullExpressionValue(month2, "month");
                    month2.setVisibility(8);
                    binding.day.setText(binding.content.getResources().getString(2132017450));
                } else {
                    TextView month3 = binding.month;
                    Intrinsics.checkNotNullExpressionValue(month3, "month");
                    month3.setVisibility(0);
                }
            }
            // The year is shown only when it differs from the year of LocalDateTime.now(), which
            // uses the device's default time zone.
            if (LocalDateTime.now().getYear() == dateTime.getYear()) {
                TextView year = binding.year;
                Intrinsics.checkNotNullExpressionValue(year, "year");
                year.setVisibility(8);
            } else {
                TextView year2 = binding.year;
                Intrinsics.checkNotNullExpressionValue(year2, "year");
                year2.setVisibility(0);
                binding.year.setText(String.valueOf(dateTime.getYear()));
            }
            // Resource 0 clears the background, so after a row is reused only rows dated today
            // keep the highlight.
            binding.dateHolder.setBackgroundResource(AppUtils.isToday(parseDateTime) ? 2131231046 : 0);
            // The listener captures the item bound here, so a later setAsset does not change what
            // an already bound row opens until the row is bound again.
            binding.content.setOnClickListener(view -> onContentClick(this, dateListItem, view));
        }
    }

    public static final void onContentClick(DateListItemModel model, DateListItem item, View view) {
        handleContentClick(model, item, view);
    }

    /**
     * The click action runs before navigation; if no action was set, getClickAction throws and the
     * link is never opened.
     */
    private static final void handleContentClick(DateListItemModel model, DateListItem item, View view) {
        model.getClickAction().invoke();
        HALLink link = item.link;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // 24 leaves the last two optional arguments at their defaults
        AppUtils.openHalLink(link, context, model.pageLanguage, item.title, null, null, 24);
    }
}
