/*
 * Builds a details screen for one purpose, special purpose, feature or special feature, chosen by
 * a numeric list type from 96 to 100 and an id read from the fragment arguments. On each resume,
 * setData finds the item in ConsentConfigHolder. findVendors then clears the screen state and
 * builds one flat list of adapter rows: a description header, a switches row, up to two
 * collapsible sections (consent and legitimate interest) and a closing row of type 7. Each section
 * holds an optional publisher row, a third-party label and the vendors sorted by id. Two counters
 * record where each section starts in that flat list so the adapter can collapse it. The adapter's
 * switch callbacks write the user's choices back into the shared sets in ConsentConfigHolder and
 * refresh the rows.
 */
package com.selmemex.mobilesdk.ui.fragment

import adapter.PurposeDetailsAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorAdapterItem
import consent.ConsentConfigHolder
import databinding.MediaSessionConnector
import listener.ItemNameListener
import listener.PurposeDetailsListener
import navigation.NavigationUtils
import views.ViewFinder
import views.applyBackground

/**
 * The fragment implements both adapter listener interfaces and passes itself twice to the adapter,
 * so switch, show/hide and back events from the rows arrive in the overrides below.
 */
class PurposeDetailsScreen : Fragment(), PurposeDetailsListener, ItemNameListener {

    private var navController: NavController? = null
    /**
     * A new adapter is created on every findVendors call and is null until the first one, so every
     * callback reaches it through a safe call.
     */
    private var purposeDetailsAdapter: PurposeDetailsAdapter? = null

    /**
     * Flat row list handed to the adapter. Rows of firstList and secondList are added to it by
     * reference, so setting isTurned on a row in either section list also changes the row the
     * adapter shows.
     */
    private val newVendorList: MutableList<VendorAdapterItem> = arrayListOf()
    private val firstList = mutableListOf<VendorAdapterItem>()
    private val secondList = mutableListOf<VendorAdapterItem>()
    /**
     * Index in newVendorList where firstList begins: it counts the header, switches and first
     * show/hide rows added before it, so it is 2 or 3.
     */
    private var firstListIndex = 0
    /**
     * Counts every row appended up to the end of secondList, not counting the closing type 7 row.
     * Example: header, switches, show/hide, publisher, label and two vendors (7), then a second
     * show/hide (8), a label and one vendor give 10. onShowHideList computes 10 - 2 = 8, the index
     * of that label.
     */
    private var secondListIndex = 0
    /**
     * clearAllStartingVariables resets the switch visibility and initial states, and findVendors
     * computes them again before building the adapter. The two lock flags are always reassigned in
     * findVendors rather than reset.
     */
    private var consentSwitchVisibility = false
    private var consentInitialState = false
    private var legIntSwitchVisibility = false
    private var legIntInitialState = false
    private var isPurposeLocked = false
    private var isLegIntLocked = false

    /**
     * Holds -1 until setData runs. The adapter callbacks ignore events while this field or
     * itemType is still -1.
     */
    private var itemId = -1
    /**
     * Only findData sets this field, to 96, 97, 99 or 100. List type 98 is stored as 96, so the
     * callbacks treat it as a purpose.
     */
    private var itemType = -1
    private var itemPosition = -1
    /**
     * Raw list type from the arguments, or -1 when it is absent. Unlike itemType it keeps 98,
     * which selects texts and locks in findVendors.
     */
    private var itemListOf = -1
    private var title: String = ""
    private var itemName: String = ""
    private var itemDescription: String = ""
    private var itemDescLegal: String = ""
    /**
     * Section expanded flags. applyVariables sets both true, and onResume then flips each once
     * through onShowHideList, so when setData completes at once both are false when they reach the
     * adapter.
     */
    private var fistListVisible = true
    private var secondListVisible = true

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: MediaSessionConnector? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.lr_privacy_manager_fragment_purpose_details, container, false)
        val pmNewList = R.id.pmNewList
        // The list must exist in the layout; if it does not, view creation fails with the missing
        // id's resource name in the message.
        val recyclerView = ViewFinder.findChildViewById<RecyclerView>(view, pmNewList)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(pmNewList)
            )
        // The cast throws unless the inflated root is a ConstraintLayout. The same root is passed
        // for two of the binding's three arguments.
        val parentLayout = view as ConstraintLayout
        _binding = MediaSessionConnector(parentLayout, recyclerView, parentLayout)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is found through the activity's navigation host, and onDestroyView drops
        // it again.
        navController = NavigationUtils.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold on to the destroyed view.
        _binding = null
        navController = null
    }

    private fun addConsentAndLegIntSwitches() {
        // A type 2 row carries no data of its own; the switch states and visibility reach the
        // adapter as constructor arguments instead. Both counters advance because this row sits
        // before both sections.
        this.newVendorList.add(VendorAdapterItem(type = 2))

        this.firstListIndex++
        this.secondListIndex++
    }

    private fun addHeaderAndDescription() {
        // Picks the header text by list type. 96 and 98 share the purpose text, and any other
        // value, including -1, falls back to the intro description. A missing localization gives
        // an empty header.
        val description = when (this.itemListOf) {
            96, 98 ->
                ConsentConfigHolder.langLocalization?.purposesDetailsDescription
            97 ->
                ConsentConfigHolder.langLocalization?.specialPurposeDetailsDescription
            99 ->
                ConsentConfigHolder.langLocalization?.featureDetailsDescription
            100 ->
                ConsentConfigHolder.langLocalization?.specialFeaturesDetailsDescription
            else -> ConsentConfigHolder.langLocalization?.introDescription
        }

        this.newVendorList.add(
            VendorAdapterItem(
                type = 1,
                name = description.orEmpty()
            )
        )

        this.firstListIndex++
        this.secondListIndex++
    }

    /**
     * Adds the first section's show/hide row (id 1, type 3) when the publisher or any vendor
     * claims the item. findVendors passes publisherIn as the first argument, and that value
     * already includes the publisher's enabled flag. Adding the row marks the section expanded and
     * shows the consent switch, except for features (99).
     */
    private fun addShowHideViewForFirstList(
        hasPurposeOrFeatureVendors: Boolean,
        publisherEnabled: Boolean,
        isPublisherVendorListEmpty: Boolean
    ) {

        if ((hasPurposeOrFeatureVendors && publisherEnabled) || !isPublisherVendorListEmpty) {

            // Lists 96 and 97 use the consent wording; 98, 99 and 100 use the feature wording.
            val accessibilityFeatureVendors = when (itemListOf) {
                96, 97 ->
                    ConsentConfigHolder.langLocalization?.accessibilityVendorsConsent
                else ->
                    ConsentConfigHolder.langLocalization?.accessibilityFeatureVendors
            }

            val description = when (itemListOf) {
                96, 97 ->
                    ConsentConfigHolder.langLocalization?.purposeDetailsRequiringConsentFor
                else ->
                    ConsentConfigHolder.langLocalization?.featureDetailsProcessingDataFor
            }
            this.newVendorList.add(
                VendorAdapterItem(
                    id = 1,
                    type = 3,
                    accessibilityDescription = accessibilityFeatureVendors.orEmpty(),
                    name = description.orEmpty()
                )
            )
            this.firstListIndex++
            this.secondListIndex++
            this.fistListVisible = true
            this.consentSwitchVisibility = itemListOf != 99
        }
    }

    /**
     * Fills firstList only; its rows reach newVendorList later, in addVendorsClaimingConsent. Each
     * row added here raises secondListIndex but not firstListIndex, which already marks where
     * these rows start.
     */
    private fun addPublisherForFirstList(
        hasPurposeOrFeatureVendors: Boolean,
        publisherEnabled: Boolean,
        isPublisherVendorListEmpty: Boolean
    ) {
        // For the publisher row, the on and optional flags both come from hasPublisherConsent. The
        // lock comes from whether the current item's id is a consented purpose.
        if (hasPurposeOrFeatureVendors && publisherEnabled) {
            this.firstList.add(
                VendorAdapterItem(
                    name = ConsentConfigHolder.configuration?.consentDataConfig?.publisher?.name
                        ?: "",
                    type = 4,
                    isTurned = ConsentConfigHolder.hasPublisherConsent(),
                    isOptional = ConsentConfigHolder.hasPublisherConsent(),
                    isLockedFor = ConsentConfigHolder.isPurposeConsented(this.itemId)
                )
            )
            this.secondListIndex++
        }

        // A third-party label (type 5) is placed before the vendors whenever at least one vendor
        // claims the item.
        if (!isPublisherVendorListEmpty) {
            this.firstList.add(
                VendorAdapterItem(
                    name = ConsentConfigHolder.langLocalization?.thirdPartyVendors
                        ?: "",
                    type = 5
                )
            )
            this.secondListIndex++
        }
    }

    /**
     * Appends one type 6 row per vendor in ascending id order, with its switch read from
     * vendorConsents. The whole of firstList is then appended to newVendorList. That addAll runs
     * even when the vendor list is empty, so publisher rows added earlier still appear.
     */
    private fun addVendorsClaimingConsent(vendorList: List<Vendor>) {
        if (vendorList.isNotEmpty()) {
            vendorList.sortedBy { it.id }
                .forEach { vendor ->
                    this.firstList.add(
                        VendorAdapterItem(
                            id = vendor.id,
                            name = vendor.name.orEmpty(),
                            isTurned = ConsentConfigHolder.vendorConsents.contains(vendor.id),
                            type = 6,
                            isCustom = vendor.isCustom,
                            isOptional = ConsentConfigHolder.isVendorOptional(vendor),
                            isLockedFor = ConsentConfigHolder.isVendorLockedFor(
                                this.itemId,
                                vendor.id
                            )
                        )
                    )
                    this.secondListIndex++
                }
        }
        this.newVendorList.addAll(this.firstList)
    }

    /**
     * Works like addShowHideViewForFirstList for legitimate interest, with row id 2. For types 97,
     * 99 and 100, findVendors passes no legitimate-interest vendors and a false publisher claim,
     * so this section is never added for them.
     */
    private fun addShowHideViewForSecondList(
        hasLegIntVendors: Boolean,
        publisherEnabled: Boolean,
        isPublisherLegIntVendorListEmpty: Boolean
    ) {
        if ((hasLegIntVendors && publisherEnabled) || !isPublisherLegIntVendorListEmpty) {
            this.newVendorList.add(
                VendorAdapterItem(
                    id = 2,
                    type = 3,
                    name = ConsentConfigHolder.langLocalization?.purposeDetailsClaimingLegitimateInterestFor
                        .orEmpty(),
                    accessibilityDescription = ConsentConfigHolder.langLocalization?.accessibilityVendorsLI.orEmpty()
                )
            )
            this.secondListIndex++
            this.secondListVisible = true
            this.legIntSwitchVisibility = itemListOf != 99
        }
    }

    /**
     * Unlike the consent section, the publisher row takes its switch from legIntAllAccepted and
     * its optional flag from hasPublisherLegInt. The label here uses type 8 rather than 5.
     */
    private fun addPublisherForSecondList(
        hasLegIntVendors: Boolean,
        publisherEnabled: Boolean,
        isPublisherLegIntVendorListEmpty: Boolean
    ) {
        if (hasLegIntVendors && publisherEnabled) {
            secondList.add(
                VendorAdapterItem(
                    name = ConsentConfigHolder.configuration?.consentDataConfig?.publisher?.name
                        ?: "",
                    type = 4,
                    isTurned = ConsentConfigHolder.legIntAllAccepted,
                    isOptional = ConsentConfigHolder.hasPublisherLegInt(),
                    isLockedFor = ConsentConfigHolder.isPurposeConsented(this.itemId)
                )
            )
            this.secondListIndex++
        }

        if (!isPublisherLegIntVendorListEmpty) {
            secondList.add(
                VendorAdapterItem(
                    name = ConsentConfigHolder.langLocalization?.thirdPartyVendors
                        ?: "",
                    type = 8
                )
            )
            this.secondListIndex++
        }
    }

    /**
     * There is no empty check here. Sorting and iterating an empty list add nothing, and addAll
     * still moves any publisher rows into newVendorList.
     */
    private fun addVendorsClaimingLegInt(vendorLegIntList: List<Vendor>) {
        vendorLegIntList.sortedBy { it.id }
            .forEach { vendor ->
                this.secondList.add(
                    VendorAdapterItem(
                        id = vendor.id,
                        name = vendor.name.orEmpty(),
                        isTurned = ConsentConfigHolder.vendorLegIntConsents.contains(vendor.id),
                        type = 6,
                        isCustom = vendor.isCustom,
                        isOptional = ConsentConfigHolder.isVendorLegIntOptional(vendor),
                        isLockedFor = ConsentConfigHolder.isVendorLockedFor(
                            this.itemId,
                            vendor.id
                        )
                    )
                )
                this.secondListIndex++
            }
        this.newVendorList.addAll(this.secondList)
    }

    /**
     * This row is added after secondListIndex has stopped counting, so it never changes the
     * computed section starts.
     */
    private fun addIabView() {
        this.newVendorList.add(
            VendorAdapterItem(
                type = 7
            )
        )
    }

    /**
     * Finds the item in the list that matches the type (98 is looked up among regular purposes).
     * It fills the title, name and descriptions in the current language, then builds the rows
     * through findVendors. An unknown id, a missing list or an unknown type returns early, before
     * any reset, so the previous rows and adapter stay as they were.
     */
    private fun findData(purposeId: Int, type: Int?) {
        when (type) {
            96, 98 -> {

                // Take Purpose
                val purpose = ConsentConfigHolder.vendorList?.purposesList?.firstOrNull {
                    it.id == purposeId
                }

                // Check if Purpose is null
                purpose ?: return

                this.itemId = purpose.id
                this.itemType = 96

                this.title =
                    ConsentConfigHolder.langLocalization?.purposesDetailsTitle.orEmpty()

                this.itemName = purpose.getTranslated(ConsentConfigHolder.currentLanguage()).formattedName

                this.itemDescription = purpose.getTranslated(ConsentConfigHolder.currentLanguage()).description.orEmpty()

                this.itemDescLegal = purpose.getTranslated(ConsentConfigHolder.currentLanguage()).descriptionLegal.orEmpty()

                // type matched a constant in this branch, so it is non-null and the assertion
                // cannot fail.
                findVendors(purposeId, type!!)

                return
            }

            97 -> {

                // Take Special Purpose
                val specialPurpose =
                    ConsentConfigHolder.vendorList?.specialPurposesList?.firstOrNull {
                        it.id == purposeId
                    }

                // Check if Special Purpose is null
                specialPurpose ?: return

                this.itemId = specialPurpose.id
                this.itemType = 97
                this.title =
                    ConsentConfigHolder.langLocalization?.specialPurposeDetailsTitle.orEmpty()

                this.itemName = specialPurpose.getTranslated(ConsentConfigHolder.currentLanguage()).formattedName
                this.itemDescription = specialPurpose.getTranslated(ConsentConfigHolder.currentLanguage()).description.orEmpty()
                this.itemDescLegal = specialPurpose.getTranslated(ConsentConfigHolder.currentLanguage()).descriptionLegal.orEmpty()

                findVendors(purposeId, type!!)

                return
            }

            99 -> {
                // Take Feature
                val feature = ConsentConfigHolder.vendorList?.featuresList?.firstOrNull {
                    it.id == purposeId
                }

                // Check if Feature is null
                feature ?: return

                this.itemType = 99
                this.itemId = feature.id

                this.title =
                    ConsentConfigHolder.langLocalization?.featureDetailsTitle.orEmpty()

                this.itemName = feature.getTranslated(ConsentConfigHolder.currentLanguage()).formattedName

                this.itemDescription = feature.getTranslated(ConsentConfigHolder.currentLanguage()).description.orEmpty()

                this.itemDescLegal = feature.getTranslated(ConsentConfigHolder.currentLanguage()).descriptionLegal.orEmpty()

                findVendors(purposeId, type!!)

                return
            }

            100 -> {
                // Take Special Feature
                val specialFeature =
                    ConsentConfigHolder.vendorList?.specialFeaturesList?.firstOrNull {
                        it.id == purposeId
                    }

                // Check if Special Feature is null
                specialFeature ?: return

                this.itemType = 100
                this.itemId = specialFeature.id

                this.title =
                    ConsentConfigHolder.langLocalization?.specialFeaturesDetailsTitle.orEmpty()

                this.itemName = specialFeature.getTranslated(ConsentConfigHolder.currentLanguage()).formattedName

                this.itemDescription = specialFeature.getTranslated(ConsentConfigHolder.currentLanguage()).description.orEmpty()

                this.itemDescLegal = specialFeature.getTranslated(ConsentConfigHolder.currentLanguage()).descriptionLegal.orEmpty()

                findVendors(purposeId, type!!)

                return
            }
            else -> return
        }
    }

    /**
     * For purposes (96, 98), each switch starts on if the stored set holds the id, or if the
     * publisher locks the purpose and also declares it for that legal basis. Special features
     * (100) drive both switches from one set, and every other type leaves both off.
     */
    private fun setInitialSwitchStates() {
        when (itemListOf) {
            96, 98 -> {
                // Example: with id 3, publisher lockedPurposes [1, 3] and publisher purposes [3],
                // the consent switch starts on even when purposeConsents lacks 3. If publisher
                // purposes lacked 3, the switch would start off.
                this.consentInitialState = ConsentConfigHolder.purposeConsents.contains(this.itemId) ||
                        (ConsentConfigHolder.publisherConfiguration?.lockedPurposes?.contains(this.itemId) == true && ConsentConfigHolder.publisherConfiguration?.purposes?.contains(this.itemId) == true)
                // The legitimate-interest switch follows the stored choice or a locked publisher
                // purpose.
                this.legIntInitialState = ConsentConfigHolder.legIntPurposeConsents.contains(this.itemId) ||
                        (ConsentConfigHolder.publisherConfiguration?.lockedPurposes?.contains(this.itemId) == true && ConsentConfigHolder.publisherConfiguration?.legIntPurposes?.contains(this.itemId) == true)
            }

            100 -> {
                this.legIntInitialState = ConsentConfigHolder.specialFeatureConsents.contains(this.itemId)
                this.consentInitialState = ConsentConfigHolder.specialFeatureConsents.contains(this.itemId)
            }
        }
    }

    /**
     * Rebuilds the whole screen for one item. It selects the vendors and publisher claims for the
     * type, computes the locks, appends the rows in display order and sets the initial switch
     * states. It then creates a new adapter and attaches it to the list. The order of the add
     * calls matters because both counters record positions as rows are appended.
     */
    private fun findVendors(purposeId: Int, type: Int) {
        // Resets rows, counters and switch state so that a repeated call on each resume does not
        // stack new rows onto the old ones.
        clearAllStartingVariables()

        var scopedVendors = listOf<Vendor>()
        var publisherIn = false
        var isPublisherLegIntIn = false
        var scopedLegIntVendors = listOf<Vendor>()

        // Publisher claims below count only when the publisher configuration is enabled; a missing
        // configuration counts as disabled.
        val isPublisherEnabled = ConsentConfigHolder.publisherConfiguration?.enabled ?: false

        // Only purposes (96, 98) collect legitimate-interest vendors and a publisher
        // legitimate-interest claim. Special features (100) never set publisherIn, so they get no
        // publisher row.
        when (type) {
            96, 98 -> {
                scopedVendors = ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    purposeId in (it.purposes ?: emptyList<Int>())
                } ?: listOf()
                scopedLegIntVendors = ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    purposeId in (it.legIntPurposes ?: emptyList<Int>())
                } ?: listOf()
                publisherIn = (purposeId in (ConsentConfigHolder.publisherConfiguration?.purposes
                    ?: emptyList<Int>())) && isPublisherEnabled
                isPublisherLegIntIn =
                    (purposeId in (ConsentConfigHolder.publisherConfiguration?.legIntPurposes
                        ?: emptyList<Int>())) && isPublisherEnabled
            }

            97 -> {
                scopedVendors = ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    purposeId in (it.specialPurposes ?: emptyList<Int>())
                } ?: listOf()

                publisherIn =
                    (purposeId in (ConsentConfigHolder.publisherConfiguration?.specialPurposes
                        ?: emptyList<Int>())) && isPublisherEnabled
            }

            99 -> {
                scopedVendors = ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    purposeId in (it.features ?: emptyList<Int>())
                } ?: listOf()

                publisherIn = (purposeId in (ConsentConfigHolder.publisherConfiguration?.features
                    ?: emptyList<Int>())) && isPublisherEnabled
            }

            100 -> {
                scopedVendors = ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    purposeId in (it.specialFeatures ?: emptyList<Int>())
                } ?: listOf()
            }
        }

        // Only list type 96 asks the holder. Special purposes (97) are always locked, and 98, 99
        // and 100 never are.
        this.isPurposeLocked = when (this.itemListOf) {
            96 -> ConsentConfigHolder.isPurposeLocked(this.itemId)
            97 -> true
            else -> false
        }

        // This lock applies only to 96; 97 is always locked and the other types never are.
        // publisherLegIntPurposes is null when the publisher configuration or its list is missing;
        // otherwise it holds the matching ids, so a non-empty list means the publisher claims this
        // purpose.
        this.isLegIntLocked = when (this.itemListOf) {
            96 -> {
                val currentItemId = this.itemId
                // Ids of the vendors claiming legitimate interest for this purpose
                val legIntVendorIds = ConsentConfigHolder.vendorList?.vendorsList
                    ?.filter { it.legIntPurposes?.contains(currentItemId) == true }
                    ?.map { it.id }
                    ?: emptyList()
                val publisherLegIntPurposes = ConsentConfigHolder.publisherConfiguration?.legIntPurposes
                    ?.filter { it == currentItemId }
                // Ids of the vendors that have this purpose locked
                val lockedVendorIds = ConsentConfigHolder.configuration?.consentDataConfig?.lockedPurposesPerVendor
                    ?.filter { it.purposes?.contains(currentItemId) == true }
                    ?.map { it.vendorId }
                    ?: emptyList()

                // With no vendor claim and no publisher claim (publisher disabled, or a non-null
                // list without the id), the switch is unlocked. A claim by the publisher alone
                // follows the purpose consent, and a claim by vendors alone follows the vendors'
                // locks; otherwise both must hold. Example: no vendors, publisher enabled and a
                // null list match none of the first three branches, so the last one runs with an
                // empty vendor id list.
                if (legIntVendorIds.isEmpty() &&
                    !(ConsentConfigHolder.isPublisherEnabled() &&
                            (publisherLegIntPurposes == null || publisherLegIntPurposes.isNotEmpty()))
                ) {
                    false
                } else if (legIntVendorIds.isEmpty() &&
                    publisherLegIntPurposes != null && publisherLegIntPurposes.isNotEmpty()
                ) {
                    ConsentConfigHolder.isPurposeConsented(currentItemId)
                } else if (legIntVendorIds.isNotEmpty() &&
                    (!ConsentConfigHolder.isPublisherEnabled() ||
                            publisherLegIntPurposes == null || publisherLegIntPurposes.isEmpty())
                ) {
                    ConsentConfigHolder.areVendorsLocked(lockedVendorIds, legIntVendorIds)
                } else {
                    ConsentConfigHolder.areVendorsLocked(lockedVendorIds, legIntVendorIds) &&
                            ConsentConfigHolder.isPurposeConsented(currentItemId)
                }
            }
            97 -> true
            else -> false
        }

        // Add Header and descriptions
        addHeaderAndDescription()

        // Add Consents And LegInt switches
        addConsentAndLegIntSwitches()

        // Add the show hide New List + publisher + vendor of Purposes
        addShowHideViewForFirstList(
            publisherIn,
            isPublisherEnabled,
            scopedVendors.isEmpty()
        )

        // Add Publisher item for 1st List
        addPublisherForFirstList(publisherIn, isPublisherEnabled, scopedVendors.isEmpty())

        // Add scoped vendors for Consent Purpose
        addVendorsClaimingConsent(scopedVendors)

        // Add the show hide New List + publisher + vendor
        addShowHideViewForSecondList(
            isPublisherLegIntIn,
            isPublisherEnabled,
            scopedLegIntVendors.isEmpty()
        )

        //additional leg int for purposes and vendors.
        addPublisherForSecondList(
            isPublisherLegIntIn,
            isPublisherEnabled,
            scopedLegIntVendors.isEmpty()
        )

        // Populate Leg Int vendors List
        addVendorsClaimingLegInt(scopedLegIntVendors)

        // Add IAB View
        addIabView()

        // Set initial switch states
        setInitialSwitchStates()

        // The adapter receives newVendorList and every flag computed above, and the fragment
        // serves as both of its listeners.
        this.purposeDetailsAdapter = PurposeDetailsAdapter(
            itemListing = this.itemListOf,
            title = this.title,
            itemName = this.itemName,
            itemDescription = this.itemDescription,
            itemDescLegal = this.itemDescLegal,
            context = requireContext(),
            langLocalization = ConsentConfigHolder.langLocalization,
            uiConfig = ConsentConfigHolder.uiConfig,
            newVendorList,
            this,
            this,
            regularFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName,
            semiBoldFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidSemiBoldFontName,
            this.consentSwitchVisibility,
            this.legIntSwitchVisibility,
            this.consentInitialState,
            this.legIntInitialState,
            isPurposeLocked,
            isLegIntLocked
        )

        // Configure RecyclerView for List
        this.binding.pmNewList.apply {
            // The this@ label is needed because, inside apply, a plain this means the
            // RecyclerView.
            adapter = this@PurposeDetailsScreen.purposeDetailsAdapter
        }

        // Populate all data in Adapter of Purposes
        this.purposeDetailsAdapter?.setPurposesDetailsAdapterDataList(newVendorList)
    }

    /**
     * Lock flags, item fields and the expanded flags are left as they are here.
     */
    private fun clearAllStartingVariables() {
        this.newVendorList.clear()
        this.firstList.clear()
        this.secondList.clear()
        this.firstListIndex = 0
        this.secondListIndex = 0
        this.consentSwitchVisibility = false
        this.consentInitialState = false
        this.legIntSwitchVisibility = false
        this.legIntInitialState = false
    }

    /**
     * Marks both sections expanded before setData and the two toggles in onResume run, then sets
     * the root's background from the UI config.
     */
    private fun applyVariables() {
        fistListVisible = true
        secondListVisible = true

        this.binding.pmPurposeDetailsParentLayout.applyBackground(
            ConsentConfigHolder.uiConfig?.backgroundColor
        )
    }

    /**
     * Rebuilds the screen from the arguments on every resume. Bundle.getInt returns 0 for a
     * missing key, so a missing listOf gives type 0, which findData ignores. The !! fails only
     * when there are no arguments at all.
     */
    override fun onResume() {
        super.onResume()
        this.applyVariables()
        setData(
            arguments?.getInt("purposeId")!!,
            arguments?.getInt("listOf"),
            arguments?.getInt("position")
        )
        // Each call flips its section's expanded flag and, once the adapter exists, passes it the
        // section's rows and start index.
        onShowHideList(1)
        onShowHideList(2)
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    override fun onBackClick() {
        activity?.onBackPressed()
    }

    /**
     * Accepting a purpose (96) adds every vendor declaring it to vendorConsents, and sets
     * purposeAllAccepted if the holder reports that purpose's consent as locked. Special features
     * (100) add their vendors to vendorConsents. Type 103 does the same for legitimate interest,
     * using vendorLegIntConsents and legIntAllAccepted. Any other type, 101 and 102 included,
     * changes nothing, and nothing here ever removes a vendor.
     */
    private fun updateVendorsOnPurposeAccepted(purposeId: Int, type: Int?) {
        when (type) {
            96 -> {
                val filteredList = ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    purposeId in it.purposes.orEmpty()
                }.orEmpty()

                filteredList.forEach { vendor ->
                    ConsentConfigHolder.vendorConsents.add(vendor.id)
                }

                if (ConsentConfigHolder.isConsentLockedFor(purposeId)) {
                    ConsentConfigHolder.purposeAllAccepted = true
                }

            }

            100 -> {
                val filteredList = ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    purposeId in it.specialFeatures.orEmpty()
                }.orEmpty()

                filteredList.forEach { vendor ->
                    ConsentConfigHolder.vendorConsents.add(vendor.id)
                }
            }

            103 -> {
                val filteredList = ConsentConfigHolder.vendorList?.vendorsList?.filter {
                    purposeId in it.legIntPurposes.orEmpty()
                }.orEmpty()

                filteredList.forEach { vendor ->
                    ConsentConfigHolder.vendorLegIntConsents.add(vendor.id)
                }

                if (ConsentConfigHolder.isLegIntLockedFor(purposeId)) {
                    ConsentConfigHolder.legIntAllAccepted = true
                }
            }
        }
    }


    /**
     * region : from Adapter
     * */

    override fun onConsentStateChanged(isTurned: Boolean) {
        // Events that arrive before setData has resolved an item are ignored. Switching on adds
        // the id to the set for the item type only if it is absent, so vendor propagation runs
        // once per acceptance. Switching off removes the id but leaves vendors added earlier. For
        // 97 and 99 no set changes, yet the adapter and rows are still updated.
        if (this.itemId != -1 && this.itemType != -1) {

            if (isTurned) {
                when (this.itemType) {
                    96 -> {
                        if (!ConsentConfigHolder.purposeConsents.contains(this.itemId)) {
                            ConsentConfigHolder.purposeConsents.add(this.itemId)
                            updateVendorsOnPurposeAccepted(this.itemId, this.itemType)
                        }
                    }

                    100 -> {
                        if (!ConsentConfigHolder.specialFeatureConsents.contains(this.itemId)) {
                            ConsentConfigHolder.specialFeatureConsents.add(this.itemId)
                            updateVendorsOnPurposeAccepted(this.itemId, this.itemType)
                        }
                    }

                    101, 102 -> {
                        if (!ConsentConfigHolder.vendorConsents.contains(this.itemId)) {
                            ConsentConfigHolder.vendorConsents.add(this.itemId)
                            updateVendorsOnPurposeAccepted(this.itemId, this.itemType)
                        }
                    }

                    103 -> {
                        if (!ConsentConfigHolder.legIntPurposeConsents.contains(this.itemId)) {
                            ConsentConfigHolder.legIntPurposeConsents.add(this.itemId)
                            updateVendorsOnPurposeAccepted(this.itemId, this.itemType)
                        }
                    }
                }

            } else {
                when (this.itemType) {
                    96 -> {
                        if (ConsentConfigHolder.purposeConsents.contains(this.itemId)) {
                            ConsentConfigHolder.purposeConsents.remove(this.itemId)
                        }
                    }

                    100 -> {
                        if (ConsentConfigHolder.specialFeatureConsents.contains(this.itemId)) {
                            ConsentConfigHolder.specialFeatureConsents.remove(this.itemId)
                        }
                    }

                    101, 102 -> {
                        if (ConsentConfigHolder.vendorConsents.contains(this.itemId)) {
                            ConsentConfigHolder.vendorConsents.remove(this.itemId)
                        }
                    }

                    103 -> {
                        if (ConsentConfigHolder.legIntPurposeConsents.contains(this.itemId)) {
                            ConsentConfigHolder.legIntPurposeConsents.remove(this.itemId)
                        }
                    }
                }
            }
            this.consentInitialState = isTurned
            this.purposeDetailsAdapter?.toggleConsentState(isTurned)

            // Only switching on is pushed into the section's rows; switching off leaves each
            // vendor row as it was.
            this.firstList.forEach { vendor ->
                if (isTurned)
                    vendor.isTurned = isTurned
            }
            // The refresh is posted to the list's message queue, so it runs after this callback
            // returns.
            binding.pmNewList.post { this.purposeDetailsAdapter?.notifyDataSetChanged() }
        }
    }

    override fun onLegIntStateChanged(isTurned: Boolean) {
        // Follows the flow of onConsentStateChanged for the second section, but always uses the
        // legitimate-interest set whatever the item type. It propagates to vendors (type 103) on
        // every switch-on, even when the id was already present.
        if (this.itemId != -1 && this.itemType != -1) {

            if (isTurned) {
                if (!ConsentConfigHolder.legIntPurposeConsents.contains(this.itemId)) {
                    ConsentConfigHolder.legIntPurposeConsents.add(this.itemId)
                }
                updateVendorsOnPurposeAccepted(this.itemId, 103)
            } else {
                if (ConsentConfigHolder.legIntPurposeConsents.contains(this.itemId)) {
                    ConsentConfigHolder.legIntPurposeConsents.remove(this.itemId)
                }
            }
            this.legIntInitialState = isTurned
            this.purposeDetailsAdapter?.toggleLegIntState(isTurned)

            this.secondList.forEach { vendor ->
                if (isTurned)
                    vendor.isTurned = isTurned
            }

            binding.pmNewList.post { this.purposeDetailsAdapter?.notifyDataSetChanged() }
        }
    }

    /**
     * Type 1 toggles the consent section and type 2 the legitimate-interest section. The adapter
     * gets the section's rows, the new flag and the section's first index in newVendorList, and
     * other types are ignored.
     */
    override fun onShowHideList(type: Int) {
        when (type) {
            1 -> {
                // In Case of Purposes List
                this.fistListVisible = !this.fistListVisible
                val listVisible = this.fistListVisible
                this.purposeDetailsAdapter?.setVendorsSwitchVisible(
                    firstList,
                    listVisible,
                    firstListIndex
                )
            }
            2 -> {
                // In case of LegInt List
                this.secondListVisible = !this.secondListVisible
                val listVisible = this.secondListVisible

                this.purposeDetailsAdapter?.setVendorsSwitchVisible(
                    secondList,
                    listVisible,
                    secondListIndex - secondList.size
                )
            }
        }
    }

    /** endRegion */


    /**
     * Shows the details of the given item; retried after 100 ms while the fragment has no context.
     *
     * @param purposeId is getting from specific List item
     * @param type is for knowing specific list type is clicked
     * @param position is the position of the clicked item
     * */
    fun setData(purposeId: Int, type: Int?, position: Int?) {
        // A context is required because findVendors calls requireContext for the adapter. Without
        // one, this method posts itself again every 100 ms until the fragment has one.
        if (context != null) {
            // A missing position or type becomes -1; an unknown type stops in findData before any
            // rows change.
            this.itemPosition = position ?: -1
            this.itemListOf = type ?: -1
            this.itemId = purposeId
            this.setInitialSwitchStates()
            this.findData(purposeId, type)
        } else {
            // A Handler made without arguments uses the calling thread's Looper, so the retry runs
            // on the thread that called setData.
            Handler().postDelayed({ this.setData(purposeId, type, position) }, 100)
        }
    }

}
