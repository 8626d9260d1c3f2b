/*
 * Binds a programme row from epgEpisode and clickAction. It reports the live row's visibility
 * through Epoxy's visibility callback: only when isLive is set does onVisibilityStateChanged call
 * liveDidEnter on VISIBLE and liveDidExit on INVISIBLE.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.VisibilityState;

import app.href.AppUtils;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.databinding.ListComponentEpgEpisodeBinding;
import nl.beltevia.news.models.EpgEpisode;

/**
 * One programme of the guide: image, start and end time, title, and the live mark when it is on
 * air now. A tap runs clickAction. The live row tells liveVisibilityChangedListener when it comes
 * into view and when it leaves it, so the screen can show which way "now" lies.
 */
public abstract class EpgEpisodeModel extends BaseModel<ListComponentEpgEpisodeBinding> {

    /** Hears the live programme's row enter and leave the visible part of the list. */
    public interface LiveVisibilityChangedListener {
        void liveDidEnter();

        void liveDidExit();
    }

    public EpgEpisode epgEpisode;
    public boolean isLive;
    public LiveVisibilityChangedListener liveVisibilityChangedListener;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentEpgEpisodeBinding binding) {
        // epgEpisode must be set before bind, because it is dereferenced without a null check.
        ByteEscaper.loadImage(binding.thumbnail, epgEpisode.imageUrl, ImageType.EpisodeListItem);
        // displayTitle is preferred, and the plain title is shown only when it is null.
        binding.title.setText(epgEpisode.displayTitle != null ? epgEpisode.displayTitle : epgEpisode.title);
        binding.time.setText(AppUtils.formatHourMinute(AppUtils.parseDateTime(epgEpisode.start)) + " - "
                + AppUtils.formatHourMinute(AppUtils.parseDateTime(epgEpisode.end)));
        binding.liveLabel.setVisibility(this.isLive ? View.VISIBLE : View.GONE);
        // The action is copied into a local at bind time. With no action the click listener is
        // cleared, so a reused row does not run the previous item's action.
        final Function0 action = this.clickAction;
        binding.getRoot().setOnClickListener(action == null ? null : v -> action.invoke());
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        // The base handling runs first for every row; only the live row's changes go on to the
        // listener.
        super.onVisibilityStateChanged(visibilityState, holder);
        LiveVisibilityChangedListener listener = this.liveVisibilityChangedListener;
        if (!this.isLive || listener == null) {
            return;
        }
        // Every other visibility state is ignored.
        if (visibilityState == VisibilityState.VISIBLE) {
            listener.liveDidEnter();
        } else if (visibilityState == VisibilityState.INVISIBLE) {
            listener.liveDidExit();
        }
    }
}
