/*
 * Builds one EPG episode row per call, decides whether the episode is live at this moment, and
 * adds the row directly to the base controller. The start and end strings are parsed and passed,
 * together with the UTC zone, through H5.a.x before they are compared with the current time. Every
 * row gets an EpgClickAction that carries the live flag, and a live row is also reported through
 * onLiveEpgFound.
 */
package components;

import android.content.Context;

import app.analytics.BaseTrackingViewModel;
import app.analytics.ContentFilters;
import app.href.AppUtils;
import app.layout.ParentInfo;

import com.airbnb.epoxy.EpoxyController;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

import builders.BaseComponentBuilder;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EpgComponent;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel_;

public final class EpgController2 extends BaseComponentBuilder {
    public final BaseController controller;
    public final Context context;

    /**
     * The view model is only checked by n9.i_2.e and is not stored.
     */
    public EpgController2(BaseController baseController, BaseTrackingViewModel baseTrackingViewModel, Context context) {
        super(baseController);
        n9.i_2.e(baseController, "controller");
        n9.i_2.e(context, "context");
        n9.i_2.e(baseTrackingViewModel, "viewModel");
        this.controller = baseController;
        this.context = context;
    }

    public final void addEpgComponent(EpgComponent epgComponent, ParentInfo parentInfo) {
        n9.i_2.e(epgComponent, "component");
        n9.i_2.e(parentInfo, "parentInfo");
        // The current time is read once, so every comparison below uses the same moment.
        kotlin.time.Instant instantNow = kotlin.time.Clock.System.INSTANCE.now();
        EpgEpisode epgEpisode = epgComponent.episode;
        LocalDateTime parseDateTime = AppUtils.parseDateTime(epgEpisode.start);
        TimeZone utc = TimeZone.Companion.getUTC();
        kotlin.time.Instant localDateTimeToInstant = H5.a.x(parseDateTime, utc);
        kotlin.time.Instant localDateTimeToInstant2 = H5.a.x(AppUtils.parseDateTime(epgEpisode.end), utc);
        boolean timeOfDayOnly = ContentFilters.isEnabled();
        boolean isLive = false;
        if (timeOfDayOnly) {
            // Only the time of day in seconds is compared, the date is ignored
            LocalDateTime instantToLocalDateTime = H5.a.y(localDateTimeToInstant, utc);
            LocalDateTime instantToLocalDateTime2 = H5.a.y(localDateTimeToInstant2, utc);
            LocalDateTime instantToLocalDateTime3 = H5.a.y(instantNow, utc);
            LocalDateTime startTime = instantToLocalDateTime;
            // Seconds since midnight. For example, 20:15:00 gives (20*60+15)*60+0 = 72900, so with
            // a start of 20:00:00 (72000) and an end of 21:30:00 (77400) the episode counts as
            // live.
            int startSeconds = ((startTime.getHour() * 60) + startTime.getMinute()) * 60 + startTime.getSecond();
            LocalDateTime endTime = instantToLocalDateTime2;
            int endSeconds = ((endTime.getHour() * 60) + endTime.getMinute()) * 60 + endTime.getSecond();
            LocalDateTime nowTime = instantToLocalDateTime3;
            int nowSeconds = ((nowTime.getHour() * 60) + nowTime.getMinute()) * 60 + nowTime.getSecond();
            // The window includes its start second and excludes its end second, so at exactly the
            // end time the episode is no longer live.
            if (startSeconds <= nowSeconds && nowSeconds < endSeconds) {
                isLive = true;
            }
        } else if (localDateTimeToInstant.compareTo(instantNow) <= 0 && localDateTimeToInstant2.compareTo(instantNow) > 0) {
            isLive = true;
        }
        EpgEpisodeModel_ epgEpisodeModel = new EpgEpisodeModel_();
        // Joining the episode id with its start string keeps repeat airings of one episode apart;
        // ep1 starting at S gets the id ep1-S.
        epgEpisodeModel.id(epgEpisode.id + "-" + epgEpisode.start);
        epgEpisodeModel.epgEpisode(epgEpisode);
        epgEpisodeModel.isLive(isLive);
        BaseController baseController = this.controller;
        epgEpisodeModel.liveVisibilityChangedListener(baseController.getLiveVisibilityChangedListener());
        epgEpisodeModel.clickAction(new EpgClickAction(isLive, epgComponent.channel, this, epgEpisode));
        // The model goes to the controller itself rather than to the ParentInfo collector, which
        // is only null-checked in this method.
        epgEpisodeModel.addTo((EpoxyController) baseController);
        // The live notification runs only after the model has been added.
        if (isLive) {
            baseController.onLiveEpgFound(epgComponent);
        }
    }
}
