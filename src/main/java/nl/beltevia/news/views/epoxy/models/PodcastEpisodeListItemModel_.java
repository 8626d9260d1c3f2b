/*
 * Builds one row of a podcast episode list. The player's state arrives as an untyped pair of media
 * id and PlaybackStateCompat. isPlaying reads that pair to decide whether the button shows pause
 * or play. bind fills the text and image, and it wires the button to togglePlayPauseAction.
 * Because playingProgramIdAndState takes part in equals, a change in the player's state makes the
 * model unequal, and Epoxy then binds again to swap the icon.
 */
package nl.beltevia.news.views.epoxy.models;

import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import java.util.Objects;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.viewcompat.PageLanguage;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentPodcastEpisodeListItemBinding;
import nl.beltevia.news.models.PodcastEpisode;

/**
 * One episode of a podcast episode list (PageComponentBinder): its image, title and subtitle, and a
 * play/pause button that runs togglePlayPauseAction. The button shows pause while the player's
 * current item (the pair of media id and playback state that RadioViewModel.currentItem holds) is
 * this episode and playing. The setters call onMutation first, so Epoxy rejects a change after the
 * model was added.
 */
public class PodcastEpisodeListItemModel_ extends BaseModel<ListComponentPodcastEpisodeListItemBinding> {
    public PodcastEpisode episode;
    public PageLanguage pageLanguage;
    /**
     * Declared as Object: any value that is not a Pair simply counts as not playing.
     */
    public Object playingProgramIdAndState;
    public Function0 togglePlayPauseAction;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_component_podcast_episode_list_item;
    }

    @Override
    public PodcastEpisodeListItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public PodcastEpisodeListItemModel_ episode(PodcastEpisode episode) {
        onMutation();
        this.episode = episode;
        return this;
    }

    public PodcastEpisodeListItemModel_ pageLanguage(PageLanguage pageLanguage) {
        onMutation();
        this.pageLanguage = pageLanguage;
        return this;
    }

    public PodcastEpisodeListItemModel_ playingProgramIdAndState(Object playingProgramIdAndState) {
        onMutation();
        this.playingProgramIdAndState = playingProgramIdAndState;
        return this;
    }

    public PodcastEpisodeListItemModel_ togglePlayPauseAction(Function0 togglePlayPauseAction) {
        onMutation();
        this.togglePlayPauseAction = togglePlayPauseAction;
        return this;
    }

    /** Whether the player's current item is this episode (by id, else by url) and it plays. */
    public boolean isPlaying() {
        // A missing pair or a missing episode gives false instead of throwing.
        if (!(playingProgramIdAndState instanceof Pair) || episode == null) {
            return false;
        }
        Pair pair = (Pair) playingProgramIdAndState;
        Object mediaId = pair.getFirst();
        // A match on the episode id or on the episode url both count. Example: a pair of ("ep-7",
        // playing state) with episode.id "ep-7" gives true; the same pair in a paused state gives
        // false.
        boolean isThisEpisode = Objects.equals(mediaId, episode.id) || (mediaId != null && Objects.equals(mediaId, episode.url));
        return isThisEpisode && pair.getSecond() instanceof PlaybackStateCompat
                && ((PlaybackStateCompat) pair.getSecond()).getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    @Override
    public void bind(ListComponentPodcastEpisodeListItemBinding binding) {
        // episode must be non-null before bind; unlike isPlaying, bind does not guard against
        // null.
        binding.title.setText(episode.title);
        binding.subtitle.setText(episode.subtitle);
        binding.subtitle.setVisibility(episode.subtitle == null || episode.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        // No placeholder is passed here, unlike the photo models.
        ByteEscaper.loadImage(binding.image, episode.imageUrl, ImageType.PlaylistThumbnail);
        binding.playPause.setImageResource(isPlaying() ? R.drawable.ic_pause_24dp : R.drawable.ic_play_24dp);
        final Function0 action = togglePlayPauseAction;
        // A null action removes the listener, so a recycled row cannot start another episode.
        binding.playPause.setOnClickListener(action == null ? null : v -> action.invoke());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PodcastEpisodeListItemModel_) || !super.equals(o)) {
            return false;
        }
        PodcastEpisodeListItemModel_ that = (PodcastEpisodeListItemModel_) o;
        // The action counts only by whether it is set, so a fresh lambda on each build does not
        // make the model differ.
        return Objects.equals(episode, that.episode) && Objects.equals(pageLanguage, that.pageLanguage)
                && Objects.equals(playingProgramIdAndState, that.playingProgramIdAndState)
                && (togglePlayPauseAction == null) == (that.togglePlayPauseAction == null);
    }

    @Override
    public int hashCode() {
        // hashCode leaves pageLanguage out. Equal models still get equal hashes, because every
        // field it does use is also compared in equals.
        return ((super.hashCode() * 31 + Objects.hashCode(episode)) * 31 + Objects.hashCode(playingProgramIdAndState)) * 31
                + (togglePlayPauseAction != null ? 1 : 0);
    }
}
