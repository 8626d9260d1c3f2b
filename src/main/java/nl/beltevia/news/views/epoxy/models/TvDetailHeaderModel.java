/*
 * Renders the header of a tv programme page from a TvDetailHeader and the isLive flag. bind fills
 * every view on each call and hides the thumbnail, episode title and synopsis when they are
 * missing. It builds the broadcast time by passing each schedule string through time. The public
 * fields are written by the chainable setters, and component must hold a header before bind.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.viewcompat.PageLanguage;

import imageloading.ByteEscaper;
import imaging.ImageType;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentTvDetailHeaderBinding;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.models.TvDetailHeader;

/**
 * Header of a tv programme page: the thumbnail, a live mark while the stream is live, the
 * programme and episode titles, its broadcast time and the synopsis.
 */
public abstract class TvDetailHeaderModel extends BaseModel<ListComponentTvDetailHeaderBinding> {
    public TvDetailHeader component;
    public boolean isLive;
    public Settings settings;
    public PageLanguage pageLanguage;

    @Override
    public void bind(ListComponentTvDetailHeaderBinding binding) {
        TvDetailHeader header = component;
        binding.thumbnail.setVisibility(header.thumbnail == null ? View.GONE : View.VISIBLE);
        ByteEscaper.loadImage(binding.thumbnail, header.thumbnail, ImageType.RadioDetailHeader,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.loading_placeholder));
        binding.thumbnail.setContentDescription(header.programTitle);
        binding.liveIndicator.setText(R.string.tv_detail_header_live);
        binding.liveIndicator.setVisibility(isLive ? View.VISIBLE : View.GONE);
        binding.title.setText(header.programTitle);
        show(binding.episodeTitle, header.episodeTitle);
        binding.schedule.setText(time(header.scheduleStart) + " - " + time(header.scheduleEnd));
        show(binding.synopsis, header.synopsis);
    }

    /** The hours and minutes of an ISO date-time ("2024-01-31T20:30:00+01:00" gives "20:30"). */
    private static String time(String dateTime) {
        int t = dateTime.indexOf('T');
        // The T must exist and at least five characters must follow it. Otherwise the string is
        // returned whole, so "T20" comes back unchanged: T is at 0 and the length of 3 is below 6.
        return t >= 0 && dateTime.length() >= t + 6 ? dateTime.substring(t + 1, t + 6) : dateTime;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // An empty string hides the view just as null does. setText runs first, so a recycled row
        // never keeps old text.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
