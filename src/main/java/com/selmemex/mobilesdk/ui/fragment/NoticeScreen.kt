/*
 * Builds a consent notice screen from the shared ConsentConfigHolder state. The title and intro
 * text are styled and filled in first, then a list of Category rows (stacks, standalone purposes,
 * special features and topics) is built and handed to a NoticeAdapter on a RecyclerView. Android
 * calls onCreateView and then onViewCreated, which runs applyVariables before setupUi; both read
 * binding, so they only work while the view exists. A row click comes back through
 * ItemClickListener and navigates to the purpose details screen with the row's indexes.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.Description
import com.selmemex.mobilesdk.model.Stack
import consent.ConsentConfigHolder
import databinding.NoticeBinding
import html.toSpanned
import icons.IconResources
import notice.ItemClickListener
import notice.NoticeAdapter
import style.ViewStyler
import topics.TopicRepository

internal class NoticeScreen : Fragment(), ItemClickListener {

    /**
     * Backing field for the view binding; it holds a value only between onCreateView and
     * onDestroyView.
     */
    private var _binding: NoticeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, for
     * example from a late callback.
     */
    val binding get() = _binding!!
    var adapter: NoticeAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        _binding = NoticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read binding, so they must run after onCreateView has set it; the header is
        // styled before the list is built.
        applyVariables()
        setupUi()
    }

    /**
     * Applies colours and fonts to the header and builds the intro HTML; if accentFontColor is
     * null, a fixed hex colour literal is used as the link colour.
     */
    fun applyVariables() {

        // Background Color
        ViewStyler.applyBackground(
            binding.privacyManagerParentLayout,
            ConsentConfigHolder.uiConfig?.backgroundColor
        )

        // Title
        ViewStyler.applyTextColor(
            binding.pmHomeTitleLayout.pmTitleTv,
            ConsentConfigHolder.uiConfig?.tabTitleFontColor
        )

        // Description
        ViewStyler.applyTextColor(
            binding.pmHomeTitleLayout.pmTitleDescTv,
            ConsentConfigHolder.uiConfig?.paragraphFontColor
        )

        // Link color
        ViewStyler.applyAccentColor(
            binding.pmHomeTitleLayout.pmTitleDescTv,
            ConsentConfigHolder.uiConfig?.accentFontColor
                ?: "#ff8b00"
        )

        binding.pmHomeTitleLayout.pmTitleTv.text =
            ConsentConfigHolder.langLocalization?.introTitle ?: ""

        // The intro is the description plus an optional resurfacing sentence chosen by
        // resurfacingElaboration: "toggle", "noToggle" and "custom" each pick a localized string
        // with a leading space, and any other value or null adds nothing. For example, "custom"
        // with text "X" gives description + " X".
        val intro = StringBuilder()
        intro.append(ConsentConfigHolder.langLocalization?.introDescription ?: "")
        intro.append(
            when (ConsentConfigHolder.configuration?.noticeConfig?.resurfacingElaboration ?: "") {
                "toggle" -> ConsentConfigHolder.langLocalization?.resurfacingElaborationMenu?.let { " $it" } ?: ""
                "noToggle" -> ConsentConfigHolder.langLocalization?.resurfacingElaborationNoToggle?.let { " $it" } ?: ""
                "custom" -> ConsentConfigHolder.langLocalization?.customResurfacingElaboration?.let { " $it" } ?: ""
                else -> ""
            }
        )
        // The disclosure intro is appended after an HTML break resource only when
        // shouldShowDisclosureIntro passes.
        val disclosureIntro = ConsentConfigHolder.langLocalization?.disclosureIntro ?: ""
        if (shouldShowDisclosureIntro(disclosureIntro)) {
            intro.append(getString(R.string.html_break_point))
            intro.append(disclosureIntro)
        }
        // toSpanned turns the HTML into styled text, and LinkMovementMethod is needed so that
        // links inside it respond to taps.
        binding.pmHomeTitleLayout.pmTitleDescTv.text = intro.toString().toSpanned()
        binding.pmHomeTitleLayout.pmTitleDescTv.movementMethod = LinkMovementMethod.getInstance()

        // Fonts are applied only when globalUiConfig exists; a missing font name is passed as an
        // empty string.
        ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.also { uiConfig ->
            ViewStyler.applyFont(
                binding.pmHomeTitleLayout.pmTitleTv,
                uiConfig.androidCustomFont?.androidBoldFontName ?: ""
            )
            ViewStyler.applyFont(
                binding.pmHomeTitleLayout.pmTitleDescTv,
                uiConfig.androidCustomFont?.androidRegularFontName ?: ""
            )
        }
    }

    /**
     * Builds the row list and the adapter; everything runs inside context?.also, so a detached
     * fragment gets no adapter at all.
     */
    fun setupUi() {

        val itemList = mutableListOf<Category>()

        context?.also { ctx ->
            // Only when the disclosure is not hidden
            if (ConsentConfigHolder.configuration?.disclosure?.hide == false) {

                // With no configured order, rows come as all stacks first, then purposes not in
                // any stack, then special features not in any stack.
                if (ConsentConfigHolder.configuration?.disclosure?.stacksAndPurposesOrder.isNullOrEmpty()) {

                    // No disclosure order: stacks first, then purposes and special features outside any stack
                    ConsentConfigHolder.vendorList?.stacksList?.forEach {
                        addStackDetailsToList(it, itemList)
                    }

                    val language = ConsentConfigHolder.currentLanguage()

                    // Purpose ids that already belong to a stack are collected so those purposes
                    // are not listed twice. For example, stacks holding [2, 3] and purposes 1 to 4
                    // leave only 1 and 4, each of which must also be enabled and visible.
                    val purposeItems = mutableListOf<Category>()
                    val stackPurposeIds = mutableListOf<Int>()
                    ConsentConfigHolder.vendorList?.stacksList?.forEach { stack ->
                        stackPurposeIds.addAll(stack.purposes ?: mutableListOf())
                    }
                    ConsentConfigHolder.vendorList?.purposesList?.filter { purpose ->
                        !stackPurposeIds.contains(purpose.id)
                    }?.forEach { purpose ->
                        if (ConsentConfigHolder.isPurposeEnabled(purpose.id) && ConsentConfigHolder.isPurposeVisible(
                                purpose
                            )
                        ) {
                            ConsentConfigHolder.addPurposeToList(purpose, purposeItems, language)
                        }
                    }

                    // Special features are filtered by stack membership and the enabled flag only;
                    // no visibility check is made here.
                    val specialFeatureItems = mutableListOf<Category>()
                    val stackSpecialFeatureIds = mutableListOf<Int>()
                    ConsentConfigHolder.vendorList?.stacksList?.forEach { stack ->
                        stackSpecialFeatureIds.addAll(stack.specialFeatures ?: mutableListOf())
                    }
                    ConsentConfigHolder.vendorList?.specialFeaturesList?.filter { sf ->
                        !stackSpecialFeatureIds.contains(sf.id)
                    }?.forEach { sf ->
                        if (ConsentConfigHolder.isSpecialFeatureEnabled(sf.id)) {
                            ConsentConfigHolder.addSpecialFeatureToList(sf, specialFeatureItems, language)
                        }
                    }

                    // Standalone purposes come before standalone special features, and both come
                    // after the stack rows.
                    itemList.addAll((purposeItems + specialFeatureItems).toList())

                } else {
                    // Follow the configured disclosure order
                    val language = ConsentConfigHolder.currentLanguage()

                    // Each order entry is matched by type and id; an unknown type or an id not
                    // found adds nothing. Purposes and special features are added here without the
                    // enabled checks used in the other branch, while stacks still go through
                    // addStackDetailsToList.
                    ConsentConfigHolder.configuration?.disclosure?.stacksAndPurposesOrder?.forEach { temp ->

                        when (temp.type) {
                            "specialFeature" -> {
                                ConsentConfigHolder.vendorList?.specialFeaturesList?.firstOrNull { item -> item.id == temp.id }
                                    ?.also {
                                        ConsentConfigHolder.addSpecialFeatureToList(
                                            it,
                                            itemList,
                                            language
                                        )
                                    }
                            }

                            "purpose" -> {
                                ConsentConfigHolder.vendorList?.purposesList?.firstOrNull { item -> item.id == temp.id }
                                    ?.also {
                                        ConsentConfigHolder.addPurposeToList(
                                            it,
                                            itemList,
                                            language
                                        )
                                    }
                            }

                            "stack" -> {
                                ConsentConfigHolder.vendorList?.stacksList?.firstOrNull { item -> item.id == temp.id }
                                    ?.also {
                                        addStackDetailsToList(it, itemList)
                                    }
                            }
                        }
                    }
                }
            }

            // Topics shown on the notice

            val topicList = TopicRepository.getInstance()
                .loadTopics(ConsentConfigHolder.currentLanguage(), ConsentConfigHolder.configuration)

            // Topics are appended after the disclosure rows even when the disclosure is hidden,
            // and only those with showOnNotice true are added.
            topicList?.forEach { topic ->

                if (topic.showOnNotice == true) {
                    // A null icon key, or a key missing from the IconResources map, falls back to
                    // R.drawable.ic_11; topicPurposes is attached only when displayPurposes is
                    // true.
                    val description: MutableList<Description> = mutableListOf()
                    description.add(Description(topic.text, topic.tip))
                    itemList.add(
                        Category(
                            topic.title ?: "",
                            topic.icon?.let { IconResources.getIcons()[it] } ?: R.drawable.ic_11,
                            description,
                            if (topic.displayPurposes == true) ConsentConfigHolder.topicPurposes() else mutableListOf(),
                            expanded = topic.expanded == true
                        )
                    )
                }
            }

            // The same paragraph colour is passed for both colour parameters of the adapter.
            val paragraphFontColor = ConsentConfigHolder.uiConfig?.paragraphFontColor

            val regularFontName =
                ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            val boldFontName =
                ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: ""
            // The fragment passes itself as the click listener, so row taps reach onItemClicked.
            adapter = NoticeAdapter(
                ctx,
                itemList,
                paragraphFontColor,
                paragraphFontColor,
                this,
                regularFontName,
                boldFontName
            )

            binding.pmHomeRv.adapter = adapter
            // refresh is called after the adapter is attached to the RecyclerView.
            adapter?.refresh()
        }
    }

    /**
     * Finds the nav controller through the activity's host fragment id and passes the row indexes
     * and purpose id under the keys "position", "listOf" and "purposeId".
     */
    override fun onItemClicked(position: Int, listIndex: Int, purposeId: Int) {
        val navController =
            Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        val bundle = bundleOf(
            "position" to position,
            "listOf" to listIndex,
            "purposeId" to purposeId
        )
        navController.navigate(R.id.action_to_purposeDetailsScreen, bundle)
    }

    /**
     * Adds one expandable row for a stack, with child rows in stackDetails for its enabled,
     * visible purposes and its enabled special features. Rows here use icon 0. If no child
     * qualifies, or the stack is null, nothing is added.
     */
    fun addStackDetailsToList(
        stack: Stack?,
        itemList: MutableList<Category>
    ) {

        // Adding Purposes
        val language = ConsentConfigHolder.currentLanguage()
        // Purposes are chosen by membership in stack.purposes, but they keep the order of
        // purposesList rather than the stack's own order.
        val purposesDescriptionList = ConsentConfigHolder.vendorList?.purposesList?.filter { x ->
            stack?.purposes?.contains(x.id) == true
        }?.mapNotNull { purpose ->
            if (ConsentConfigHolder.isPurposeEnabled(purpose.id) && ConsentConfigHolder.isPurposeVisible(
                    purpose
                )
            ) {
                Category(
                    purpose.getTranslated(language).name.orEmpty(),
                    0,
                    description = listOf(Description(purpose.getTranslated(ConsentConfigHolder.currentLanguage()).description, "")),
                    expanded = false,
                    expandable = true
                )
            } else {
                null
            }
        } ?: listOf()

        // Adding Special Features
        val sfDescriptionList = ConsentConfigHolder.vendorList?.specialFeaturesList?.filter { x ->
            stack?.specialFeatures?.contains(x.id) == true
        }?.mapNotNull { sf ->
            if (ConsentConfigHolder.isSpecialFeatureEnabled(sf.id)) {
                Category(
                    sf.getTranslated(language).name.orEmpty(),
                    0,
                    description = listOf(Description(sf.getTranslated(ConsentConfigHolder.currentLanguage()).description, "")),
                    expanded = false,
                    expandable = true
                )
            } else {
                null
            }
        } ?: listOf()

        (purposesDescriptionList + sfDescriptionList).toList().takeIf { it.isNotEmpty() }?.also {
            itemList.add(
                Category(
                    stack?.getTranslated(ConsentConfigHolder.currentLanguage())?.name.orEmpty(),
                    0,
                    description = listOf(
                        Description(
                            stack?.getTranslated(ConsentConfigHolder.currentLanguage())?.description,
                            ""
                        )
                    ),
                    expanded = false,
                    expandable = true,
                    stackDetails = it
                )
            )
        }
    }

    /**
     * Returns false only when there are no special features and either no purposes or exactly one
     * purpose whose id is 1. Purposes [1] gives false, while [2] or any two purposes give true. A
     * null vendorList counts as sizes 0 and gives false.
     */
    fun doesHaveDetailsOnNoticeScreen(): Boolean {
        var hasDetails = true
        // Elvis binds tighter than <=, so each side reads as (size ?: 0) compared with the limit.
        if (ConsentConfigHolder.vendorList?.specialFeaturesList?.size ?: 0 <= 0 &&
            ConsentConfigHolder.vendorList?.purposesList?.size ?: 0 <= 1
        ) {
            if (ConsentConfigHolder.vendorList?.purposesList?.size == 1) {
                ConsentConfigHolder.vendorList?.purposesList?.firstOrNull()?.also { purpose ->
                    if (purpose.id == 1) {
                        hasDetails = false
                    }
                }
            } else {
                hasDetails = false
            }
        }
        return hasDetails
    }

    /**
     * All three must hold: the text is not blank, hide is not true and details exist. Unlike
     * setupUi, a null hide flag counts as not hidden here.
     */
    fun shouldShowDisclosureIntro(disclosureIntro: String?): Boolean {
        return !disclosureIntro.isNullOrBlank() && !(ConsentConfigHolder.configuration?.disclosure?.hide
            ?: false) && doesHaveDetailsOnNoticeScreen()
    }

    /**
     * The fragment can outlive its view, so the adapter and binding are cleared to avoid holding
     * on to the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }
}
