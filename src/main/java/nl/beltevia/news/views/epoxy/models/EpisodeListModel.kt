/*
 * Binds one episode-list component: an optional title, a season dropdown built from the
 * component's seasons and, when there are several seasons, a vertical list of episodes driven by a
 * new controller. Each bind first resets the loading state, because a recycled view may still be
 * dimmed and disabled from an earlier season request. When the user picks a season, the model dims
 * and locks the list, shows the loading indicator and hands the season, its index and a result
 * callback to `seasonSelectedAction`. A `false` result restores the spinner to `lastPosition` and
 * unlocks the views. A `true` result leaves them locked until the next bind.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import dimensions.dp
import app.viewcompat.PageLanguage
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ListComponentEpisodeListBinding
import nl.beltevia.news.models.EpisodeList
import nl.beltevia.news.models.EpisodeSeason
import nl.beltevia.news.tv_radio.program_detail.VerticalEpisodeListController
import app.analytics.BaseTrackingViewModel

@EpoxyModelClass
abstract class EpisodeListModel : BaseModel<ListComponentEpisodeListBinding>() {

    @EpoxyAttribute
    lateinit var component: EpisodeList

    /**
     * Arguments are the chosen season, its index in `seasons` and a callback that must be called
     * with the outcome; only `false` undoes the loading state here.
     */
    @EpoxyAttribute
    lateinit var seasonSelectedAction: (EpisodeSeason, Int, (Boolean) -> Unit) -> Unit

    /**
     * Spinner index applied on bind and again after a failed change; null falls back to 0.
     */
    @EpoxyAttribute
    var lastPosition: Int? = 0

    @EpoxyAttribute
    lateinit var viewModel: BaseTrackingViewModel

    @EpoxyAttribute
    var playingProgramId: String? = null

    @EpoxyAttribute
    var pageLanguage: PageLanguage? = null

    /**
     * These resets must come before anything else, since a previous request may have left the list
     * at alpha 0.1 and disabled.
     */
    override fun bind(binding: ListComponentEpisodeListBinding) {
        binding.title.text = component.title
        binding.title.visibility =
            if (component.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.loadingIndicator.visibility = View.GONE
        binding.programsList.alpha = 1f
        binding.programsList.isEnabled = true
        binding.dropdown.root.isEnabled = true
        // Only the first season flagged as selected counts; if `seasons` is null or none is
        // flagged, both dropdown and list are hidden.
        val selectedSeason = component.seasons?.firstOrNull {
            it.selected
        }
        if (selectedSeason == null) {
            binding.dropdown.root.visibility = View.GONE
            binding.programsList.visibility = View.GONE
        } else {
            binding.dropdown.root.visibility = View.VISIBLE
            // Where the resource flag is true and a title exists, title and dropdown are placed
            // side by side on one row instead of stacked.
            if (binding.root.resources.getBoolean(R.bool.has_2_line_tall_component)
                && !component.title.isNullOrEmpty()
            ) {
                // The dropdown's top and left anchors and the title's right anchor are cleared
                // before the two views are linked to each other, so the layout's own anchors don't
                // remain.
                ConstraintSet().run {
                    clone(binding.root)
                    clear(
                        binding.dropdown.root.id,
                        ConstraintSet.TOP
                    )
                    clear(
                        binding.dropdown.root.id,
                        ConstraintSet.LEFT
                    )
                    clear(
                        binding.title.id,
                        ConstraintSet.RIGHT
                    )
                    connect(
                        binding.title.id,
                        ConstraintSet.RIGHT,
                        binding.dropdown.root.id,
                        ConstraintSet.LEFT
                    )
                    connect(
                        binding.dropdown.root.id,
                        ConstraintSet.LEFT,
                        binding.title.id,
                        ConstraintSet.RIGHT
                    )
                    // Equal weights of 1f give title and dropdown equal shares of the row width.
                    getConstraint(binding.title.id).layout.horizontalChainStyle = 1
                    getConstraint(binding.title.id).layout.horizontalWeight = 1f
                    getConstraint(binding.dropdown.root.id).layout.horizontalWeight = 1f
                    // The dropdown is pinned to the parent's top so it sits on the title's row
                    // rather than below it.
                    connect(
                        binding.dropdown.root.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    setMargin(
                        binding.title.id,
                        ConstraintSet.RIGHT,
                        8.dp
                    )
                    setMargin(
                        binding.title.id,
                        ConstraintSet.END,
                        8.dp
                    )
                    setMargin(
                        binding.title.id,
                        ConstraintSet.TOP,
                        binding.root.resources.getDimensionPixelOffset(R.dimen.half_margin)
                    )
                    applyTo(binding.root)
                }
                // Within this side-by-side arrangement the spinner's start margin is removed and
                // its end margin set to a quarter margin.
                val dropdownLayoutParams =
                    binding.dropdown.titledSpinner.layoutParams as ViewGroup.MarginLayoutParams
                dropdownLayoutParams.run {
                    marginStart = 0
                    marginEnd = binding.root.resources.getDimensionPixelOffset(R.dimen.margin_quarter)
                }
                binding.dropdown.titledSpinner.layoutParams = dropdownLayoutParams
            }

            // Safe from null here because a selected season was found in this same list.
            val seasonList = component.seasons!!

            binding.dropdown.titledSpinner.setTitle(binding.root.resources.getString(R.string.home_program_dropdown_title))

            // Names keep the order of `seasonList`, so a spinner position indexes `seasonList`
            // directly.
            val seasonNameList = seasonList.map {
                it.name
            }

            val spinnerAdapter = ArrayAdapter<String>(
                binding.root.context,
                R.layout.item_spinner,
                seasonNameList
            )
            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner)
            binding.dropdown.titledSpinner.clickTarget
                .contentDescription = binding.root.resources.getString(R.string.home_program_dropdown_content_description)
            binding.dropdown.titledSpinner.spinner.adapter = spinnerAdapter

            binding.dropdown.titledSpinner.spinner.setSelection(
                lastPosition?.toInt() ?: 0
            )

            binding.dropdown.titledSpinner.spinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                // Reset to 0 on failure, so the `setSelection` call that restores `lastPosition`
                // is counted as the first call and ignored; e.g. pick 3 fails, restoring to 1
                // brings `check` to 1, and the next user pick reaches 2 and is handled.
                private var check = 0
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // The first call comes from the spinner's initial setup, not from the user.
                    if (++check > 1) {
                        // The dropdown and list stay locked until the callback reports failure or
                        // the model is bound again.
                        binding.dropdown.root.isEnabled = false
                        binding.programsList.alpha = 0.1f
                        binding.programsList.isEnabled = false
                        binding.loadingIndicator.show()
                        seasonSelectedAction(seasonList[pos], pos) { success ->
                            if (!success) {
                                check = 0
                                binding.dropdown.titledSpinner.spinner.setSelection(
                                    lastPosition?.toInt() ?: 0
                                )
                                binding.dropdown.root.isEnabled = true
                                binding.loadingIndicator.hide()
                                binding.programsList.alpha = 1f
                                binding.programsList.isEnabled = true
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            // With one season or fewer the episode list stays hidden even though the dropdown is
            // shown.
            if (seasonList.size > 1) {
                // A fresh controller is made on every bind; the page language is set on it before
                // the episodes are passed in.
                val controller = VerticalEpisodeListController(binding.root.context, viewModel, playingProgramId).apply {
                    setPageLanguage(this@EpisodeListModel.pageLanguage)
                }
                controller.setEpisodes(component.items)
                binding.programsList.setController(controller)
                binding.programsList.visibility = View.VISIBLE
            } else {
                binding.programsList.visibility = View.GONE
            }

        }
    }
}
