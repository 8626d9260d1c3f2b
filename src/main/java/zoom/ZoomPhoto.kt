package zoom

/** A photo as the photo viewer opens it from a photo album grid: the image, its texts and album. */
data class ZoomPhoto(
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val photoId: String,
    val albumId: String,
    val canVote: Boolean,
    val position: Int?,
    val photographer: String?,
    val photoAlbumTrackingId: String?,
    val copyright: String?,
    val width: Int?,
    val height: Int?,
    val format: String?,
)
