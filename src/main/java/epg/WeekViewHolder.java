/*
 * Wraps a week row as a RecyclerView item, keeping it typed for EpgWeekAdapter's binding.
 */
package epg;

import androidx.recyclerview.widget.RecyclerView;

import calendar.WeekView;

public final class WeekViewHolder extends RecyclerView.ViewHolder {

    public final WeekView weekRow;

    public WeekViewHolder(WeekView weekRow) {
        super(weekRow);
        this.weekRow = weekRow;
    }
}
