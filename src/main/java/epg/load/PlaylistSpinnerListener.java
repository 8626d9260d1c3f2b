package epg.load;

import app.datetime.DateUnits;
import app.datetime.DayUnit;
import app.datetime.InstantWrapper;
import app.datetime.LocalDateTimeWrapper;
import app.datetime.ZoneIdTimeZone;
import app.di.LogConfig;
import app.sidesheet.SideSheetHelper;

import android.view.View;
import android.widget.AdapterView;

import lang2.Checks;

import nl.beltevia.news.tv_radio.playlist.PlaylistFragment;

import timeutil.DayRangeCounter;

/**
 * Turns a spinner position into a day counted back from timestamp in the Amsterdam zone and passes
 * that date to the view model.
 */
public final class PlaylistSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final InstantWrapper timestamp;
    public final PlaylistFragment fragment;
    public int selectionCount;

    public PlaylistSpinnerListener(InstantWrapper instant, PlaylistFragment fragment) {
        this.timestamp = instant;
        this.fragment = fragment;
    }

    @Override
    // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The first callback is skipped, because a Spinner reports its initial selection on layout
        // without a user choice. The counter is never reset, so only that first call is ignored.
        int i2 = this.selectionCount + 1;
        this.selectionCount = i2;
        if (i2 > 1) {
            DayUnit dayUnit = DateUnits.DAY;
            ZoneIdTimeZone amsterdamZone = LogConfig.amsterdamZone;
            Checks.checkNotNullParameter(dayUnit, "unit");
            Checks.checkNotNullParameter(amsterdamZone, "timeZone");
            // Position i goes i days back: position 0 is the day of timestamp and position 2 is
            // two days earlier. Both the arithmetic and the conversion use the Amsterdam zone.
            LocalDateTimeWrapper newDate = SideSheetHelper.instantToLocalDateTime(DayRangeCounter.plusUnits(this.timestamp, -(long) i, dayUnit, amsterdamZone), amsterdamZone);
            this.fragment.getViewModel().selectDate(newDate.toDate());
        }
    }

    @Override
    // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
