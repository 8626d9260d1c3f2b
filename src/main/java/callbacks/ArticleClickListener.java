/*
 * Single-method interface; the listener receives the photo model itself, not a position.
 */
package callbacks;

import nl.beltevia.news.models.PhotoAlbumPhoto;

/** Hears a tap on the vote button of a photo in a photo album grid, with the photo voted for. */
public interface ArticleClickListener {
    void onClick(PhotoAlbumPhoto photo);
}
