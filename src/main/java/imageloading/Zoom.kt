/*
 * Starts the photo viewer activity on a chosen photo and some of the others, passed as a
 * parcelable list of PhotoItem.
 */
@file:JvmName("Zoom")

package imageloading

import android.content.Intent
import android.view.View
import app.zoom.PhotoItem
import imaging.ImageType
import nl.beltevia.news.photo_viewer.PhotoViewerActivity
import zoom.ZoomPhoto

/**
 * Opens the photo viewer on the photo at [position] of [photos]: the viewer gets that photo first,
 * then the others of [remainingPhotosPool] (indices into [photos]), [maxPhotos] at most, and
 * loads the first one as [imageType] sized.
 */
fun View.showZoom(
    photos: List<ZoomPhoto>,
    imageType: ImageType,
    position: Int,
    remainingPhotosPool: List<Int>,
    maxPhotos: Int,
) {
    // For example, position 2 with pool [0, 2, 5, 9], five photos and maxPhotos 3 gives [2, 0]:
    // the repeated 2 is dropped, and so are the out-of-range 5 and 9. An out-of-range position
    // also drops, which can leave the list empty.
    val order = (listOf(position) + remainingPhotosPool.filter { it != position })
        .filter { it in photos.indices }
        .take(maxPhotos)
    val items = ArrayList(order.map { index ->
        val photo = photos[index]
        // A photo's id goes along only when it can be voted on.
        PhotoItem(photo.imageUrl, photo.title, photo.subtitle, photo.description, photo.copyright, null,
            if (photo.canVote) photo.photoId else null, null, null, false)
    })
    val intent = Intent(context, PhotoViewerActivity::class.java)
        .putParcelableArrayListExtra("image_data_list", items)
        .putExtra("position_in_list", 0)
        .putExtra("initial_image_format", imageType.name)
    context.startActivity(intent)
}
