/*
 * Fills the summary row from one TrafficSummary. bind rounds the jam length and formats the counts
 * into string resources. It shows or hides the camera line, and formatTime turns the update
 * instant into a clock time. The summary must be set before bind.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.res.Resources;
import android.view.View;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentTrafficSummaryBinding;
import nl.beltevia.news.models.TrafficSummary;

/**
 * Traffic summary above the traffic lists: the number of jams and their total length, the number
 * of traffic cameras (only where the summary shows them) and the time of the last update.
 */
public abstract class TrafficSummaryModel extends BaseModel<ListComponentTrafficSummaryBinding> {
    private TrafficSummary trafficSummary;

    public final TrafficSummary getTrafficSummary() {
        return trafficSummary;
    }

    public final void setTrafficSummary(TrafficSummary trafficSummary) {
        this.trafficSummary = trafficSummary;
    }

    @Override
    public void bind(ListComponentTrafficSummaryBinding binding) {
        Resources resources = binding.getRoot().getResources();
        TrafficSummary summary = trafficSummary;
        // The length is rounded half-up to one decimal and trailing zeros are then dropped. So
        // 3.25 gives "3.3" and 4.0 gives "4". 40 gives "40", because toPlainString undoes the
        // "4E+1" form that stripTrailingZeros leaves.
        String length = new java.math.BigDecimal(summary.trafficJamLength).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        binding.trafficJams.setText(resources.getString(R.string.traffic_summary_jams, summary.trafficJamCount, length));
        binding.trafficCameras.setText(resources.getString(R.string.traffic_summary_cameras, summary.trafficCameras));
        // Visibility is set both ways on every bind, so a recycled row that showed cameras hides
        // them again.
        binding.trafficCameras.setVisibility(summary.showTrafficCameras ? View.VISIBLE : View.GONE);
        binding.updatedAt.setText(resources.getString(R.string.traffic_summary_updated, formatTime(summary.lastUpdatedAt)));
    }

    /** The update time as hours and minutes in Dutch time; a value that is no instant shows as it came. */
    private static String formatTime(String lastUpdatedAt) {
        try {
            // Instant.parse accepts only an ISO instant that carries a zone mark, such as a
            // trailing Z. withZone is required because an Instant has no hour or minute fields of
            // its own to format.
            return DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Amsterdam")).format(Instant.parse(lastUpdatedAt));
        } catch (DateTimeParseException e) {
            return lastUpdatedAt;
        }
    }
}
