package app.renlevik;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import callbacks.ArticleClickListener;
import components.ComponentBinder;

import app.analytics.BaseTrackingViewModel;



import nl.beltevia.news.models.PhotoAlbumPhoto;
import nl.beltevia.news.models.PhotoGrid;

/**
 * Callback whose first, second and third fields depend on kind. Every kind expects a
 * ComponentBinder, a String and a PhotoGrid: the vote for a photo of a photo grid (kind 0, the
 * article player's, is kept in RenleVikActionOutKinds).
 */
public final class RenleVikAction implements Function1, ArticleClickListener {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public RenleVikAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Input must be a PhotoAlbumPhoto, or the cast throws.
     */
    @Override
    public void onClick(PhotoAlbumPhoto photo) {
        invoke(photo);
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            default:
                PhotoAlbumPhoto photoAlbumPhoto = (PhotoAlbumPhoto) input;
                ComponentBinder componentBinder = (ComponentBinder) this.first;
                componentBinder.viewModel.trackPhotoClick((String) this.second, photoAlbumPhoto.id);
                Integer trackingId = ((PhotoGrid) this.third).photoAlbumTrackingId;
                // A missing tracking id is passed on as null.
                BaseTrackingViewModel.trackPhotoVote(componentBinder.viewModel, trackingId != null ? trackingId.toString() : null);
                return Unit.INSTANCE;
        }
    }
}
