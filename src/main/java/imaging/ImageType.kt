/*
 * Gives fixed pixel sizes per display place, used by imageUrl to fill the size placeholders. Most
 * pairs are 16:9 (1080x608, 480x270), square, or 9:16 for the vertical video thumbnail.
 */
package imaging

/**
 * Where an image is shown, and so the size it is asked for: the width (pixels) and the height
 * that goes with it, filled into the [width]/[height] placeholders of the image urls.
 */
enum class ImageType(@JvmField val width: Int, @JvmField val height: Int) {
    ArticleImage(1080, 608),
    ArticleAuthorAvatar(160, 160),
    ChannelPreviewItem(480, 270),
    EpisodeListItem(480, 270),
    MiniplayerThumbnail(160, 160),
    NewsCategoryList(320, 180),
    Onboarding(1080, 1080),
    PhotoGrid(540, 540),
    PlaylistThumbnail(160, 160),
    Poll(1080, 608),
    RadioDetailHeader(1080, 608),
    VerticalVideoThumbnail(360, 640),
}
