package epg;

import kotlin.jvm.functions.Function1;

import J9.n_2;
import J9.o_2;
import J9.s_2;

import app.href.A_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import calendar.WeekView;

import datepicker.DateSelectedCallback;

import nl.beltevia.news.databinding.UiItemEpgWeekDayBinding;

/**
 * Each position is one WeekView row of seven day views, with rows counted from firstWeekStart.
 * Days outside firstEnabledDate..lastEnabledDate are shown but disabled.
 */
public final class EpgWeekAdapter extends RecyclerView.Adapter {

    public final n_2 firstEnabledDate;
    public final n_2 lastEnabledDate;
    public final n_2 firstWeekStart;
    public final n_2 lastWeekStart;
    /**
     * initialPosition and selectedPosition are computed once here. They do not follow later
     * changes to selectedDate made by positionForDate.
     */
    public final int initialPosition;
    public final int selectedPosition;
    public n_2 selectedDate;

    public final Function1 onDateSelected;

    public EpgWeekAdapter(n_2 date, Function1 onDateSelected) {
        super();

        this.selectedDate = date;
        this.onDateSelected = onDateSelected;

        n_2 today = A_2.I();

        firstEnabledDate = o_2.b(today, -7, J9.i_2.b);
        lastEnabledDate = o_2.b(today,  7, J9.i_2.b);

        firstWeekStart = o_2.b(firstEnabledDate, -firstEnabledDate.b().getValue() + 1, J9.i_2.b);
        lastWeekStart = o_2.b(lastEnabledDate, -lastEnabledDate.b().getValue() + 1, J9.i_2.b);

        J9.k_2 tz = s_2.b;

        // Integer division by 7 turns the difference into a row index. Differences 0 to 6 give row
        // 0, and 9 gives row 1.
        initialPosition = Yb.b_2.n(H5.a.b(firstWeekStart, tz), H5.a.b(today, tz), tz).a() / 7;
        selectedPosition = Yb.b_2.n(H5.a.b(firstWeekStart, tz), H5.a.b(selectedDate, tz), tz).a() / 7;
    }

    @Override
    public int getItemCount() {
        J9.k_2 tz = s_2.b;
        // Counts rows from firstWeekStart through lastWeekStart, both included, hence the +1.
        // Starts 14 apart give 3 rows.
        return Zb.i_2.o(H5.a.b(firstWeekStart, tz), H5.a.b(lastWeekStart, tz), tz) / 7 + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WeekViewHolder dateHolder = (WeekViewHolder) holder;
        final n_2 start = o_2.b(firstWeekStart, i, J9.i_2.c);
        final n_2 selected = this.selectedDate;
        final DateSelectedCallback listener = new DateSelectedCallback(this, 7);
        WeekView weekRow = dateHolder.weekRow;

        // Start the row at the first day of this week
        weekRow.setStartDate(start);

        // Mark the selected date
        int j = 0;
        // j mirrors k, so child k is paired with weekRow.startDate offset by k.
        for (int k = 0; k < weekRow.getChildCount(); k++, j++) {
            View view = weekRow.getChildAt(k);
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            if (j < 0) {
                a9.j.H();
            }
            n_2 date = weekRow.startDate;
            view.setSelected(n9.i_2.a(date != null ? o_2.b(date, j, J9.i_2.b) : null, selected));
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
            n_2 date = weekRow.startDate;
            date = date != null ? o_2.b(date, j, J9.i_2.b) : null;
            // The range is inclusive at both ends. A row with no start date disables every day.
            view.setEnabled(date != null && date.compareTo(firstEnabledDate) >= 0 && date.compareTo(lastEnabledDate) <= 0);
        }

        // The listener is set only after the selected and enabled states reflect this row.
        weekRow.setListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        n9.i_2.e(viewGroup, "parent");

        Context context = viewGroup.getContext();
        n9.i_2.d(context, "getContext(...)");

        WeekView weekRow = new WeekView(context, null, 0);
        weekRow.setWeightSum(7f);
        weekRow.setOrientation(LinearLayout.HORIZONTAL);

        // Inflate one child view per day of the week
        LayoutInflater inflater = LayoutInflater.from(context);
        // Exactly seven children, matching setWeightSum(7f) above.
        for (int i = 0; i < 7; i++) {
            UiItemEpgWeekDayBinding.inflate(inflater, weekRow, true);
        }

        // Apply vertical padding to the week view
        int verticalPadding = weekRow.getResources().getDimensionPixelOffset(2131165404);
        weekRow.setPadding(0, verticalPadding, 0, verticalPadding);
        weekRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new WeekViewHolder(weekRow);
    }

    /**
     * Returns the row whose range holds date, or null if no row does. The loop runs before
     * selectedDate is replaced, so it compares against the previous selection. onDateSelected is
     * told before selectedDate changes.
     */
    public Integer positionForDate(n_2 date) {
        n_2 selected = this.selectedDate;

        int position = RecyclerView.NO_POSITION;

        for (int i = 0; i < getItemCount(); i++) {
            // Half-open range: this row's start is included and the next row's start is excluded,
            // so a date falls in at most one row.
            boolean contains = o_2.b(firstWeekStart, i * 7, J9.i_2.b).compareTo(date) <= 0 &&
                    o_2.b(firstWeekStart, (i + 1) * 7, J9.i_2.b).compareTo(date) > 0;

            boolean containsSelected = selected != null &&
                    o_2.b(selected, i * 7, J9.i_2.b).compareTo(date) <= 0 &&
                    o_2.b(selected, (i + 1) * 7, J9.i_2.b).compareTo(date) > 0;

            if (contains) {
                position = i;
            }

            if (!contains || !containsSelected) {
                // Redraw this week so its selection state is refreshed
                notifyItemRangeChanged(i, 1, null);
            }
        }

        onDateSelected.invoke(date);

        selectedDate = date;
        // NO_POSITION is turned into null, so callers never see -1.
        return position != RecyclerView.NO_POSITION ? position : null;
    }
}
