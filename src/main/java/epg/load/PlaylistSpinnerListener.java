/*
 * Turns a spinner choice into a date and hands that date to the playlist view model. The first
 * selection callback is ignored, so only later choices change the date. Position i selects the
 * calendar day i days before the stored instant, counted in LogConfig.amsterdamZone.
 */
package epg.load;

import kotlin.time.Instant;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.InstantJvmKt;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import app.di.LogConfig;

import android.view.View;
import android.widget.AdapterView;

import lang2.Checks;

import nl.beltevia.news.tv_radio.playlist.PlaylistFragment;

public final class PlaylistSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Instant timestamp;
    public final PlaylistFragment fragment;
    /**
     * Counts every selection callback and is never reset, so only the very first one is skipped.
     */
    public int selectionCount;

    public PlaylistSpinnerListener(Instant instant, PlaylistFragment fragment) {
        this.timestamp = instant;
        this.fragment = fragment;
    }

    @Override
    // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = this.selectionCount + 1;
        this.selectionCount = i2;
        if (i2 > 1) {
            DateTimeUnit.DayBased dayUnit = DateTimeUnit.Companion.getDAY();
            TimeZone amsterdamZone = LogConfig.amsterdamZone;
            Checks.checkNotNullParameter(dayUnit, "unit");
            Checks.checkNotNullParameter(amsterdamZone, "timeZone");
            // For example, position 3 subtracts 3 calendar days in that zone, and only the date
            // part of the result is used.
            LocalDateTime newDate = TimeZoneKt.toLocalDateTime(InstantJvmKt.plus(this.timestamp, -(long) i, dayUnit, amsterdamZone), amsterdamZone);
            this.fragment.getViewModel().selectDate(newDate.getDate());
        }
    }

    @Override
    // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
