/*
 * Binds one episode preview card: sets its width, rounds and loads the thumbnail, and shows the
 * title and a start–end time line. The thumbnail aspect ratio depends on whether the card is for
 * radio or for a program. The duration is shown when present. The content description combines
 * title, time range and formatted duration. A click runs `clickAction`.
 */
package nl.beltevia.news.views.epoxy.models

import app.href.AppUtils
import app.sidesheet.SideSheetHelper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import viewutils.ViewStyling
import dates.DateStyle
import imageloading.loadImage
import imaging.ImageType
import app.viewcompat.PageLanguage
import app.content2.LocalizedResources
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ListComponentEpisodeListPreviewItemBinding
import nl.beltevia.news.models.EpgEpisode

@EpoxyModelClass
abstract class EpisodeListPreviewItemModel :
    BaseModel<ListComponentEpisodeListPreviewItemBinding>() {

    @EpoxyAttribute
    lateinit var epgEpisode: EpgEpisode

    /**
     * When null, the width comes from the program component width dimension.
     */
    @EpoxyAttribute
    var overrideWidth: Int? = null

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute
    lateinit var clickAction: () -> Unit

    @EpoxyAttribute
    open var isRadio: Boolean = false

    override fun bind(binding: ListComponentEpisodeListPreviewItemBinding) {
        val accessibleDescription = epgEpisode.title
        val width =
            overrideWidth ?: binding.root.resources.getDimensionPixelOffset(R.dimen.program_component_width)
        // Layout params are reassigned only when the width differs, so a rebind at the same width
        // doesn't trigger a new layout.
        if (binding.root.layoutParams.width != width) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                this.width = width
            }
        }
        binding.thumbnail.run {
            ViewStyling.roundCorners(
                this,
                binding.root.resources.getDimension(R.dimen.round_12),
                0f,
                false
            )
        }
        // A null `imageUrl` clears the drawable so a recycled card doesn't keep the previous
        // episode's image.
        epgEpisode.imageUrl?.let {
            binding.thumbnail.loadImage(it, ImageType.EpisodeListItem)
        } ?: run {
            binding.thumbnail.setImageDrawable(null)
        }
        binding.programTitle.text = epgEpisode.title
        val startTime = AppUtils.parseDateTime(epgEpisode.start)
        val endTime = AppUtils.parseDateTime(epgEpisode.end)
        // Only the start time decides the "today" format; the end time is always shown as hour and
        // minute.
        val isToday = AppUtils.isToday(startTime)

        // Spoken form only: a start today uses hour:minute; any other day uses `DateStyle.Medium`
        // in the page language's locale.
        val dateString = if (isToday) {
            "$accessibleDescription, van ${AppUtils.formatHourMinute(startTime)} tot ${AppUtils.formatHourMinute(endTime)}"
        } else {
            "$accessibleDescription, van ${DateStyle.Medium.format(startTime, LocalizedResources(binding.root.context, pageLanguage?.code))} tot ${AppUtils.formatHourMinute(endTime)}"
        }
        // The visible start text follows the same rule, giving for example "start - end" as two
        // hour:minute values today.
        val formattedStartTime = if (isToday) {
            AppUtils.formatHourMinute(startTime)
        } else {
            DateStyle.Medium.format(startTime, LocalizedResources(binding.root.context, pageLanguage?.code))
        }
        val startTimeAndEndTime = "$formattedStartTime - ${AppUtils.formatHourMinute(endTime)}"

        val horizontalAspectRatio = if (isRadio) {
            binding.thumbnail.resources.getString(R.string.radio_thumbnail_horizontal_aspect_ratio)
        } else {
            binding.thumbnail.resources.getString(R.string.program_thumbnail_horizontal_aspect_ratio)
        }

        val currentLahvParams = binding.thumbnail.layoutParams as ConstraintLayout.LayoutParams

        // The `ConstraintSet` is cloned and applied only when the resource ratio differs from the
        // current one, which avoids rebuilding constraints on every bind.
        if (horizontalAspectRatio != currentLahvParams.dimensionRatio) {
            ConstraintSet().apply {
                clone(binding.constraintsHolder)
                setDimensionRatio(binding.thumbnail.id, horizontalAspectRatio)
                applyTo(binding.constraintsHolder)
            }
        }

        binding.episodeTitleSchedule.text = startTimeAndEndTime

        var contentDescriptionText = dateString
        val duration = epgEpisode.duration
        // The raw duration string is displayed, while the description receives it reformatted by
        // `SideSheetHelper`; null or blank hides the duration view and leaves it out of the
        // description.
        if (duration != null && duration.isNotBlank()) {
            binding.videoDuration.text = duration
            binding.videoDuration.visibility = View.VISIBLE
            contentDescriptionText = "$dateString, ${SideSheetHelper.formatDuration(duration)}"
        } else {
            binding.videoDuration.visibility = View.GONE
        }

        // The listener is replaced on each bind, so a click always runs the action of the model
        // currently bound.
        binding.root.setOnClickListener {
            clickAction()
        }
        binding.root.contentDescription = contentDescriptionText

    }
}
