/*
 * Shows two switch lists, one for purposes and special purposes and one for features and special
 * features, and keeps them in step with the consent sets held in ConsentConfigHolder. On each
 * resume it applies colours, texts and fonts, builds new adapters, then rebuilds both lists from
 * the vendor list and hands them to those adapters. A switch tap or the consent-all label flips
 * item state, adds or removes ids in the set returned by getConsentMapForType for the item type,
 * and marks vendors declaring a newly added id. setLabelText reads the holder sets afterwards to
 * choose the consent-all wording and to reset isSwitchOn.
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
import com.selmemex.mobilesdk.databinding.LrPrivacyManagerFragmentPurposesListBinding
import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.SpecialPurpose
import com.selmemex.mobilesdk.model.SwitchCategory
import core.ConsentConfigHolder
import extensions.getTranslatedList
import extensions.setAccentTextColor
import extensions.setBackgroundColor
import extensions.setLinkTextColor
import extensions.setStyledText
import extensions.setStyledTypeface
import extensions.setTextColor
import html.styledText
import purposelist.PurposeListAdapter
import purposelist.PurposeListListener

/**
 * Purposes List Screen Class
 */
internal class PurposesListScreen : Fragment(), PurposeListListener {

    /**
     * View Binding
     */
    private var _binding: LrPrivacyManagerFragmentPurposesListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    /**
     * Adapters
     */
    private var purposeAdapter: PurposeListAdapter? = null
    /**
     * Both adapters are recreated on every setupUi call, so these references always point at the
     * adapters bound in the current resume.
     */
    private var featuresAdapter: PurposeListAdapter? = null

    /**
     * Holds purposes (type 96) followed by special purposes (type 97); positions reported by the
     * listener for those types index into this list.
     */
    private var purposeList: MutableList<SwitchCategory> = mutableListOf()
    /**
     * Holds features (type 99) followed by special features (type 100); positions for those types
     * index into this list.
     */
    private var featuresList: MutableList<SwitchCategory> = mutableListOf()

    /**
     * Consent-all state: flipped by the label click, then overwritten by setLabelText from the
     * holder sets, so the holder, not this field, decides the label text.
     */
    private var isSwitchOn: Boolean = false

    /**
     * Base Methods
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Not attached to the container here; the fragment framework adds the returned root
        // itself.
        _binding = LrPrivacyManagerFragmentPurposesListBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The screen is rebuilt on every resume, so changes made elsewhere in the holder, such as on
     * the details screen, show up on return. setupUi must run before setAdapterData, because
     * setAdapterData pushes its lists into the adapters that setupUi creates.
     */
    override fun onResume() {
        super.onResume()

        applyVariables()
        setupUi()
        setAdapterData()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference so the destroyed view is not held; any later binding access
        // throws until onCreateView runs again.
        _binding = null
    }

    /*
    Lr List Item Listeners
     */
    override fun onItemNameClicked(position: Int, listOf: Int, purposeId: Int) {
        // The details screen receives the row position, the list type code and the item id under
        // the keys "position", "listOf" and "purposeId".
        Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment).navigate(R.id.action_to_purposeDetailsScreen, bundleOf("position" to position, "listOf" to listOf, "purposeId" to purposeId))
    }

    /**
     * The list is chosen by listOf, but the consent set is chosen by the item's own type. Any
     * other listOf returns at once with no state change. Turning a switch off removes the id from
     * its set but leaves vendors added earlier in place.
     */
    override fun onSwitchItemClicked(position: Int, listOf: Int, purposeId: Int) {
        // Flag onCheck
        val item = when (listOf) {
            // Purposes and special purposes
            96,
            97,
            -> {
                // position must be a valid index into purposeList; an out-of-range value throws.
                purposeList[position].apply {
                    isTurned = !isTurned
                    purposeAdapter?.notifyItemChanged(position)
                }
            }
            // Features and special features
            99,
            100,
            -> {
                featuresList[position].apply {
                    isTurned = !isTurned
                    featuresAdapter?.notifyItemChanged(position)
                }
            }
            else -> {
                return
            }
        }
        when {
            // The id is added only when absent, so the vendor update runs once per newly consented
            // id, not on repeated taps.
            item.isTurned -> {
                ConsentConfigHolder.getConsentMapForType(item.type).also {
                    if (!it.contains(item.id)) {

                        ConsentConfigHolder.getConsentMapForType(item.type).add(item.id)
                        updateVendorsOnPurposeAccepted(item.id, item.type)
                    }
                }
            }

            else -> {
                // Removal is guarded by contains, so turning off an id that was never in the set
                // changes nothing.
                ConsentConfigHolder.getConsentMapForType(item.type).let { set ->
                    if (set.contains(item.id))
                        ConsentConfigHolder.getConsentMapForType(item.type).remove(item.id)
                }
            }
        }

        // Recomputed after every toggle so the consent-all wording reflects the new set contents.
        setLabelText()
    }

    /**
     * UI Methods
     */
    fun setAdapterData() {
        // When vendorList is null the whole rebuild is skipped and both lists keep their previous
        // contents.
        ConsentConfigHolder.vendorList?.apply {
            // A purpose is listed if its id is in any of the four sources; for example, a purpose
            // found only in the publisher's legIntPurposes is still shown.
            val purposes = purposesList?.filter {
                ConsentConfigHolder.lrManualLegIntPurposes.contains(it.id) || ConsentConfigHolder.lrManualPurposes.contains(it.id) || ConsentConfigHolder.publisher?.purposes?.contains(it.id) == true || ConsentConfigHolder.publisher?.legIntPurposes?.contains(it.id) == true
            }

            // Reset purposes list
            purposeList.clear()

            // Add Purposes
            purposeList.addAll(
                purposes?.getTranslatedList("")?.map { purpose ->
                    // check if purpose is tracked
                    val isTracked = ConsentConfigHolder.isTrackedPurpose(purpose.id)

                    // add tracked purpose to list
                    if (isTracked) {
                        // setLabelText later leaves tracked purposes without consent out of the
                        // count that decides the consent-all state.
                        ConsentConfigHolder.lrTrackedPurposes.add(purpose.id)
                    }

                    // isTurned comes from lrPurposes, so the switch shows the current consent for
                    // this purpose id.
                    SwitchCategory(
                        id = purpose.id,
                        name = purpose.getTranslated(ConsentConfigHolder.currentLanguage()).name,
                        icon = Purpose.Icons.getIconById(purpose.id),
                        isTurned = ConsentConfigHolder.lrPurposes.contains(purpose.id),
                        isEnabled = run {
                            // The switch can be changed only when some vendor or the publisher
                            // declares the purpose as a consent purpose and it is not tracked; a
                            // tracked purpose that a vendor declares is therefore shown but
                            // disabled.
                            if (ConsentConfigHolder.vendorList?.vendorsList?.any { vendors ->
                                    vendors.purposes?.contains(purpose.id) == true
                                } == true || ConsentConfigHolder.publisher?.purposes?.contains(purpose.id) == true) {
                                !isTracked
                            }
                            else
                                false
                        },
                        type = 96,
                        isTracked = isTracked
                    )
                }?.toMutableList() ?: mutableListOf()
            )

            // Add Special Purposes
            specialPurposesList?.also { list ->
                purposeList.addAll(
                    list.map { purpose ->
                        SwitchCategory(
                            id = purpose.id,
                            name = purpose.getTranslated(ConsentConfigHolder.currentLanguage()).name,
                            icon = SpecialPurpose.Icons.getIconById(purpose.id),
                            isTurned = ConsentConfigHolder.lrSpecialFeatures.contains(purpose.id),
                            isTracked = ConsentConfigHolder.publisher?.lockedPurposes?.contains(purpose.id) == true,
                            isEnabled = false,
                            type = 97
                        )
                    }
                )
            }

            // Special purposes are built with isEnabled false, so only purposes of type 96 can be
            // switched individually.
            purposeAdapter?.updateItems(purposeList)

            // Features
            this@PurposesListScreen.featuresList.clear()

            // The qualifier is needed because, inside apply on the vendor list, the bare name
            // featuresList refers to the vendor list's own property. Features are always built off
            // and disabled, while special features are enabled and start from lrSpecialFeatures.
            this@PurposesListScreen.featuresList.addAll(
                featuresList?.map { feature ->
                    SwitchCategory(
                        id = feature.id,
                        name = feature.getTranslated(ConsentConfigHolder.currentLanguage()).name,
                        icon = Feature.Icons.getIconById(feature.id),
                        isTurned = false,
                        isEnabled = false,
                        type = 99
                    )
                }?.toMutableList() ?: mutableListOf()
            )

            // Add Special Features
            this@PurposesListScreen.featuresList.addAll(
                specialFeaturesList?.map { feature ->
                    SwitchCategory(
                        id = feature.id,
                        name = feature.getTranslated(ConsentConfigHolder.currentLanguage()).name,
                        icon = SpecialFeature.Icons.getIconById(feature.id),
                        isTurned = ConsentConfigHolder.lrSpecialFeatures.contains(feature.id),
                        isEnabled = true,
                        type = 100
                    )
                }?.toMutableList() ?: mutableListOf()
            )

            // Sends the combined feature and special-feature list to the second adapter.
            featuresAdapter?.updateItems(this@PurposesListScreen.featuresList)


        }
    }
    /**
     * Does nothing while the fragment has no context. Both adapters report clicks back to this
     * fragment, and missing font names fall back to an empty string.
     */
    fun setupUi() {
        if (context != null) {
            // Purposes Adapter
            purposeAdapter = PurposeListAdapter(
                listener = this,
                toggleColor = ConsentConfigHolder.uiConfig?.paragraphFontColor,
                isSwitchVisible = true,
                fontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: "",
                regularFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: "",
            )

            // Purpose Recyclerview
            binding.pmPlFirstRv.adapter = purposeAdapter
            // Item count changes between rebuilds, so the fixed-size optimisation is turned off.
            binding.pmPlFirstRv.setHasFixedSize(false)
            // Turns off nested scrolling for this RecyclerView.
            binding.pmPlFirstRv.isNestedScrollingEnabled = false

            // Shows whatever the list held from the previous build; setAdapterData replaces it
            // right after in onResume.
            purposeAdapter?.updateItems(purposeList)

            // Features Adapter
            featuresAdapter = PurposeListAdapter(
                listener = this,
                toggleColor = ConsentConfigHolder.uiConfig?.paragraphFontColor,
                isSwitchVisible = true,
                fontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: "",
                regularFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: "",
            )

            // Features Recyclerview
            binding.pmPlSecondRv.adapter = featuresAdapter
            // Same sizing setting as the first list, since the feature count also varies.
            binding.pmPlSecondRv.setHasFixedSize(false)
            // Nested scrolling is turned off for the second list as well.
            binding.pmPlSecondRv.isNestedScrollingEnabled = false

            // Gives the second adapter the current feature list until setAdapterData replaces it.
            featuresAdapter?.updateItems(featuresList)

            // Sets the initial consent-all wording and isSwitchOn from the holder before any
            // click.
            setLabelText()

            // Sets every item in both lists to the new state, including items whose switch is
            // disabled, then syncs each item's set by its type exactly as a single tap would. For
            // example, if isSwitchOn was false, every id is added and its vendors are marked.
            binding.pmPlConsentAllTv.setOnClickListener {
                isSwitchOn = !isSwitchOn

                purposeList.forEach {
                    it.isTurned = isSwitchOn

                    when {
                        it.isTurned -> {
                            // Checking first avoids running the vendor update again for ids that
                            // are already consented.
                            if (!ConsentConfigHolder.getConsentMapForType(it.type).contains(it.id)) {
                                ConsentConfigHolder.getConsentMapForType(it.type).add(it.id)
                                updateVendorsOnPurposeAccepted(it.id, it.type)
                            }
                        }

                        else -> {
                            if (ConsentConfigHolder.getConsentMapForType(it.type).contains(it.id)) {
                                ConsentConfigHolder.getConsentMapForType(it.type).remove(it.id)
                            }
                        }
                    }
                }

                // Features of type 99 reach their own consent set here even though their switches
                // are built disabled.
                featuresList.forEach {
                    it.isTurned = isSwitchOn

                    when {
                        it.isTurned -> {
                            if (!ConsentConfigHolder.getConsentMapForType(it.type).contains(it.id)) {
                                ConsentConfigHolder.getConsentMapForType(it.type).add(it.id)
                                updateVendorsOnPurposeAccepted(it.id, it.type)
                            }
                        }

                        else -> {
                            if (ConsentConfigHolder.getConsentMapForType(it.type).contains(it.id)) {
                                ConsentConfigHolder.getConsentMapForType(it.type).remove(it.id)
                            }
                        }
                    }
                }

                // Both lists are pushed again so every row shows its new state.
                purposeAdapter?.updateItems(purposeList)
                featuresAdapter?.updateItems(featuresList)
                // May set isSwitchOn back if the holder counts do not reach "all", for example
                // when tracked purposes stay excluded.
                setLabelText()
            }
        }
    }

    /**
     * Decides whether everything counted is consented. consentedPurposes is the set of ids in
     * lrManualLegIntPurposes that are also in lrPurposes, and the target count starts from the
     * size of lrManualLegIntPurposes.
     */
    fun setLabelText() {
        val consentedPurposes = ConsentConfigHolder.lrManualLegIntPurposes.filter { ConsentConfigHolder.lrPurposes.contains(it) }

        // Distinct special-feature ids of the vendor list that are consented; this is null when
        // the vendor list or its special-feature list is null.
        val consentedSpecialFeatures = ConsentConfigHolder.vendorList?.specialFeaturesList?.map { it.id }?.toSet()?.filter {
            ConsentConfigHolder.lrSpecialFeatures.contains(it)
        }

        // Read here to decide whether purpose 1 is left out of the target count.
        val isPurposeOneTreatment = ConsentConfigHolder.configuration?.consentDataConfig?.purposeOneTreatment == true

        // Purpose one is not counted when purpose one treatment applies and it has no consent
        var purposesCount = if (isPurposeOneTreatment && ConsentConfigHolder.lrManualLegIntPurposes.contains(1) && !consentedPurposes.contains(1))
            // Example: with manual ids {1,2,3}, consent {2,3} and the treatment on, the target is
            // 2, so two consented purposes count as all.
            ConsentConfigHolder.lrManualLegIntPurposes.size - 1
        else
            ConsentConfigHolder.lrManualLegIntPurposes.size

        // Tracked purposes without consent are not counted
        ConsentConfigHolder.lrTrackedPurposes.forEach {
            // Each tracked id that is manual but not consented lowers the target by one, so it
            // does not block the consent-all state.
            if (ConsentConfigHolder.lrManualLegIntPurposes.contains(it) && !consentedPurposes.contains(it)) {
                purposesCount--
            }
        }

        // When both special-feature values are null, as with no vendor list, they compare equal,
        // so only the purpose comparison decides the result.
        isSwitchOn = consentedPurposes.size == purposesCount &&
            consentedSpecialFeatures?.size == ConsentConfigHolder.vendorList?.specialFeaturesList?.size

        binding.pmPlConsentAllTv.apply {
            // Shows the revoke text when everything counted is consented, otherwise the
            // give-consent text.
            setStyledText(text = if (isSwitchOn) ConsentConfigHolder.langLocalization?.revokeConsentToAll else ConsentConfigHolder.langLocalization?.giveConsentToAll)
        }
    }

    // Apply Variables
    fun applyVariables() {
        // Each block runs only when its part of the configuration is present; views keep their
        // layout defaults otherwise.
        if (context != null) {
            ConsentConfigHolder.uiConfig?.also { uiConfig ->
                binding.apply {
                    pmPlTitleLayout.pmTitleTv.setTextColor(uiConfig.tabTitleFontColor)
                    pmPlParentLayout.setBackgroundColor(uiConfig.backgroundColor)
                    pmPlTitleLayout.pmTitleDescTv.setTextColor(uiConfig.paragraphFontColor)
                    // Links fall back to a fixed orange when no accent colour is configured.
                    pmPlTitleLayout.pmTitleDescTv.setLinkTextColor(uiConfig.accentFontColor ?: "#ff8b00")
                    pmPlIabLayout.pmPurposeExplanationText.setTextColor(uiConfig.paragraphFontColor)
                    pmPlConsentAllTv.setAccentTextColor(uiConfig.accentFontColor)
                    pmPlFirstLabel.setTextColor(uiConfig.tabTitleFontColor)
                    pmPlSecondLabel.setTextColor(uiConfig.tabTitleFontColor)
                }
            }

            ConsentConfigHolder.langLocalization?.also {
                binding.apply {
                    pmPlFirstLabel.text = it.purposes
                    pmPlSecondLabel.text = it.features
                    pmPlTitleLayout.pmTitleTv.text = it.purposesTitle

                    // Description and note are joined with a line break and parsed as styled
                    // markup, so links inside them render.
                    pmPlTitleLayout.pmTitleDescTv.text =
                        (it.purposesTabDescription + "<br>" + it.purposesTabNote).styledText()

                    // Without this movement method, links in the description would render but not
                    // respond to taps.
                    pmPlTitleLayout.pmTitleDescTv.movementMethod = LinkMovementMethod.getInstance()

                    // Formats the IAB explanation into the string resource named for a leading
                    // star.
                    pmPlIabLayout.pmPurposeExplanationText.text = getString(R.string.star_at_start, it.iabExplanation)
                }
            }

            // Fonts are set only when the whole configuration, UI config and global UI config
            // chain is present.
            ConsentConfigHolder.configuration?.also { configuration ->
                configuration.uiConfig?.also { uiConfig ->
                    uiConfig.globalUiConfig?.also { globalUiConfig ->
                        binding.apply {
                            pmPlTitleLayout.pmTitleTv.setStyledTypeface(typefaceName = globalUiConfig.androidCustomFont?.androidBoldFontName)
                            pmPlTitleLayout.pmTitleDescTv.setStyledTypeface(typefaceName = globalUiConfig.androidCustomFont?.androidRegularFontName)

                            pmPlFirstLabel.setStyledTypeface(typefaceName = globalUiConfig.androidCustomFont?.androidBoldFontName)
                            // The consent-all label uses the semi-bold font, while the titles and
                            // labels use bold.
                            pmPlConsentAllTv.setStyledTypeface(typefaceName = globalUiConfig.androidCustomFont?.androidSemiBoldFontName)
                            pmPlSecondLabel.setStyledTypeface(typefaceName = globalUiConfig.androidCustomFont?.androidBoldFontName)

                            pmPlIabLayout.pmPurposeExplanationText.setStyledTypeface(typefaceName = globalUiConfig.androidCustomFont?.androidRegularFontName)
                        }
                    }
                }
            }
        }
    }

    /**
     *
     * Sets vendors to turned true when a purpose(s) is added and for which that vendor has declared one or more of the consent purpose(s) (purpose and/or special features) as part of their declarations.
     * That means if user has accepted purpose 2 for which vendor Google has declared as one of its purposes, then Google's toggle will be on to indicate consent.
     * This also applies to legitimate interest purpose(s)
     *
     */

    fun updateVendorsOnPurposeAccepted(id: Int, type: Int?) {
        // Only adds ids and sets flags, never removes them. Type 96 marks consent vendors, type
        // 103 marks legitimate-interest vendors, and type 100 marks vendors declaring the special
        // feature. Any other type, including 97, 99 and null, does nothing.
        when (type) {
            // Purpose
            96 -> {
                ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    it.purposes?.contains(id) == true
                }?.forEach {
                    ConsentConfigHolder.lrVendors.add(it.id)
                }
                if (ConsentConfigHolder.isEssentialPurpose(id)) {
                    // Records that an essential purpose received consent; this flag stays set even
                    // if the purpose is later turned off.
                    ConsentConfigHolder.isEPConsentGiven = true
                }
            }

            // Legitimate interest purpose
            103 -> {
                ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    it.legIntPurposes?.contains(id) == true
                }?.forEach {
                    ConsentConfigHolder.lrLegitInterestVendors.add(it.id)
                }

                if (ConsentConfigHolder.isEssentialLegitimatePurpose(id)) {
                    // Same rule for essential legitimate-interest purposes: the flag is set once
                    // and is not cleared here.
                    ConsentConfigHolder.isELIConsentGiven = true
                }
            }

            // Special feature
            100 -> {
                ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    it.specialFeatures?.contains(id) == true
                }?.forEach {
                    // Special-feature vendors go into the same lrVendors set as purpose vendors.
                    ConsentConfigHolder.lrVendors.add(it.id)
                }
            }
        }
    }

}
