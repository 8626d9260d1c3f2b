/*
 * Binds one row of a programme's episode list. bind loads the thumbnail and picks the title. It
 * builds the broadcast text through schedule and shows the duration only when it has text. It also
 * marks the episode whose id matches playingProgramId. episode must be set before bind, while
 * playingProgramId, pageLanguage and clickAction may be null. schedule also reads pageLanguage, so
 * the language decides how a date other than today is written.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.core.content.ContextCompat;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.viewcompat.PageLanguage;
import imageloading.ByteEscaper;
import imaging.ImageType;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.UiItemVerticalEpisodeListItemBinding;
import nl.beltevia.news.models.EpgEpisode;

/**
 * Episode row of a programme's vertical episode list: thumbnail, title, broadcast time (with the
 * date, in the page's language, when it is not today), duration, and a "now playing" mark on the
 * episode whose id is playingProgramId. A tap runs clickAction.
 */
public abstract class VerticalEpisodeListItemModel extends BaseModel<UiItemVerticalEpisodeListItemBinding> {
    /**
     * Both the clock times and the test for today use this zone, so rows follow Dutch time
     * whatever zone the device is set to.
     */
    private static final ZoneId ZONE = ZoneId.of("Europe/Amsterdam");
    private EpgEpisode episode;
    private String playingProgramId;
    private PageLanguage pageLanguage;
    private Function0 clickAction;

    public final EpgEpisode getEpisode() {
        return episode;
    }

    public final void setEpisode(EpgEpisode episode) {
        this.episode = episode;
    }

    public final String getPlayingProgramId() {
        return playingProgramId;
    }

    public final void setPlayingProgramId(String playingProgramId) {
        this.playingProgramId = playingProgramId;
    }

    public final PageLanguage getPageLanguage() {
        return pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    public final Function0 getClickAction() {
        return clickAction;
    }

    public final void setClickAction(Function0 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public void bind(UiItemVerticalEpisodeListItemBinding binding) {
        EpgEpisode episode = this.episode;
        ByteEscaper.loadImage(binding.thumbnail, episode.imageUrl, ImageType.EpisodeListItem,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.image_placeholder));
        // displayTitle is used when it is set, and title is only the fallback.
        binding.title.setText(episode.displayTitle != null ? episode.displayTitle : episode.title);
        binding.schedule.setText(schedule(episode.start, episode.end));
        String duration = episode.duration;
        binding.videoDuration.setText(duration);
        // A duration made only of spaces hides the view just as null does.
        binding.videoDuration.setVisibility(duration == null || duration.trim().isEmpty() ? View.GONE : View.VISIBLE);
        // equals is called on the episode id, so a null playingProgramId simply hides the mark.
        binding.nowPlaying.setVisibility(episode.id.equals(playingProgramId) ? View.VISIBLE : View.GONE);
        // The listener reads clickAction when tapped, not when bound, and a null action makes the
        // tap do nothing.
        binding.getRoot().setOnClickListener(view -> {
            if (clickAction != null) {
                clickAction.invoke();
            }
        });
    }

    /** "20:00 - 21:00" for today, else the date first ("12 mrt. 20:00 - 21:00" in Dutch). */
    private String schedule(String start, String end) {
        ZonedDateTime startTime = Instant.parse(start).atZone(ZONE);
        DateTimeFormatter time = DateTimeFormatter.ofPattern("HH:mm");
        String text = time.format(startTime) + " - " + time.format(Instant.parse(end).atZone(ZONE));
        // Only the start decides the date prefix. An episode from 23:30 today until 00:30 tomorrow
        // shows just "23:30 - 00:30".
        if (startTime.toLocalDate().equals(LocalDate.now(ZONE))) {
            return text;
        }
        // The page language code becomes the locale for the month abbreviation. Without a page
        // language the device locale is used.
        Locale locale = pageLanguage != null ? Locale.forLanguageTag(pageLanguage.code) : Locale.getDefault();
        return DateTimeFormatter.ofPattern("d MMM", locale).format(startTime) + " " + text;
    }
}
