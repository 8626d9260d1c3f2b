/*
 * Turns the selected channel's episodes into list components for the guide's programme list.
 * setEpisodes wraps each episode in an EpgComponent with the current channel, clears the recorded
 * live position and passes the built components to setConstructedLayout. The live-visibility
 * listener is handed out through getLiveVisibilityChangedListener. setChannel must come before
 * setEpisodes, because each component takes the channel at the moment it is built.
 */
package nl.beltevia.news.tv_radio.epg;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import app.href.AppUtils;

import epg.EpgViewModel;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgComponent;
import nl.beltevia.news.models.EpgEpisode;

/**
 * The programme list of the guide: one EPG component per episode of the selected channel. While the
 * models are built the live episode's position is recorded (getLiveProgramPosition).
 */
public final class EpgController extends BaseController {
    /**
     * Read only in setEpisodes; components built before setChannel is called carry null.
     */
    public EpgChannel channel;

    public EpgController(Context context, Lifecycle lifecycle, EpgViewModel viewModel) {
        super(context, lifecycle, viewModel);
    }

    /** Told to the live EPG episode as it enters or leaves the visible list. */
    public epg.LiveVisibilityListener liveVisibilityChangedListener;

    public final void setLiveVisibilityChangedListener(epg.LiveVisibilityListener listener) {
        this.liveVisibilityChangedListener = listener;
    }

    public final void setChannel(EpgChannel channel) {
        this.channel = channel;
    }

    /**
     * Every element must be an EpgEpisode, or the cast throws; an empty list builds an empty
     * layout.
     */
    public final void setEpisodes(List episodes) {
        ArrayList<ContentItem2> components = new ArrayList<>();
        for (Object episode : episodes) {
            EpgEpisode epgEpisode = (EpgEpisode) episode;
            components.add(new EpgComponent(epgEpisode.id, epgEpisode, this.channel));
        }
        // The next build records the live episode again.
        setLiveProgramPosition(null);
        setConstructedLayout(AppUtils.buildComponents(components.toArray(new ContentItem2[0])));
    }

    @Override
    public nl.beltevia.news.views.epoxy.models.EpgEpisodeModel.LiveVisibilityChangedListener getLiveVisibilityChangedListener() {
        return this.liveVisibilityChangedListener;
    }
}
