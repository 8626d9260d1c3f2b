/*
 * Binds one album photo into a half-width grid cell: its text, a rounded thumbnail, a vote icon,
 * and side margins that depend on isLeft. The thumbnail's background also records whether the
 * image has loaded. The placeholder is set before loading, and onResourceReady clears it. On tap,
 * the zoom viewer opens only once the background is null; before that a toast is shown. The zoom
 * viewer gets a ZoomPhoto for every entry in albumPhotos, each with the same albumId and
 * photoAlbumTrackingId. The ratio and margin updates are skipped when the recycled view already
 * has those values.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import callbacks.ArticleClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import imageloading.loadImage
import imageloading.showZoom
import imaging.ImageType
import app.viewcompat.PageLanguage
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ListComponentPhotoGridItemBinding
import nl.beltevia.news.models.PhotoAlbumPhoto
import app.imagery.ThumbnailRatio
import viewutils.setRadius
import zoom.ZoomPhoto

@EpoxyModelClass
abstract class PhotoGridItemModel : BaseModel<ListComponentPhotoGridItemBinding>() {

    /**
     * Integer division rounds down: a span count of 2 gives 1 per item, and a span count of 3 also
     * gives 1.
     */
    init {
        // each item takes half of the grid's span count
        spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
    }

    /**
     * Also looked up in albumPhotos with indexOf to choose the zoom start position; if no entry is
     * equal, -1 is passed.
     */
    @EpoxyAttribute
    lateinit var photo: PhotoAlbumPhoto

    @EpoxyAttribute
    lateinit var albumId: String

    /**
     * Sets only the icon shown at bind time. The vote click swaps the icon to ic_voted without
     * changing this field, so a rebind with false shows ic_vote again.
     */
    @EpoxyAttribute
    open var hasVoted: Boolean = false

    @EpoxyAttribute
    var photoAlbumTrackingId: String? = null

    /**
     * Null and RATIO_3_2 both give the default ratio string. Any other value has its hyphens
     * replaced with colons, so a value of "4-3" becomes "4:3".
     */
    @EpoxyAttribute
    var thumbnailRatio: ThumbnailRatio? = null

    /**
     * Gives the outer side the full page margin and the inner side a third of it.
     */
    @EpoxyAttribute
    open var isLeft: Boolean = true

    @EpoxyAttribute
    lateinit var albumPhotos: List<PhotoAlbumPhoto>

    /**
     * Excluded from diffing, so a new lambda alone does not make the model count as changed. It
     * runs on every thumbnail tap, before the loaded check.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickAction: () -> Unit

    /**
     * Called with photo when the vote icon is tapped; if null, a tap only changes the icon.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onVote: ArticleClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var pageLanguage: PageLanguage? = null

    override fun bind(binding: ListComponentPhotoGridItemBinding) {
        with(binding) {
            title.text = photo.title
            subtitle.text = photo.subtitle

            val radius = thumbnail.context.resources.getDimensionPixelSize(R.dimen.page_margin_medium).toFloat()
            thumbnail.setRadius(radius, removeTopPadding = false)
            // The placeholder must be set before loading, because the click handler treats a
            // non-null background as "not loaded yet".
            thumbnail.setBackgroundResource(R.drawable.loading_placeholder)
            thumbnail.loadImage(
                url = photo.imageUrl,
                imageType = ImageType.PhotoGrid,
                listener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // Keeps the placeholder after a failure, so later taps show the toast.
                        // Returning false leaves Glide's own failure handling in place.
                        binding.thumbnail.setBackgroundResource(R.drawable.loading_placeholder)
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // A null background is the loaded signal that the click handler checks.
                        binding.thumbnail.background = null
                        return false
                    }
                },
            )

            val resources = thumbnail.resources
            val imageRatio = thumbnailRatio
            val ratio: String = when {
                imageRatio == null -> resources.getString(R.string.grid_item_default_ratio)
                imageRatio == ThumbnailRatio.RATIO_3_2 -> resources.getString(R.string.grid_item_default_ratio)
                imageRatio == ThumbnailRatio.RATIO_SQUARE -> resources.getString(R.string.grid_item_normal_ratio)
                else -> imageRatio.value.replace("-", ":")
            }

            // update the thumbnail's aspect ratio if it changed
            val layoutParams = thumbnail.layoutParams as ConstraintLayout.LayoutParams
            // Comparing the strings avoids relayout when the view already has this ratio. The
            // clone copies every constraint of constraintsHolder, and only the thumbnail's ratio
            // changes.
            if (layoutParams.dimensionRatio != ratio) {
                val set = ConstraintSet()
                set.clone(constraintsHolder)
                set.setDimensionRatio(thumbnail.id, ratio)
                set.applyTo(constraintsHolder)
            }

            // Hidden when voteUrl is null or blank.
            voteIcon.isGone = photo.voteUrl.isNullOrBlank()
            voteIcon.setImageResource(if (hasVoted) R.drawable.ic_voted else R.drawable.ic_vote)
            voteIcon.setOnClickListener {
                onVote?.onClick(photo)
                voteIcon.setImageResource(R.drawable.ic_voted)
            }

            thumbnail.setOnClickListener {
                clickAction()

                // A non-null background means the load is still pending or has failed.
                if (thumbnail.background != null) {
                    Toast.makeText(thumbnail.context, thumbnail.context.resources.getString(R.string.image_loading), Toast.LENGTH_LONG).show()
                } else {
                    val thumbnail = binding.thumbnail
                    // The start position comes from photo's index in albumPhotos, and every index
                    // of albumPhotos, in order, is passed as the pool.
                    thumbnail.showZoom(
                        photos = albumPhotos.map {
                            // width, height and format become null when a photo has no dimensions.
                            ZoomPhoto(
                                imageUrl = it.imageUrl,
                                title = it.title,
                                subtitle = it.subtitle,
                                description = it.description,
                                photoId = it.id,
                                albumId = albumId,
                                canVote = !it.voteUrl.isNullOrBlank(),
                                position = it.position,
                                photographer = it.photographer,
                                photoAlbumTrackingId = photoAlbumTrackingId,
                                copyright = it.copyright,
                                width = it.dimensions?.width,
                                height = it.dimensions?.height,
                                format = it.dimensions?.url,
                            )
                        },
                        imageType = ImageType.PhotoGrid,
                        position = albumPhotos.indexOf(photo),
                        remainingPhotosPool = albumPhotos.indices.toList(),
                        maxPhotos = 1,
                    )
                }
            }

            // adjust margins if left or right
            val pageMargin = constraintsHolder.resources.getDimensionPixelOffset(R.dimen.page_margin)
            // With a pageMargin of 25, a left item gets 25 on the left and 25/3 = 8 on the right;
            // a right item gets the reverse.
            val left = if (isLeft) (pageMargin) else (pageMargin / 3)
            val right = if (isLeft) (pageMargin / 3) else pageMargin
            val params = constraintsHolder.layoutParams as ViewGroup.MarginLayoutParams
            // This is the last step of bind, so returning here only skips the margin update when
            // both margins already match.
            if (params.leftMargin == left && params.rightMargin == right) return

            constraintsHolder.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = left
                rightMargin = right
            }
        }
    }
}
