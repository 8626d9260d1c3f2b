/*
 * Binds one channel preview card in an Epoxy list. It sizes the card, then fills the thumbnail,
 * title and schedule from the current episode, or falls back to the channel image and a
 * live-broadcast label when there is no episode. It also builds one spoken description on the root
 * view and hides the child text views from accessibility, so the card is read as a single item.
 * The width and the thumbnail ratio are only rewritten when they differ from the current values,
 * so a recycled view bound with the same settings skips a relayout.
 */
package nl.beltevia.news.views.epoxy.models

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.postDelayed
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.href.AppUtils
import imageloading.loadImage
import imaging.ImageType
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ListComponentChannelListPreviewItemBinding
import nl.beltevia.news.models.ChannelWithEpisodes
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.EpgEpisode
import viewutils.ViewStyling

@EpoxyModelClass
abstract class ChannelListPreviewItemModel : BaseModel<ListComponentChannelListPreviewItemBinding>() {
    
    @EpoxyAttribute var overrideWidth: Int? = null
    @EpoxyAttribute open var isRadio: Boolean = false
    @EpoxyAttribute var episode: EpgEpisode? = null
    @EpoxyAttribute var channel: EpgChannel? = null
    @EpoxyAttribute lateinit var item: ChannelWithEpisodes
    @EpoxyAttribute lateinit var clickAction: () -> Unit

    override fun bind(binding: ListComponentChannelListPreviewItemBinding) {
        val resources = binding.root.resources
        // A set overrideWidth wins; otherwise the width comes from the epg_program_preview_width
        // dimension.
        val w = overrideWidth
            ?: resources.getDimensionPixelOffset(R.dimen.epg_program_preview_width)

        val lp = binding.root.layoutParams
        // Assigning layoutParams requests a layout, so it is only reassigned when the width really
        // differs.
        if (lp.width != w) {
            lp.width = w
            binding.root.layoutParams = lp
        }

        val it = item
        // accentColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; any other
        // value makes it throw IllegalArgumentException.
        binding.accentBackground.setBackgroundColor(Color.parseColor(it.accentColor))

        val ep = episode
        var desc: String
        if (ep != null) {
            if (ep.imageUrl != null) {
                binding.thumbnail.loadImage(ep.imageUrl, ImageType.ChannelPreviewItem)
            } else {
                // Clearing the drawable keeps a recycled view from showing the image of the item
                // it showed before.
                binding.thumbnail.setImageDrawable(null)
            }
            val title = ep.title
            binding.programTitle.text = title

            // desc gathers the accessibility text: title, then description, then the time range,
            // e.g. "Journaal, Nieuws van 20:00 tot 20:30".
            desc = "" + title
            val episodeDesc = ep.description ?: ""
            desc = desc + ", " + ep.description

            val prefix = resources.getString(R.string.watch_maker)
            val start = AppUtils.parseDateTime(ep.start)
            val end = AppUtils.parseDateTime(ep.end)

            // The visible schedule line starts with the description followed by the watch_maker
            // string, but only when the description is non-empty; the hour range always follows,
            // so an episode with no description reads e.g. "20:00 - 20:30".
            var downloadShareText = episodeDesc
            if (downloadShareText.isNotEmpty()) {
                downloadShareText += prefix
            }
            downloadShareText = downloadShareText + AppUtils.formatHourMinute(start)
            downloadShareText = downloadShareText + " - "
            downloadShareText = downloadShareText + AppUtils.formatHourMinute(end)

            desc += " van " + AppUtils.formatHourMinute(start) + " tot " + AppUtils.formatHourMinute(end)

            binding.episodeTitleSchedule.text = downloadShareText
            binding.episodeTitleSchedule.visibility = View.VISIBLE
        } else {
            // With no episode, the channel's own image is used instead; a null channel or image
            // clears the thumbnail.
            val imageUrl = channel?.imageUrl
            if (imageUrl != null) {
                binding.thumbnail.loadImage(imageUrl, ImageType.ChannelPreviewItem)
            } else {
                binding.thumbnail.setImageDrawable(null)
            }
            binding.programTitle.setText(R.string.live_broadcast_without_period)
            desc = "" + binding.root.context.getString(R.string.live_broadcast_without_period)
            binding.episodeTitleSchedule.visibility = View.GONE
        }

        binding.channelName.text = it.channel.name
        
        // One ratio string is read from resources for radio and another for other channels; it is
        // then compared with the thumbnail's current dimensionRatio.
        val linkName = if (isRadio) {
            resources.getString(R.string.constraint_ratio_NW)
        } else {
            resources.getString(R.string.constraint_ratio_NH)
        }
       
        // Only rebuild the constraints when the thumbnail ratio actually changes
        if ((binding.thumbnail.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio != linkName) {
            // clone copies every constraint of constraintsHolder, only the thumbnail's ratio is
            // changed, and applyTo writes the whole set back.
            val set = ConstraintSet()
            set.clone(binding.constraintsHolder)
            set.setDimensionRatio(binding.thumbnail.id, linkName)
            set.applyTo(binding.constraintsHolder)
        }

        ViewStyling.applyOutline(binding.channelLogo, resources.getDimension(R.dimen.common_roundness_large), resources.getDimension(R.dimen.common_border_size_medium), true)
        binding.channelLogo.loadImage(it.channel.logoUrl)

        binding.root.setOnClickListener {
            clickAction.invoke()
        }
        
        // The fading edge is switched on 1.5 seconds after each bind, not at once.
        binding.root.postDelayed(1500L) {
            binding.episodeTitleSchedule.isHorizontalFadingEdgeEnabled = true
        }

        // The root holds the combined text plus the channel name, and the three text views below
        // are excluded so a screen reader does not read them a second time.
        binding.root.contentDescription = desc + ", " + it.channel.name
        binding.channelName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.programTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.episodeTitleSchedule.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
