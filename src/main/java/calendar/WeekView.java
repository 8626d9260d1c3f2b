/*
 * Lays out a row of day cells, labelling each child view with a date counted from a start date,
 * and passes taps on to a listener. setStartDate must be called after the children exist. It fills
 * each child's dayOfMonth and dayOfWeek text views and its content description, and gives it a
 * click listener carrying that child's date. handleClick marks one child as the only selected cell
 * and, when a listener is set, hands the date to the EpgWeekAdapter behind a DateSelectedCallback.
 */
package calendar;

import callback.DateSelectedCallback;
import app.href.CollectionUtils2;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateKt;
import epg.EpgWeekAdapter;
import app.fillform.PlayerClickListener;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewGroupKt;
import nl.beltevia.news.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.format.DateTimeFormatter;

import java.util.Iterator;

public final class WeekView extends LinearLayout {
    /**
     * When null, a tap only changes the selection. When set, it must be a DateSelectedCallback,
     * because handleClick casts it to that type.
     */
    public Listener listener;
    /**
     * The date most recently passed to setStartDate; the first child shows this date.
     */
    public LocalDate startDate;

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The selection is updated before the listener is consulted, so the highlight moves even when
     * no listener is set.
     */
    public static final void handleClick(WeekView this$0, LocalDate date, View v) {
        Intrinsics.checkNotNull(v);
        this$0.setViewSelected(v);
        Listener listener = this$0.listener;
        // The listener's target must be an EpgWeekAdapter; positionForDate receives the tapped
        // cell's date.
        if (listener != null) {
            ((EpgWeekAdapter) ((DateSelectedCallback) listener).target).positionForDate(date);
        }
    }

    /**
     * Walks every child and selects only the one equal to view, so the previous selection is
     * cleared in the same pass. Passing null deselects every non-null child.
     */
    private final void setViewSelected(View view) {
        Iterator it = ViewGroupKt.iterator(this);
        while (it.hasNext()) {
            View child = (View) it.next();
            boolean z = false;
            if (view == null) {
                if (child == null) {
                    z = true;
                }
            } else {
                if (child != null && view.equals(child)) {
                    z = true;
                }
            }
            child.setSelected(z);
        }
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setStartDate(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.startDate = date;
        // index counts up with i and gives each child its day offset from the start date.
        int index = 0;
        int i = 0;
        while (i < getChildCount()) {
            int i2 = i + 1;
            View childAt2 = getChildAt(i);
            if (childAt2 == null) {
                throw new IndexOutOfBoundsException();
            }
            int i3 = index + 1;
            // Guards against the offset counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) childAt2.findViewById(R.id.dayOfMonth);
            TextView textView2 = (TextView) childAt2.findViewById(R.id.dayOfWeek);
            // Each child shows the start date shifted by its position in days
            final LocalDate today = LocalDateKt.plus(date, index, DateTimeUnit.Companion.getDAY());
            // Converted to java.time to read the day of month and weekday and to format the
            // description.
            java.time.LocalDate localDate = ConvertersKt.toJavaLocalDate(today);
            textView.setText(String.valueOf(localDate.getDayOfMonth()));
            DayOfWeek dayOfWeek = localDate.getDayOfWeek();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Resources resources = context.getResources();
            String string;
            // DayOfWeek ordinals run from MONDAY at 0 to SUNDAY at 6. A start date on a Friday
            // therefore labels seven cells Friday through Thursday.
            int ordinal = dayOfWeek.ordinal();
            if (ordinal == 0) {
                string = resources.getString(R.string.ui_calendar_monday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (ordinal == 1) {
                string = resources.getString(R.string.ui_calendar_tuesday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (ordinal == 2) {
                string = resources.getString(R.string.ui_calendar_wednesday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (ordinal == 3) {
                string = resources.getString(R.string.ui_calendar_thursday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (ordinal == 4) {
                string = resources.getString(R.string.ui_calendar_friday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (ordinal == 5) {
                string = resources.getString(R.string.ui_calendar_saturday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (ordinal == 6) {
                string = resources.getString(R.string.ui_calendar_sunday);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                throw new RuntimeException("Unexpected day: " + dayOfWeek);
            }
            textView2.setText(string);
            // Each cell gets a new listener built with this view and its own date, so calling
            // setStartDate again replaces the old one.
            childAt2.setOnClickListener(new PlayerClickListener(24, this, today));
            // The pattern d MMMM gives the unpadded day number and the full month name in the
            // default locale, for accessibility services.
            childAt2.setContentDescription(localDate.format(DateTimeFormatter.ofPattern("d MMMM")));
            i = i2;
            index = i3;
        }
    }
}
