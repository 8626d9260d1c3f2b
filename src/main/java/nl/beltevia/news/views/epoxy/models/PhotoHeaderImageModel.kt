/*
 * Binds a PhotoHeader into a full-width header: a header image with its own placeholder, the
 * title, subtitle and summary, a back button and a dark gradient overlay. The back button appears
 * only when pageMetadata's path contains a given segment. Its top margin is page_margin_large plus
 * root.getTopInset(). All views are reset on each bind, so a recycled view shows no state from a
 * previous header.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import imageloading.loadImage
import imaging.ImageType
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ListComponentPhotoHeaderImageBinding
import nl.beltevia.news.models.PageMetadata
import nl.beltevia.news.models.PhotoHeader
import androidx.core.content.ContextCompat
import viewutils.getTopInset

/**
 * Model for the photo header image with its name, subtitle and description
 */

@EpoxyModelClass
abstract class PhotoHeaderImageModel : BaseModel<ListComponentPhotoHeaderImageBinding>() {

    /**
     * component takes part in Epoxy's diffing, so changing only component makes
     * the model count as changed.
     */
    @EpoxyAttribute
    lateinit var component: PhotoHeader

    /**
     * Only its path is read. If the metadata or its path is null, the back button is hidden.
     */
    @EpoxyAttribute
    var pageMetadata: PageMetadata? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onBackButtonClickListener: () -> Unit

    override fun bind(binding: ListComponentPhotoHeaderImageBinding) {
        with(binding) {
            headerImage.loadImage(
                url = component.image.src,
                imageType = ImageType.PhotoGrid,
                placeholder = ContextCompat.getDrawable(root.context, R.drawable.loading_placeholder_header),
            )

            name.text = component.title
            subtitle.text = component.subtitle
            // Hidden only when the subtitle is null or empty; a blank string stays visible.
            subtitle.isVisible = !component.subtitle.isNullOrEmpty()
            description.text = component.summary

            // The == true turns a null path into false.
            val showBack = pageMetadata?.path?.contains("/wie-is-wie/") == true
            backButton.isVisible = showBack
            backButton.setOnClickListener {
                onBackButtonClickListener()
            }
            // The margin is assigned, not added to, so repeated binds don't make it grow.
            backButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = backButton.resources.getDimensionPixelOffset(R.dimen.page_margin_large) + root.getTopInset()
            }

            // darken the lower part of the photo header with a gradient
            val gradientColors = intArrayOf(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.parseColor("#66000000"),
                Color.parseColor("#80000000")
            )
            // A new drawable is built on every bind. The four colors are spread evenly from top to
            // bottom, so the top third stays fully transparent and the darkening starts below it.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            headerGradient.background = gradientDrawable
        }
    }
}
