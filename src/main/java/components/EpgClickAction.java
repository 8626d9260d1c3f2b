/*
 * Click handler for an EPG entry that opens a HAL link through AppUtils.openHalLink, using the
 * context of the given EpgController2. When the entry was live at build time and its channel has
 * links, the channel link opens with the channel name as its title; in every other case the
 * episode link opens.
 */
package components;

import app.href.AppUtils;

import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.HALLink;

public final class EpgClickAction implements kotlin.jvm.functions.Function0 {
    public final EpgChannel channel;
    public final EpgController2 controller;
    public final EpgEpisode episode;
    public final boolean isLive;

    public EpgClickAction(boolean isLive, EpgChannel epgChannel, EpgController2 epgController2, EpgEpisode epgEpisode) {
        this.isLive = isLive;
        this.channel = epgChannel;
        this.controller = epgController2;
        this.episode = epgEpisode;
    }

    @Override
    public final Object invoke() {
        HALLink link;
        // isLive is fixed when the action is created, so a click after the episode has ended still
        // opens the channel.
        if (this.isLive) {
            EpgChannel epgChannel = this.channel;
            HALLink hALLink = epgChannel != null ? epgChannel.links : null;
            if (hALLink != null) {
                EpgChannel epgChannel2 = this.channel;
                if (epgChannel2 == null || (link = epgChannel2.links) == null) {
                    link = null;
                }
                AppUtils.openHalLink(link, this.controller.context, null, epgChannel2 != null ? epgChannel2.name : null, null, null, 26);
                return kotlin.Unit.INSTANCE;
            }
        }
        EpgEpisode epgEpisode = this.episode;
        String displayTitle = epgEpisode.displayTitle;
        // This path reads the episode without a null check, so the episode must be non-null
        // whenever this line is reached. The title is displayTitle, or title when displayTitle is
        // null.
        AppUtils.openHalLink(epgEpisode.links, this.controller.context, null, displayTitle == null ? epgEpisode.title : displayTitle, null, null, 26);
        return kotlin.Unit.INSTANCE;
    }
}
