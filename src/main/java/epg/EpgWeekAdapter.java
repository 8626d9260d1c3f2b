/*
 * Supplies one row per week for picking an EPG day, covering seven days before through seven days
 * after AppUtils.currentDateTime(). Week starts are found by stepping back to Monday, using
 * java.time day-of-week values 1 (Monday) to 7 (Sunday). Each bound row shows seven day views,
 * sets each one's selected state against selectedDate, and enables only the days inside the
 * window. positionForDate handles a new pick: it refreshes the affected weeks, calls
 * onDateSelected, then stores the date as the selection.
 */
package epg;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDateJvmKt;
import kotlinx.datetime.ConvertersKt;

import app.href.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import calendar.WeekView;

import callback.DateSelectedCallback;

import nl.beltevia.news.databinding.UiItemEpgWeekDayBinding;

public final class EpgWeekAdapter extends RecyclerView.Adapter {

    /**
     * These are the inclusive bounds of the pickable window, 15 days in all. The two bounds fall
     * on the same weekday, 14 days apart.
     */
    public final LocalDate firstEnabledDate;
    public final LocalDate lastEnabledDate;
    /**
     * This is the Monday of the week holding each bound. For example, a Wednesday (value 3) moves
     * back 3 - 1 = 2 days. Row 0 starts at firstWeekStart.
     */
    public final LocalDate firstWeekStart;
    public final LocalDate lastWeekStart;
    public final int initialPosition;
    public final int selectedPosition;
    /**
     * This is replaced by positionForDate after the callback has run. onBindViewHolder reads it to
     * mark the selected day.
     */
    public LocalDate selectedDate;

    public final Function1 onDateSelected;

    public EpgWeekAdapter(LocalDate date, Function1 onDateSelected) {
        super();

        this.selectedDate = date;
        this.onDateSelected = onDateSelected;

        LocalDate today = AppUtils.INSTANCE.currentDateTime();

        firstEnabledDate = LocalDateJvmKt.plus(today, -7, DateTimeUnit.Companion.getDAY());
        lastEnabledDate = LocalDateJvmKt.plus(today,  7, DateTimeUnit.Companion.getDAY());

        firstWeekStart = LocalDateJvmKt.plus(firstEnabledDate, -ConvertersKt.toJavaLocalDate(firstEnabledDate).getDayOfWeek().getValue() + 1, DateTimeUnit.Companion.getDAY());
        lastWeekStart = LocalDateJvmKt.plus(lastEnabledDate, -ConvertersKt.toJavaLocalDate(lastEnabledDate).getDayOfWeek().getValue() + 1, DateTimeUnit.Companion.getDAY());

        TimeZone tz = TimeZone.Companion.getUTC();

        // The getDays() value is divided by 7 using integer division, so every day of a week maps
        // to that week's index: 0 to 6 gives 0, and 7 to 13 gives 1.
        initialPosition = Yb.b_2.n(H5.a.b(firstWeekStart, tz), H5.a.b(today, tz), tz).getDays() / 7;
        // This uses the same arithmetic for the constructor's date. It is computed once and does
        // not follow later changes to selectedDate.
        selectedPosition = Yb.b_2.n(H5.a.b(firstWeekStart, tz), H5.a.b(selectedDate, tz), tz).getDays() / 7;
    }

    @Override
    public int getItemCount() {
        TimeZone tz = TimeZone.Companion.getUTC();
        // The bounds' week starts are exactly two weeks apart. Dividing the span by 7 and adding
        // one counts the weeks, including the first week.
        return Zb.i_2.o(H5.a.b(firstWeekStart, tz), H5.a.b(lastWeekStart, tz), tz) / 7 + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WeekViewHolder dateHolder = (WeekViewHolder) holder;
        // Row i starts i weeks after firstWeekStart, matching the week ranges that positionForDate
        // tests.
        final LocalDate start = LocalDateJvmKt.plus(firstWeekStart, i, DateTimeUnit.Companion.getWEEK());
        // This is read once per bind, so a row keeps its mark until it is rebound; positionForDate
        // requests rebinds for the weeks it touches.
        final LocalDate selected = this.selectedDate;
        final DateSelectedCallback listener = new DateSelectedCallback(this, 7);
        WeekView weekRow = dateHolder.weekRow;

        // Start the row at the first day of this week
        weekRow.setStartDate(start);

        // Mark the selected date
        int j = 0;
        // Child k stands for startDate plus k days, since j always equals k here. That date and
        // the selection go to n9.i_2.a, and its result sets the child's selected state.
        for (int k = 0; k < weekRow.getChildCount(); k++, j++) {
            View view = weekRow.getChildAt(k);
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            if (j < 0) {
                a9.j.H();
            }
            LocalDate date = weekRow.startDate;
            view.setSelected(n9.i_2.a(date != null ? LocalDateJvmKt.plus(date, j, DateTimeUnit.Companion.getDAY()) : null, selected));
        }

        // Enable or disable the dates
        j = 0;
        for (int k = 0; k < weekRow.getChildCount(); k++, j++) {
            View view = weekRow.getChildAt(k);
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            if (j < 0) {
                a9.j.H();
            }
            LocalDate date = weekRow.startDate;
            date = date != null ? LocalDateJvmKt.plus(date, j, DateTimeUnit.Companion.getDAY()) : null;
            // A day is enabled only inside the inclusive window, and a null startDate disables
            // every day. Example: if today is a Wednesday, row 0 runs from today-9 to today-3, and
            // its Monday and Tuesday are disabled because they fall before today-7.
            view.setEnabled(date != null && date.compareTo(firstEnabledDate) >= 0 && date.compareTo(lastEnabledDate) <= 0);
        }

        // Attached after both passes. Each bind replaces it with a new listener.
        weekRow.setListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        n9.i_2.e(viewGroup, "parent");

        Context context = viewGroup.getContext();
        n9.i_2.d(context, "getContext(...)");

        WeekView weekRow = new WeekView(context, null, 0);
        // The weight sum of 7 matches the seven day views inflated below.
        weekRow.setWeightSum(7f);
        weekRow.setOrientation(LinearLayout.HORIZONTAL);

        // Inflate one child view per day of the week
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < 7; i++) {
            // Attaching each view to weekRow makes child k the k-th day of the week, which the
            // bind loops rely on.
            UiItemEpgWeekDayBinding.inflate(inflater, weekRow, true);
        }

        // Apply vertical padding to the week view
        int verticalPadding = weekRow.getResources().getDimensionPixelOffset(2131165404);
        weekRow.setPadding(0, verticalPadding, 0, verticalPadding);
        weekRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new WeekViewHolder(weekRow);
    }

    /**
     * Returns the index of the week whose half-open range [start, start + 7 days) holds the date.
     * It returns null when no week does, for example for a date outside the three rows.
     */
    public Integer positionForDate(LocalDate date) {
        LocalDate selected = this.selectedDate;

        int position = RecyclerView.NO_POSITION;

        for (int i = 0; i < getItemCount(); i++) {
            boolean contains = LocalDateJvmKt.plus(firstWeekStart, i * 7, DateTimeUnit.Companion.getDAY()).compareTo(date) <= 0 &&
                    LocalDateJvmKt.plus(firstWeekStart, (i + 1) * 7, DateTimeUnit.Companion.getDAY()).compareTo(date) > 0;

            boolean containsSelected = selected != null &&
                    LocalDateJvmKt.plus(firstWeekStart, i * 7, DateTimeUnit.Companion.getDAY()).compareTo(selected) <= 0 &&
                    LocalDateJvmKt.plus(firstWeekStart, (i + 1) * 7, DateTimeUnit.Companion.getDAY()).compareTo(selected) > 0;

            if (contains) {
                position = i;
            }

            // The week holding the old selection is refreshed so its mark is redrawn, and the new
            // date's week so its mark appears. When both are the same week, it is notified once.
            if (contains || containsSelected) {
                // Redraw this week so its selection state is refreshed
                notifyItemRangeChanged(i, 1, null);
            }
        }

        // The callback runs while selectedDate still holds the previous date. The rebinds
        // requested above are not run synchronously, so they read the value assigned next.
        onDateSelected.invoke(date);

        selectedDate = date;
        return position != RecyclerView.NO_POSITION ? position : null;
    }
}
