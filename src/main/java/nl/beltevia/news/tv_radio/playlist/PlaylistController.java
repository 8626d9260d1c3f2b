/*
 * Builds the Epoxy model list for a playlist: an optional spacer and header for the title, then
 * one row per playlist item without thumbnails. Assigning the items triggers a rebuild, but
 * assigning only the title does not, so a new title appears only on the next build.
 */
package nl.beltevia.news.tv_radio.playlist;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;
import java.util.Objects;

import nl.beltevia.news.models.PlaylistItem;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.PlaylistItemModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;

public final class PlaylistController extends EpoxyController {
    private final Context context;
    private String title;
    private List<PlaylistItem> playlistItems;

    public PlaylistController(Context context) {
        this.context = context;
    }

    @Override
    public void buildModels() {
        if (this.title != null) {
            int spacing = this.context.getResources().getDimensionPixelOffset(2131166185);
            SpaceModel_ spaceModel = new SpaceModel_();
            // Ids derive from the title, e.g. "Radio" gives "Radio_top_spacing" and "Radio"; Epoxy
            // diffs models by id, so item ids should not collide with these.
            spaceModel.id(this.title + "_top_spacing");
            spaceModel.space(spacing);
            this.add(spaceModel);
            HeaderModel_ headerModel = new HeaderModel_();
            headerModel.id(this.title);
            headerModel.discardVerticalMargin(true);
            String title = this.title;
            // This cannot fail, since the enclosing check already ensured the title is non-null.
            Objects.requireNonNull(title);
            headerModel.title(title);
            this.add(headerModel);
        }

        List<PlaylistItem> playlistItems = this.playlistItems;
        // A null list yields no rows, leaving only the spacer and header if a title is set.
        if (playlistItems != null) {
            for (PlaylistItem item : playlistItems) {
                PlaylistItemModel_ itemModel = new PlaylistItemModel_();
                itemModel.id(item.id);
                itemModel.playlistItem(item);
                itemModel.showThumbnail(false);
                this.add(itemModel);
            }

        }
    }

    public final List<PlaylistItem> getPlaylistItems() {
        return this.playlistItems;
    }

    public final void setPlaylistItems(List<PlaylistItem> value) {
        this.playlistItems = value;
        this.requestModelBuild();
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        this.title = value;
    }
}
