/*
 * Renders one search result as a list row through Epoxy: bind copies fields of searchResultAsset
 * into the row's views, including text, cover image, visibility, colours and constraints, and
 * wires the click. Views are recycled, so each visual property set in one branch is also reset in
 * the other. A publish time within seven days shows as relative text in the page language, and
 * older times show as a day-month-year date. The read state is applied after the featured colours
 * so that its title colour wins, and a click applies it again before opening the asset's links.
 */
package nl.beltevia.news.views.epoxy.models

import android.content.res.Configuration
import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import app.href.AppUtils
import nl.beltevia.news.models.AssetReferenceType
import viewutils.ViewStyling
import imageloading.loadImage
import imaging.ImageType
import app.events.getIconResId
import app.events.isSelritia
import app.viewcompat.PageLanguage
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.util.Locale
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toInstant
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ListComponentSearchResultBinding
import nl.beltevia.news.models.SearchResultAsset

@EpoxyModelClass
abstract class SearchResultModel : BaseModel<ListComponentSearchResultBinding>() {

    /**
     * DoNotHash leaves this value out of the model's equality, so a change in page language alone
     * does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var pageLanguage: PageLanguage? = null

    @EpoxyAttribute
    lateinit var searchResultAsset: SearchResultAsset

    /**
     * Not an Epoxy attribute, so changing the read state does not by itself count as a model
     * change.
     */
    private var isReadFlag: Boolean = false
    open var isRead: Boolean
        get() = isReadFlag
        set(value) {
            isReadFlag = value
        }

    /**
     * Every branch sets both states of a view, so a recycled row never keeps the look of the asset
     * it showed before.
     */
    override fun bind(binding: ListComponentSearchResultBinding) {
        val cornerRadius =
            binding.cover.context.resources.getDimensionPixelSize(R.dimen.coverCornerRadius)
                .toFloat()

        ViewStyling.applyCornerRadius(binding.cover, cornerRadius)

        // The lead shows only when it is non-empty and the asset is a TV program, radio program or
        // page. Articles and episodes always hide it.
        if (searchResultAsset.lead?.isNotEmpty() == true
            && (searchResultAsset.referenceType == AssetReferenceType.tvMinusProgram
                    || searchResultAsset.referenceType == AssetReferenceType.radioMinusProgram
                    || searchResultAsset.referenceType == AssetReferenceType.page)
        ) {
            binding.lead.text = searchResultAsset.lead
            binding.lead.isVisible = true
        } else {
            binding.lead.isVisible = false
        }

        if (searchResultAsset.referenceType == AssetReferenceType.page) {
            binding.title.setTextAppearance(R.style.TextAppearance_News_Display5)
        } else {
            binding.title.setTextAppearance(R.style.TextAppearance_News_Display7)
        }
        binding.cover.loadImage(
            searchResultAsset.image.src,
            ImageType.NewsCategoryList,
            placeholder = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_action_download
            )
        )

        binding.category.text = searchResultAsset.tag
        binding.title.text = searchResultAsset.title
        binding.pageBackground.isVisible = searchResultAsset.referenceType == AssetReferenceType.page
        // hasLabel drives the wrapper and divider below, while the indicator and broadcaster views
        // each use only one of its two conditions.
        val hasLabel = searchResultAsset.nos == true || searchResultAsset.isSelritia()
        binding.selritiaIndicator.selritiaIndicatorLayout.isVisible = searchResultAsset.isSelritia()
        binding.broadcaster.isVisible = searchResultAsset.nos == true
        // With no label the default selritia text is set again, so a recycled view never keeps an
        // old label.
        searchResultAsset.label?.let { label ->
            binding.selritiaIndicator.text.text = label
        } ?: binding.selritiaIndicator.text.setText(R.string.news_selritia)

        // The wrapper stays visible if any of label, non-blank tag or non-blank publish time
        // exists, so an empty row collapses it.
        binding.categoryWrapper.isVisible =
            (hasLabel || (searchResultAsset.tag?.isNotBlank() == true)
                    || (searchResultAsset.publishedAt?.isNotBlank() == true))
        // The divider only separates label and tag, so it needs both.
        binding.categoryDivider.isVisible =
            hasLabel && (searchResultAsset.tag?.isNotBlank() == true)

        val iconRes = searchResultAsset.getIconResId()
        // The icon is replaced only when one exists. A null icon just hides the view and keeps the
        // old drawable.
        if (iconRes != null) {
            binding.contentTypeIndicator.setImageResource(iconRes)
        }
        binding.contentTypeIndicator.isVisible = iconRes != null

        // On small devices the content type indicator is aligned to the top of the cover
        if (binding.root.resources.getBoolean(R.bool.isSmallDevice)) {
            ConstraintSet().also {
                it.clone(binding.content)
                it.clear(binding.contentTypeIndicator.id, ConstraintSet.BOTTOM)
                it.connect(
                    binding.contentTypeIndicator.id,
                    ConstraintSet.TOP,
                    binding.cover.id,
                    ConstraintSet.TOP
                )
                it.applyTo(binding.content)
            }
        }

        // A null publish time leaves the time text empty.
        binding.time.text = searchResultAsset.publishedAt?.let { publishedAt ->
            val dateTime = AppUtils.parseDateTime(publishedAt)
            val context = binding.root.context
            val languageCode = pageLanguage?.code
            // Strings are resolved in the page language when one is set
            val resources: Resources = if (languageCode == null) {
                context.resources
            } else {
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(Locale(languageCode))
                context.createConfigurationContext(configuration).resources
            }
            // The parsed local date-time is read as UTC, and whole days up to 7 give relative
            // text. For example, 3 days 5 hours ago gives days 3 and the plural day string, 90
            // minutes ago gives days 0 and hours 1, and 45 minutes ago uses minutes. A time in the
            // future gives negative counts and falls through to the "now" string.
            if (dateTime.toInstant(TimeZone.UTC).daysUntil(Clock.System.now(), TimeZone.UTC) <= 7) {
                val now = Clock.System.now()
                val period = dateTime.toInstant(TimeZone.UTC).periodUntil(now, TimeZone.UTC)
                val days = dateTime.toInstant(TimeZone.UTC).daysUntil(now, TimeZone.UTC)
                val ago = resources.getString(R.string.relative_time_ago)
                when {
                    days == 1 -> "$days ${resources.getString(R.string.relative_time_day)} $ago"
                    days > 1 -> "$days ${resources.getString(R.string.relative_time_days)} $ago"
                    period.hours == 1 -> "${period.hours} ${resources.getString(R.string.relative_time_hour)} $ago"
                    period.hours > 1 -> "${period.hours} ${resources.getString(R.string.relative_time_hours)} $ago"
                    period.minutes > 0 -> "${period.minutes} ${resources.getString(R.string.relative_time_minutes)} $ago"
                    else -> resources.getString(R.string.relative_time_now)
                }.lowercase()
            } else {
                // Older items show as zero-padded day and month: day 5 of month 3 gives 05-03-
                // followed by the year.
                dateTime.dayOfMonth.toString().padStart(2, '0') + "-" +
                        dateTime.monthNumber.toString().padStart(2, '0') + "-" + dateTime.year
            }
        }

        if (searchResultAsset.featured == true) {
            binding.title.setTextColor(ContextCompat.getColor(binding.title.context, R.color.news_color_body))
            binding.category.setTextColor(ContextCompat.getColor(binding.title.context, R.color.neutral_text_weak))
            binding.lead.setTextColor(ContextCompat.getColor(binding.title.context, R.color.neutral_text_weak))
            binding.time.setTextColor(ContextCompat.getColor(binding.title.context, R.color.neutral_text_weak))
            // The divider's colour is set as its background drawable, so it matches the category
            // text in both branches.
            binding.categoryDivider.background =
                (ContextCompat.getColor(binding.title.context, R.color.neutral_text_weak)).toDrawable()
            binding.highlighter.isVisible = true
        } else {
            binding.title.setTextColor(ContextCompat.getColor(binding.title.context, R.color.news_category_list_title_section))
            binding.category.setTextColor(ContextCompat.getColor(binding.title.context, R.color.news_category_list_title_weak))
            binding.lead.setTextColor(ContextCompat.getColor(binding.title.context, R.color.news_category_list_title_weak))
            binding.time.setTextColor(ContextCompat.getColor(binding.title.context, R.color.news_category_list_title_weak))
            binding.categoryDivider.background =
                (ContextCompat.getColor(binding.title.context, R.color.news_category_list_title_weak)).toDrawable()
            binding.highlighter.isVisible = false
        }

        // This must follow the colour block above, or the featured or normal title colour would
        // overwrite the read colour.
        if (isRead) {
            markAsRead(binding, searchResultAsset.featured == true)
        }
        // A missing alt text falls back to the title so the cover is never described as empty.
        binding.cover.contentDescription = searchResultAsset.image.alt ?: searchResultAsset.title
        if (!searchResultAsset.image.videoDuration.isNullOrBlank()) {
            binding.videoDuration.text = searchResultAsset.image.videoDuration
            binding.videoDuration.isVisible = true
        } else {
            binding.videoDuration.isVisible = false
        }

        // The click recolours the title on this view only. It does not set isRead, so a later
        // rebind uses whatever the model holds.
        binding.content.setOnClickListener {
            markAsRead(binding, searchResultAsset.featured == true)
            AppUtils.openHalLink(
                link = searchResultAsset.links,
                context = it.context,
                language = pageLanguage,
                title = searchResultAsset.title
            )
        }

        // Radio and TV episodes and programs get their own spoken type, and every other reference
        // type is described as an article.
        val accessibleDescription = when {
            searchResultAsset.referenceType == AssetReferenceType.radioMinusEpisode
                    || searchResultAsset.referenceType == AssetReferenceType.radioMinusProgram -> R.string.epg_accessibility_radio

            searchResultAsset.referenceType == AssetReferenceType.tvMinusEpisode
                    || searchResultAsset.referenceType == AssetReferenceType.tvMinusProgram -> R.string.epg_accessibility_tv

            else -> R.string.epg_accessibility_article
        }

        val contentDescription = binding.cover.resources.getString(accessibleDescription)

        val params = binding.cover.layoutParams as ConstraintLayout.LayoutParams

        // Layout params are reassigned only when the tag differs, since assigning them requests a
        // new layout on every bind.
        if (params.constraintTag != contentDescription) {
            binding.cover.layoutParams =
                (binding.cover.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        constraintTag = contentDescription
                    }
        }
    }

    /**
     * Featured and normal rows each get their own faded title colour, matching the two colour sets
     * used in bind.
     */
    private fun markAsRead(
        binding: ListComponentSearchResultBinding,
        isFeatured: Boolean,
    ) {
        if (isFeatured) {
            binding.title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.news_color_body_weakest))
        } else {
            binding.title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.news_color_title_weakest))
        }
    }
}
