/*
 * Shows the detail page for one vendor, or for the publisher entry, and lets the user change its
 * consent and legitimate-interest switches and browse its purposes, features and device-storage
 * disclosures. onResume drives it in a fixed order: configureUi styles and labels the views,
 * setupUi builds the list adapters and expand/collapse clicks, setData fills the page from the
 * "vendorId" and "position" arguments, and addListeners attaches the switch handlers. All consent
 * state lives in the shared sets and flags of ConsentConfigHolder. The handlers write to that
 * state and then rebuild the lists from it, so the lists reflect the stored state. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.selmemex.mobilesdk.ui.fragment

import adapter.DisclosureAdapter
import adapter.PurposeListAdapter
import adapter.PurposeListListener
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.LRVendorDisclosuresCallback
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.SpecialPurpose
import com.selmemex.mobilesdk.model.SwitchCategory
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.ui.activity.WebViewScreen
import config.ConsentConfigHolder
import databinding.FragmentVendorsDetailsBinding
import format.DurationFormatter
import html.fromHtml
import java.util.Locale
import listener.ItemNameListener
import utils.applyColor
import utils.filterPurposes
import utils.isLight
import utils.setBackgroundColorIfNotNullOrEmpty
import utils.setDrawableLeft
import utils.setDrawableRight
import utils.setFont
import utils.setLinkColor
import utils.setLinkText
import utils.setTextColorIfNotNullOrEmpty
import utils.setThumbColorTintList

/**
 * Each of the three PurposeListAdapters gets this fragment as its listener, so row taps and switch
 * flips in the lists come back to the override methods near the end of the class.
 */
class VendorsDetailsScreen : Fragment(), PurposeListListener, ItemNameListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the disclosure callback checks it for null
     * before it touches any view.
     */
    var _binding: FragmentVendorsDetailsBinding? = null
    /**
     * Non-null view accessor; reading it while _binding is null, before onCreateView or after
     * onDestroyView, throws a NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Looked up in onViewCreated and released in onDestroyView; nothing else in this class reads
     * it.
     */
    var navController: NavController? = null
    /**
     * Rows of the first section, purposes tagged 96, built by prepareFirstList or
     * prepareListsForPublisher, which replace this reference with a new list each time.
     */
    var firstList: MutableList<SwitchCategory> = mutableListOf()
    var firstAdapter: PurposeListAdapter? = null
    /**
     * Rows of the second section: for a vendor, special purposes (tag 97) followed by leg-int
     * purposes (tag 98), filled in place by prepareSecondList; for the publisher, only tag-98
     * rows, in a new list.
     */
    var secondList: MutableList<SwitchCategory> = mutableListOf()
    var secondAdapter: PurposeListAdapter? = null
    /**
     * Rows of the third section: for a vendor, features (tag 99) followed by special features (tag
     * 100); for the publisher, features only.
     */
    var thirdList: MutableList<SwitchCategory> = mutableListOf()
    var thirdAdapter: PurposeListAdapter? = null
    /**
     * Id of the entry on screen, taken from the "vendorId" argument; -5 selects the publisher
     * branch in setData and in both switch handlers, and -1 means setData has not run yet.
     */
    var itemId: Int = -1
    /**
     * Picks the consent set in onConsentStateChanged; setData sets it to 101 only in the vendor
     * branch, so on the publisher page it keeps its earlier value.
     */
    var itemType: Int = -1
    /**
     * Stays -1 only when setData receives a null position, which onResume passes when arguments
     * are null (Bundle.getInt yields 0 for a missing key); onConsentStateChanged ignores every
     * change while it is -1.
     */
    var itemPosition: Int = -1
    /**
     * Copied from vendorConsents in the vendor branch of setData; no method in this class reads it
     * afterwards.
     */
    var isTurned = false
    /**
     * False from the start of each setDisclosureData call until the getDisclosures callback runs;
     * the disclosure header click uses it to choose between showing the spinner and opening the
     * section.
     */
    var disclosureLoaded = false
    /**
     * Last list handed to the disclosure callback; null until one arrives, and the header click
     * treats null the same as empty.
     */
    var disclosuresList: List<Disclosure>? = null
    /**
     * Created afresh in each setupUi call and fed by the disclosure callback when that callback
     * gets a non-empty list.
     */
    var disclosureAdapter: DisclosureAdapter? = null

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVendorsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs once per view, before onResume; requireActivity and requireContext throw if the
     * fragment is detached at this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController is taken from the activity's navigation host, not from this fragment's
        // own view.
        navController = Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        // One light/dark check chooses the thumb tint for both switches, so the two always match.
        val isLight = requireContext().isLight()
        binding.svVendorConsent.setThumbColorTintList(isLight, requireContext())
        binding.svVendorLegitimateInterest.setThumbColorTintList(isLight, requireContext())
    }

    /**
     * onResume calls this on every resume, so every call replaces all four adapters and rebinds
     * the current list contents. On the first resume these lists are still empty, because setData
     * runs afterwards and its prepare methods push the real rows. Without a context only the
     * adapter block is skipped; the click listeners below are still set.
     */
    fun setupUi() {
        if (context != null) {
            // Each font name falls back to an empty string when any link in the configuration
            // chain is null.
            val config = ConsentConfigHolder.uiConfig
            firstAdapter = PurposeListAdapter(
                this@VendorsDetailsScreen,
                config?.paragraphFontColor,
                androidBoldFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                androidRegularFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            )
            secondAdapter = PurposeListAdapter(
                this@VendorsDetailsScreen,
                config?.paragraphFontColor,
                androidBoldFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                androidRegularFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            )
            thirdAdapter = PurposeListAdapter(
                this@VendorsDetailsScreen,
                config?.paragraphFontColor,
                androidBoldFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                androidRegularFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            )
            // The disclosure adapter also gets the localization object and the current language
            // code, unlike the three purpose adapters.
            disclosureAdapter = DisclosureAdapter(
                textColor = config?.paragraphFontColor,
                androidBoldFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                androidRegularFontName = ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: "",
                background = config?.secondaryBackgroundColor,
                ui = ConsentConfigHolder.langLocalization,
                language = ConsentConfigHolder.currentLanguage()
            )
            // Nested scrolling is off for every list here, so a fling inside one list does not
            // start its own nested scroll; setHasFixedSize(false) lets each list's height follow
            // its item count.
            binding.rvVdDisclosure.setHasFixedSize(false)
            binding.rvVdDisclosure.isNestedScrollingEnabled = false
            binding.rvVdDisclosure.adapter = disclosureAdapter
            binding.pmVdFirstRv.adapter = firstAdapter
            binding.pmVdFirstRv.setHasFixedSize(false)
            binding.pmVdFirstRv.isNestedScrollingEnabled = false
            // Each adapter gets its list right after it is set on its RecyclerView, so the adapter
            // and the field share one list until a prepare method replaces the field.
            firstAdapter?.setDataList(firstList)
            binding.pmVdSecondRv.adapter = secondAdapter
            binding.pmVdSecondRv.setHasFixedSize(false)
            binding.pmVdSecondRv.isNestedScrollingEnabled = false
            secondAdapter?.setDataList(secondList)
            binding.pmVdThirdRv.adapter = thirdAdapter
            binding.pmVdThirdRv.setHasFixedSize(false)
            binding.pmVdThirdRv.isNestedScrollingEnabled = false
            thirdAdapter?.setDataList(thirdList)
        }
        // Tapping the vendor name acts as a back button; setNameAndPolicy gives it the localized
        // back description, and configureUi puts an arrow on its left.
        binding.pmVdNameTv.setOnClickListener {
            onBackClick()
        }
        // Once the disclosures have loaded, a tap hides the spinner and toggles either the list
        // (non-empty result) or the empty-list message (null or empty result), and keeps the other
        // view hidden. Before they load, a tap only shows the spinner; the callback then sees the
        // visible spinner and opens the section itself. Example: three entries loaded, list gone,
        // so a tap shows it and the next tap hides it.
        binding.tvVdDisclosureExpandableTitle.clRoot.setOnClickListener {
            if (disclosureLoaded) {
                binding.pbDisclosure.visibility = View.GONE
                if (disclosuresList.isNullOrEmpty()) {
                    binding.tvVdDisclosureEmptyListMessage.visibility =
                        if (binding.tvVdDisclosureEmptyListMessage.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    binding.rvVdDisclosure.visibility = View.GONE
                } else {
                    binding.rvVdDisclosure.visibility =
                        if (binding.rvVdDisclosure.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    binding.tvVdDisclosureEmptyListMessage.visibility = View.GONE
                }
                // The arrow points down only when the list and the message are both hidden, and up
                // when either one is open.
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (binding.tvVdDisclosureEmptyListMessage.visibility == View.GONE && binding.rvVdDisclosure.visibility == View.GONE)
                            R.drawable.lr_privacy_manager_ic_arrow_down_white
                        else R.drawable.lr_privacy_manager_ic_arrow_up
                    ),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
            } else {
                // Disclosures are still loading
                binding.pbDisclosure.visibility = View.VISIBLE
            }
        }
        // Plain expand/collapse for the first section: the header toggles its RecyclerView and
        // swaps the arrow to match. The next two headers repeat this pattern for their own lists.
        binding.pmVdFirstExpandableTitle.clRoot.setOnClickListener {
            if (binding.pmVdFirstRv.visibility == View.VISIBLE) {
                binding.pmVdFirstRv.visibility = View.GONE
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(requireContext(), R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
            } else {
                binding.pmVdFirstRv.visibility = View.VISIBLE
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(requireContext(), R.drawable.lr_privacy_manager_ic_arrow_up),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
            }
        }
        // Same toggle as the first header, for the second list.
        binding.pmVdSecondExpandableTitle.clRoot.setOnClickListener {
            if (binding.pmVdSecondRv.visibility == View.VISIBLE) {
                binding.pmVdSecondRv.visibility = View.GONE
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(requireContext(), R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
            } else {
                binding.pmVdSecondRv.visibility = View.VISIBLE
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(requireContext(), R.drawable.lr_privacy_manager_ic_arrow_up),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
            }
        }
        // Same toggle again, for the third list.
        binding.pmVdThirdExpandableTitle.clRoot.setOnClickListener {
            if (binding.pmVdThirdRv.visibility == View.VISIBLE) {
                binding.pmVdThirdRv.visibility = View.GONE
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(requireContext(), R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
            } else {
                binding.pmVdThirdRv.visibility = View.VISIBLE
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(requireContext(), R.drawable.lr_privacy_manager_ic_arrow_up),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
            }
        }
    }

    /**
     * Called last in onResume, so the isChecked writes made by setData on the first resume reach
     * no handler. Android also calls these listeners for later programmatic isChecked writes, so
     * after this point any setPurposeSwitch or setLegIntSwitch call runs the handlers too.
     */
    fun addListeners() {
        binding.svVendorLegitimateInterest.setOnCheckedChangeListener { _, p1 ->
            onLegIntStateChanged(p1)
        }
        binding.svVendorConsent.setOnCheckedChangeListener { _, p1 ->
            onConsentStateChanged(p1)
        }
    }

    /**
     * The label follows shouldBeShown. When alwaysOn is true, the switch is hidden and the "always
     * on" text is shown even if shouldBeShown is false, and status is not applied. Otherwise the
     * switch follows shouldBeShown, takes status, and the "always on" text is hidden.
     */
    fun setLegIntSwitch(
        status: Boolean,
        shouldBeShown: Boolean,
        alwaysOn: Boolean
    ) {
        binding.pmVdLegitimeInterestTv.visibility = if (shouldBeShown) View.VISIBLE else View.GONE
        if (alwaysOn) {
            binding.svVendorLegitimateInterest.visibility = View.GONE
            binding.tvLegIntAlwaysOn.visibility = View.VISIBLE
        } else {
            binding.svVendorLegitimateInterest.visibility = if (shouldBeShown) View.VISIBLE else View.GONE
            binding.svVendorLegitimateInterest.isChecked = status
            binding.tvLegIntAlwaysOn.visibility = View.GONE
        }
    }

    /**
     * Same rules as setLegIntSwitch, applied to the consent label, switch and "always on" text.
     */
    fun setPurposeSwitch(
        status: Boolean,
        shouldBeShown: Boolean,
        alwaysOn: Boolean
    ) {
        binding.pmVdVendorConsentTv.visibility = if (shouldBeShown) View.VISIBLE else View.GONE
        if (alwaysOn) {
            binding.svVendorConsent.visibility = View.GONE
            binding.tvPurposeAlwaysOn.visibility = View.VISIBLE
        } else {
            binding.svVendorConsent.isChecked = status
            binding.svVendorConsent.visibility = if (shouldBeShown) View.VISIBLE else View.GONE
            binding.tvPurposeAlwaysOn.visibility = View.GONE
        }
    }

    /**
     * Decides the visibility, state and locked mode of both switches from the vendor record and
     * the shared consent state.
     */
    fun setSwitchesForVendor(vendor: Vendor) {
        val purposesSwitchShouldBeShown =
            ConsentConfigHolder.shouldShowConsentSwitch(vendor)
        // The leg-int switch also shows when the vendor declares any special purposes, even if
        // shouldShowLegIntSwitch is false.
        val legIntsSwitchShouldBeShown =
            ConsentConfigHolder.shouldShowLegIntSwitch(vendor) || vendor.specialPurposes?.isNotEmpty() == true
        val alwaysOnForPurposes = ConsentConfigHolder.isConsentAlwaysOn(vendor.id)
        // The vendor is looked up again by id in the global vendor list; alwaysOnForLegInts reads
        // this copy's legIntPurposes, not the one that was passed in.
        val vendorV = ConsentConfigHolder.vendorList?.vendorsList?.firstOrNull { it.id == vendor.id }
        // Purposes locked for this vendor in the configuration; an empty list when the vendor has
        // no entry, which makes alwaysOnForLegInts false.
        val lockedPurposes =
            ConsentConfigHolder.configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { p ->
                p.vendorId == vendor.id
            }?.purposes?.toList() ?: emptyList()
        // Leg-int is locked only when the vendor has at least one leg-int purpose and every one of
        // them is locked. Example: legIntPurposes [2,7] with locked [2,7,9] gives true; locked [2]
        // gives false; no leg-int purposes gives false.
        val alwaysOnForLegInts =
            vendorV?.legIntPurposes?.isNotEmpty() == true && lockedPurposes.isNotEmpty() && lockedPurposes.containsAll(
                vendorV.legIntPurposes!!
            )
        // The switch states come from itemId; setData sets itemId to this vendor's id before it
        // calls here.
        val consentSwitch = ConsentConfigHolder.vendorConsents.contains(itemId)
        val legIntSwitch = ConsentConfigHolder.vendorLegitimateInterests.contains(itemId)
        setPurposeSwitch(
            consentSwitch,
            purposesSwitchShouldBeShown,
            alwaysOnForPurposes
        )
        setLegIntSwitch(
            legIntSwitch,
            legIntsSwitchShouldBeShown,
            alwaysOnForLegInts
        )
    }

    /**
     * Publisher version of setSwitchesForVendor: visibility and consent lock come from publisher
     * checks on the holder, and the switch states come from the publisher flags.
     */
    fun setSwitchesForPublisher() {
        val purposesSwitchShouldBeShown = ConsentConfigHolder.shouldShowPublisherConsentSwitch()

        val legIntsSwitchShouldBeShown = ConsentConfigHolder.shouldShowPublisherLegIntSwitch()

        val alwaysOnForPurposes = ConsentConfigHolder.isPublisherConsentAlwaysOn()

        // Locked when the publisher has leg-int purposes and a non-empty locked list that contains
        // them all. Example: legIntPurposes [3,4] with lockedPurposes [3,4] gives true;
        // lockedPurposes [] gives false.
        val alwaysOnForLegInts =
            if (ConsentConfigHolder.publisherConfiguration?.legIntPurposes?.isNotEmpty() == true && (ConsentConfigHolder.publisherConfiguration?.lockedPurposes
                    ?: listOf()).isNotEmpty()
            ) (ConsentConfigHolder.publisherConfiguration?.lockedPurposes
                ?: listOf()).containsAll(ConsentConfigHolder.publisherConfiguration!!.legIntPurposes!!)
            else false

        val consentsSwitchState = ConsentConfigHolder.publisherConsent
        val legIntsSwitchState = ConsentConfigHolder.publisherLegitimateInterest

        setPurposeSwitch(
            consentsSwitchState,
            purposesSwitchShouldBeShown,
            alwaysOnForPurposes
        )
        setLegIntSwitch(
            legIntsSwitchState,
            legIntsSwitchShouldBeShown,
            alwaysOnForLegInts
        )
    }

    /**
     * Non-custom names are passed as the argument of the R.string.asterisk format, and custom
     * names are shown as they are; the publisher is passed with isCustom true.
     */
    fun setNameAndPolicy(
        name: String?,
        isCustom: Boolean,
        policyUrl: String?
    ) {
        binding.pmVdNameTv.text = if (!isCustom) getString(
            R.string.asterisk,
            name
        ) else name
        // Uses the back-navigation description because the name view doubles as the back control.
        binding.pmVdNameTv.contentDescription =
            ConsentConfigHolder.langLocalization?.accessibilityBack ?: ""
        // Opens the policy in WebViewScreen under the "privacy_url" extra; policyUrl can be null
        // and is passed on as null.
        binding.pmVdViewPrivacyPolicyLink.setOnClickListener {
            val intent = Intent(activity, WebViewScreen::class.java)
            intent.putExtra("privacy_url", policyUrl)
            startActivity(intent)
        }
    }

    /**
     * Styles and labels every static view from ConsentConfigHolder and does nothing while the
     * fragment has no context. Colours are applied only when set: the helper methods receive
     * possibly null values, and the direct Color.parseColor calls are guarded by blank checks. A
     * non-blank but malformed colour string makes Color.parseColor throw.
     */
    fun configureUi() {
        context?.let { context ->
            val localization = ConsentConfigHolder.uiConfig
            if (localization != null) {
                binding.tvVdDisclosureDesc.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                (binding.tvVdDisclosureDesc.background?.current as? GradientDrawable)?.applyColor(
                    localization.secondaryBackgroundColor
                )
                (binding.tvVdDisclosureEmptyListMessage.background?.current as? GradientDrawable)?.applyColor(
                    localization.secondaryBackgroundColor
                )
                binding.pmVdTitleLayout.pmTitleTv.setTextColorIfNotNullOrEmpty(
                    localization.tabTitleFontColor
                )
                binding.pmVdTitleLayout.pmTitleDescTv.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                // Links in the description fall back to the fixed colour "#ff8b00" when no accent
                // colour is configured.
                binding.pmVdTitleLayout.pmTitleDescTv.setLinkColor(
                    localization.accentFontColor ?: "#ff8b00"
                )
                // The root background is set only for a non-blank value, because Color.parseColor
                // rejects empty input.
                val backgroundColor = localization.backgroundColor
                if (!backgroundColor.isNullOrBlank()) {
                    binding.pmVdRootLayout.setBackgroundColor(Color.parseColor(backgroundColor))
                }
                binding.pmVdLegitimeInterestTv.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                binding.pmVdNameTv.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                binding.pmVdVendorConsentTv.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                // On a light context the white arrow variant is used, and on a dark one the plain
                // arrow.
                binding.pmVdNameTv.setDrawableLeft(
                    if (context.isLight()) "arrow_left_white" else "arrow_left",
                    "no_icon"
                )
                // compoundDrawables holds the left, top, right and bottom drawables in that order,
                // so index 0 is the back arrow set just above, tinted with the paragraph colour.
                if (binding.pmVdNameTv.compoundDrawables.isNotEmpty()) {
                    binding.pmVdNameTv.compoundDrawables[0]?.let {
                        val paragraphFontColor = localization.paragraphFontColor
                        if (!paragraphFontColor.isNullOrBlank()) {
                            it.setTint(Color.parseColor(paragraphFontColor))
                        }
                    }
                }
                binding.pmVdIabLayout.pmPurposeExplanationText.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                // Every section header starts with a down arrow, which matches the collapsed state
                // the click handlers expect.
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
                // Title colour and down arrow for the first section header.
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
                // Title colour and down arrow for the second section header.
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
                // Title colour and down arrow for the third section header.
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setDrawableRight(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ),
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
                binding.tvVdDisclosureEmptyListMessage.setTextColorIfNotNullOrEmpty(
                    localization.paragraphFontColor
                )
                // The privacy link and the divider both use the accent colour, when it is set.
                binding.pmVdViewPrivacyPolicyLink.setTextColorIfNotNullOrEmpty(
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
                binding.dividerView.setBackgroundColorIfNotNullOrEmpty(
                    ConsentConfigHolder.uiConfig?.accentFontColor
                )
            }
            // Texts and accessibility descriptions come from the localization; null strings become
            // empty, except alwaysOn, which is assigned as it is.
            val ui = ConsentConfigHolder.langLocalization
            if (ui != null) {
                // The IAB explanation is passed as the argument of the R.string.star_at_start
                // format, with an empty string when it is missing.
                binding.pmVdIabLayout.pmPurposeExplanationText.text =
                    getString(R.string.star_at_start, ui.iabExplanation ?: "")
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.text =
                    ui.deviceStorageDisclosure ?: ""
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.contentDescription =
                    ui.accessibilityDeviceStorageDisclosure ?: ""
                binding.tvPurposeAlwaysOn.text = ui.alwaysOn
                binding.tvPurposeAlwaysOn.contentDescription = ui.alwaysOn
                binding.tvLegIntAlwaysOn.text = ui.alwaysOn
                binding.tvLegIntAlwaysOn.contentDescription = ui.alwaysOn
                binding.pmVdFirstExpandableTitle.tvExpandTitle.text =
                    ui.vendorDetailsRequiringConsentFor ?: ""
                binding.pmVdFirstExpandableTitle.tvExpandTitle.contentDescription =
                    ui.accessibilityPurposesConsent ?: ""
                binding.pmVdSecondExpandableTitle.tvExpandTitle.text =
                    ui.vendorDetailsClaimingLegitimateInterestFor ?: ""
                binding.pmVdSecondExpandableTitle.tvExpandTitle.contentDescription =
                    ui.accessibilityPurposesLI ?: ""
                binding.pmVdThirdExpandableTitle.tvExpandTitle.text =
                    ui.vendorDetailsSupportingFeature ?: ""
                binding.pmVdThirdExpandableTitle.tvExpandTitle.contentDescription =
                    ui.accessibilityVendorFeatures ?: ""
                binding.pmVdVendorConsentTv.text = ui.consent ?: ""
                binding.pmVdLegitimeInterestTv.text = ui.legitimateInterest ?: ""
                binding.pmVdViewPrivacyPolicyLink.setLinkText(ui.viewPrivacyPolicy)
                binding.pmVdViewPrivacyPolicyLink.contentDescription = ui.accessibilityPrivacyPolicy ?: ""
                binding.svVendorConsent.contentDescription = ui.accessibilityBooleanConsent ?: ""
                binding.svVendorLegitimateInterest.contentDescription = ui.accessibilityBooleanLI ?: ""
                binding.tvVdDisclosureEmptyListMessage.text =
                    ui.deviceStorageDisclosureNote ?: ""
            }
            // Titles use the bold font, body texts the regular font, and the privacy link the
            // semibold font; nothing is set when globalUiConfig is null.
            ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.let {
                binding.pmVdTitleLayout.pmTitleTv.setFont(it.androidCustomFont?.androidBoldFontName)
                binding.pmVdTitleLayout.pmTitleDescTv.setFont(it.androidCustomFont?.androidRegularFontName)
                binding.pmVdNameTv.setFont(it.androidCustomFont?.androidBoldFontName)
                binding.pmVdViewPrivacyPolicyLink.setFont(it.androidCustomFont?.androidSemiBoldFontName)
                binding.pmVdVendorConsentTv.setFont(it.androidCustomFont?.androidRegularFontName)
                binding.pmVdLegitimeInterestTv.setFont(it.androidCustomFont?.androidRegularFontName)
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.setFont(it.androidCustomFont?.androidBoldFontName)
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setFont(
                    it.androidCustomFont?.androidBoldFontName
                )
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setFont(
                    it.androidCustomFont?.androidBoldFontName
                )
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setFont(
                    it.androidCustomFont?.androidBoldFontName
                )
                binding.pmVdIabLayout.pmPurposeExplanationText.setFont(it.androidCustomFont?.androidRegularFontName)
                binding.tvPurposeAlwaysOn.setFont(it.androidCustomFont?.androidRegularFontName)
                binding.tvLegIntAlwaysOn.setFont(it.androidCustomFont?.androidRegularFontName)
                binding.tvVdDisclosureDesc.setFont(it.androidCustomFont?.androidRegularFontName)
                binding.tvVdDisclosureEmptyListMessage.setFont(it.androidCustomFont?.androidRegularFontName)
            }
            // The loading spinner is tinted with the accent colour when that colour is non-blank.
            ConsentConfigHolder.uiConfig?.let { uiConfig ->
                binding.pbDisclosure.indeterminateDrawable?.let {
                    val accentFontColor = uiConfig.accentFontColor
                    if (!accentFontColor.isNullOrBlank()) {
                        it.setTint(Color.parseColor(accentFontColor))
                    }
                }
            }
        }
    }

    /**
     * Fills the page for the given id, or for the publisher when the id is -5. With no context it
     * re-posts itself every 100 ms on the current thread's looper until the fragment is attached.
     */
    fun setData(currentId: Int, currentPosition: Int?) {
        when {
            context != null -> {
                // Both item fields are stored before anything else, because the switch handlers
                // read them later.
                itemId = currentId
                itemPosition = currentPosition ?: -1
                when {
                    // -5 stands for the publisher entry
                    currentId == -5 -> {
                        // The publisher page has no storage disclosures, so the whole disclosure
                        // block is hidden.
                        toggleDisclosure(View.GONE)
                        ConsentConfigHolder.langLocalization?.let { ui ->
                            binding.pmVdTitleLayout.pmTitleTv.text =
                                ui.publisherDetailsTitle ?: ""
                            // The description and the legitimate-interest note are joined by the
                            // R.string.html_break_point string and rendered as HTML;
                            // LinkMovementMethod makes the links in it clickable.
                            binding.pmVdTitleLayout.pmTitleDescTv.text =
                                fromHtml(
                                    (ui.publisherDetailsDescription ?: "")
                                        .plus(getString(R.string.html_break_point))
                                        .plus(ui.legitimateInterestNote ?: "")
                                )
                            binding.pmVdTitleLayout.pmTitleDescTv.movementMethod =
                                LinkMovementMethod.getInstance()
                        }
                        // The publisher is passed as custom, so its name is shown without the
                        // asterisk format; with no publisher configured, the name and policy link
                        // stay as they were.
                        ConsentConfigHolder.configuration?.consentDataConfig?.publisher?.let { publisher ->
                            setNameAndPolicy(
                                publisher.name ?: "",
                                true,
                                publisher.policyUrl
                            )
                        }
                        // The switches are set before the lists, so setFirstAdapterData and
                        // setSecondAdapterData then set the consent and leg-int label visibility
                        // from whether those lists are empty. The vendor branch runs in the
                        // opposite order.
                        setSwitchesForPublisher()
                        prepareListsForPublisher()
                    }

                    currentId != -5 -> {
                        // A vendor id missing from the global list gives null: titles are still
                        // set, but the name, lists and switches stay untouched.
                        val vendor =
                            ConsentConfigHolder.vendorList?.vendorsList?.firstOrNull { it.id == currentId }
                        ConsentConfigHolder.langLocalization?.let { ui ->
                            binding.pmVdTitleLayout.pmTitleTv.text =
                                ui.vendorsDetailsTitle ?: ""
                            // Same HTML join as the publisher description, using the vendor texts.
                            binding.pmVdTitleLayout.pmTitleDescTv.text =
                                fromHtml(
                                    ((ui.vendorsDetailsDescription ?: "")
                                        .plus(getString(R.string.html_break_point))
                                        .plus(ui.legitimateInterestNote ?: "")).toString()
                                )
                            binding.pmVdTitleLayout.pmTitleDescTv.movementMethod =
                                LinkMovementMethod.getInstance()
                            // The disclosure description and loading run only when both storage
                            // flags are known; otherwise the block is hidden. All of this sits
                            // inside the localization let, so with no localization the disclosure
                            // views stay as they were.
                            if (vendor?.usesCookies != null && vendor.usesNonCookieAccess != null) {
                                setDisclosureDescription(vendor, ui)
                                setDisclosureData(vendor)
                            } else {
                                toggleDisclosure(View.GONE)
                            }
                        }
                        if (vendor != null) {
                            setNameAndPolicy(
                                vendor.name,
                                vendor.isCustom,
                                vendor.policyUrl
                            )
                            // Lists are built before the switches, so setSwitchesForVendor has the
                            // last word on the consent and leg-int label visibility.
                            prepareFirstList(currentId)
                            prepareSecondList(currentId)
                            prepareThirdList(currentId)
                            // 101 makes onConsentStateChanged store this vendor's consent in
                            // vendorConsents.
                            itemType = 101
                            isTurned =
                                ConsentConfigHolder.vendorConsents.contains(
                                    currentId
                                )
                            setSwitchesForVendor(vendor)
                        }
                    }
                }
            }

            else -> {
                // Retries with the same arguments; the lambda holds the fragment until it runs.
                Handler().postDelayed({
                    setData(
                        currentId,
                        currentPosition
                    )
                }, 100L)
            }
        }
    }

    /**
     * Builds the storage sentence from the two access flags and appends the max-age and refresh
     * notes. The flags pick the text: (false,true) gives usesNonCookieAccessTrue, (true,true)
     * gives usesCookieAccessTrue, (true,false) gives usesNonCookieAccessFalse, and (false,false)
     * gives an empty, hidden text.
     */
    fun setDisclosureDescription(
        vendor: Vendor?,
        ui: LangLocalization
    ) {
        // The language code becomes a Locale for DurationFormatter, so the duration is worded for
        // the current language.
        val language = Locale.forLanguageTag(ConsentConfigHolder.currentLanguage())
        val maxAgeTime = vendor?.cookieMaxAgeSeconds ?: 0L
        // Added only for a positive max age: a newline, the localized max-age label, the formatted
        // duration and a full stop. Example: 86400 seconds gives the label followed by
        // DurationFormatter's text for 86400 and a full stop; 0 or null gives nothing.
        val maxAge =
            if (maxAgeTime > 0L) "\n${ui.cookieMaxAgeSeconds} ${DurationFormatter(language).format(maxAgeTime)}." else ""
        // A null cookieRefresh counts as false, so no refresh line is added.
        val cookieRefresh =
            if (vendor != null && vendor.cookieRefresh != null) vendor.cookieRefresh else false
        val cookieRefreshString =
            if (cookieRefresh == true) "\n${ui.cookieRefresh}" else ""
        val maxAgeAndRefresh =
            maxAge.plus(cookieRefreshString)
        // Every sentence is followed by a space and then the optional notes, which start on their
        // own lines because each begins with a newline.
        binding.tvVdDisclosureDesc.text = when {
            vendor?.usesCookies == false && vendor.usesNonCookieAccess == true -> ui.usesNonCookieAccessTrue.plus(" $maxAgeAndRefresh")
            vendor?.usesCookies == true && vendor.usesNonCookieAccess == true -> ui.usesCookieAccessTrue.plus(" $maxAgeAndRefresh")
            vendor?.usesCookies == true && vendor.usesNonCookieAccess == false -> ui.usesNonCookieAccessFalse.plus(" $maxAgeAndRefresh")
            else -> ""
        }
        // Hidden only when both flags are false; null flags would leave it visible with empty
        // text, but setData calls this only when both are non-null.
        binding.tvVdDisclosureDesc.visibility =
            if (vendor?.usesCookies == false && vendor.usesNonCookieAccess == false) View.GONE else View.VISIBLE
    }

    /**
     * Starts loading the vendor's disclosures and resets the section to collapsed and not loaded.
     * The header shows only when the vendor has a non-blank disclosure URL.
     */
    fun setDisclosureData(
        vendor: Vendor?
    ) {
        binding.tvVdDisclosureExpandableTitle.clRoot.visibility =
            if (vendor?.deviceStorageDisclosureUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.rvVdDisclosure.visibility = View.GONE
        binding.tvVdDisclosureEmptyListMessage.visibility = View.GONE
        disclosureLoaded = false
        // The callback writes to binding, so it skips the view work once onDestroyView has run.
        vendor?.getDisclosures(object : LRVendorDisclosuresCallback {
            // The list and loaded flag are stored before the binding check, so a later header tap
            // on a new view can still use them.
            override fun invoke(disclosures: List<Disclosure>) {
                disclosureLoaded = true
                disclosuresList = disclosures
                if (_binding == null) return
                // If the spinner is visible, the user tapped the header while loading: the spinner
                // is hidden and the matching view is opened, the list for results or the empty
                // message for none. If the spinner is hidden, the section stays collapsed until
                // the header is tapped.
                when (disclosures.isNotEmpty()) {
                    true -> {
                        if (binding.pbDisclosure.visibility == View.VISIBLE) {
                            binding.pbDisclosure.visibility = View.GONE
                            binding.rvVdDisclosure.visibility =
                                if (binding.rvVdDisclosure.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                            binding.tvVdDisclosureEmptyListMessage.visibility = View.GONE
                        }
                        // Non-empty results go to the adapter whether or not the section is open.
                        disclosureAdapter?.setDataList(disclosures)
                    }

                    false -> {
                        if (binding.pbDisclosure.visibility == View.VISIBLE) {
                            binding.pbDisclosure.visibility = View.GONE
                            binding.tvVdDisclosureEmptyListMessage.visibility =
                                if (binding.tvVdDisclosureEmptyListMessage.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                            binding.rvVdDisclosure.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    /**
     * For an empty list, both the section header and the consent label are hidden.
     */
    fun setFirstAdapterData() {
        val visibility = if (firstList.isEmpty()) View.GONE else View.VISIBLE
        binding.pmVdFirstExpandableTitle.clRoot.visibility = visibility
        binding.pmVdVendorConsentTv.visibility = visibility
        firstAdapter?.setDataList(firstList)
    }

    /**
     * The leg-int label and the second header appear together, only when the list has rows.
     */
    fun setSecondAdapterData() {
        when {
            secondList.isEmpty() -> {
                binding.pmVdLegitimeInterestTv.visibility = View.GONE
                binding.pmVdSecondExpandableTitle.clRoot.visibility = View.GONE
            }

            secondList.isNotEmpty() -> {
                binding.pmVdLegitimeInterestTv.visibility = View.VISIBLE
                binding.pmVdSecondExpandableTitle.clRoot.visibility = View.VISIBLE
            }
        }
        secondAdapter?.setDataList(secondList)
    }

    /**
     * Only the header depends on emptiness, because the third section has no switch label of its
     * own.
     */
    fun setThirdAdapterData() {
        binding.pmVdThirdExpandableTitle.clRoot.visibility =
            if (thirdList.isEmpty()) View.GONE else View.VISIBLE
        thirdAdapter?.setDataList(thirdList)
    }

    /**
     * Keeps the global purposes the vendor declares, passes them through filterPurposes(""), and
     * maps each to a tag-96 row. Each row is turned on if the purpose is in purposeConsents. The
     * fifth argument is false and alwaysOn is true exactly when the purpose is locked for this
     * vendor. Example: purposes [1,3] with 3 locked gives row 1 (true, not alwaysOn) and row 3
     * (false, alwaysOn).
     */
    fun prepareFirstList(currentId: Int) {
        val currentVendor =
            ConsentConfigHolder.vendorList?.vendorsList?.firstOrNull { it.id == currentId }
        val purposesList =
            ConsentConfigHolder.vendorList?.purposesList?.filter {
                currentVendor?.purposes?.isNotEmpty() == true && currentVendor.purposes!!.contains(
                    it.id
                )
            }?.filterPurposes("")?.map {
                SwitchCategory(
                    it.id,
                    it.getTranslated(ConsentConfigHolder.currentLanguage()).name ?: "",
                    Purpose.Icons.getIconById(it.id),
                    ConsentConfigHolder.purposeConsents.contains(it.id),
                    !(ConsentConfigHolder.configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { it.vendorId == currentId }?.purposes?.contains(
                        it.id
                    ) == true),
                    96,
                    alwaysOn = ConsentConfigHolder.configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { it.vendorId == currentId }?.purposes?.contains(
                        it.id
                    ) == true,
                )
            }
        // A null purpose list from the holder gives an empty list, and setFirstAdapterData then
        // hides the section.
        firstList = purposesList?.toMutableList() ?: mutableListOf()
        setFirstAdapterData()
    }

    /**
     * Clears the list in place and adds special purposes before leg-int purposes. Positions passed
     * to onSwitchItemClicked index into this combined order.
     */
    fun prepareSecondList(currentId: Int) {
        val currentVendor =
            ConsentConfigHolder.vendorList?.vendorsList?.firstOrNull { it.id == currentId }
        secondList.clear()
        secondList.addAll(ConsentConfigHolder.vendorList?.specialPurposesList?.filter {
            currentVendor?.specialPurposes?.isNotEmpty() == true && currentVendor.specialPurposes!!.contains(
                it.id
            )
        }?.map {
            // Special-purpose rows start off, with false as the fifth argument and tag 97; their
            // state is not read from the holder.
            SwitchCategory(
                it.id,
                it.getTranslated(ConsentConfigHolder.currentLanguage()).name ?: "",
                SpecialPurpose.Icons.getIconById(it.id),
                false,
                false,
                97
            )
        } ?: listOf())
        secondList.addAll(ConsentConfigHolder.vendorList?.purposesList?.filter {
            currentVendor?.legIntPurposes?.isNotEmpty() == true && currentVendor.legIntPurposes!!.contains(
                it.id
            )
        }
            ?.map {
                // Leg-int rows take their state from purposeLegitimateInterests and use the same
                // lock rule as prepareFirstList, with tag 98.
                SwitchCategory(
                    it.id,
                    it.getTranslated(ConsentConfigHolder.currentLanguage()).name ?: "",
                    Purpose.Icons.getIconById(it.id),
                    ConsentConfigHolder.purposeLegitimateInterests.contains(it.id),
                    !(ConsentConfigHolder.configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { it.vendorId == currentId }
                        ?.purposes?.contains(it.id) == true),
                    98,
                    alwaysOn = ConsentConfigHolder.configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { it.vendorId == currentId }
                        ?.purposes?.contains(it.id) == true,
                )
            } ?: listOf())
        setSecondAdapterData()
    }

    /**
     * Clears the list in place and adds features before special features.
     */
    fun prepareThirdList(currentId: Int) {
        val currentVendor =
            ConsentConfigHolder.vendorList?.vendorsList?.firstOrNull { it.id == currentId }
        thirdList.clear()
        thirdList.addAll(ConsentConfigHolder.vendorList?.featuresList?.filter {
            currentVendor?.features?.isNotEmpty() == true && currentVendor.features!!.contains(
                it.id
            )
        }?.map {
            // Feature rows are fixed off, with false as the fifth argument and tag 99.
            SwitchCategory(
                it.id,
                it.getTranslated(ConsentConfigHolder.currentLanguage()).name ?: "",
                Feature.Icons.getIconById(it.id),
                false,
                false,
                99
            )
        } ?: listOf())
        thirdList.addAll(ConsentConfigHolder.vendorList?.specialFeaturesList?.filter {
            currentVendor?.specialFeatures?.isNotEmpty() == true && currentVendor.specialFeatures!!.contains(
                it.id
            )
        }?.map {
            // Special-feature rows take their state from specialFeatureConsents, have true as the
            // fifth argument and use tag 100.
            SwitchCategory(
                it.id,
                it.getTranslated(ConsentConfigHolder.currentLanguage()).name ?: "",
                SpecialFeature.Icons.getIconById(it.id),
                it.id in ConsentConfigHolder.specialFeatureConsents,
                true,
                100
            )
        } ?: listOf())
        setThirdAdapterData()
    }

    /**
     * Builds all three sections from publisherConfiguration, which has no special-purpose or
     * special-feature rows. Each list reference is replaced with a new list. Only the purpose rows
     * pass through filterPurposes(""); the leg-int rows do not.
     */
    fun prepareListsForPublisher() {
        when {
            context != null -> {
                val purposesList =
                    ConsentConfigHolder.vendorList?.purposesList?.filter {
                        ConsentConfigHolder.publisherConfiguration?.purposes?.isNotEmpty() == true && ConsentConfigHolder.publisherConfiguration?.purposes?.contains(
                            it.id
                        ) == true
                    }?.filterPurposes("")?.map {
                        // Publisher purpose rows have true as the fifth argument. Their alwaysOn
                        // comes from consentDataConfig.publisher.lockedPurposes, while
                        // setSwitchesForPublisher reads publisherConfiguration.lockedPurposes.
                        SwitchCategory(
                            it.id,
                            it.getTranslated(ConsentConfigHolder.currentLanguage()).name ?: "",
                            Purpose.Icons.getIconById(it.id),
                            ConsentConfigHolder.purposeConsents.contains(it.id),
                            true,
                            96,
                            alwaysOn = ConsentConfigHolder.configuration?.consentDataConfig?.publisher?.lockedPurposes?.contains(
                                it.id
                            ) == true
                        )
                    }
                firstList = purposesList?.toMutableList() ?: mutableListOf()
                setFirstAdapterData()
                val requestedOnlyLegInts =
                    ConsentConfigHolder.vendorList?.purposesList?.filter {
                        ConsentConfigHolder.publisherConfiguration?.legIntPurposes?.isNotEmpty() == true && ConsentConfigHolder.publisherConfiguration?.legIntPurposes?.contains(
                            it.id
                        ) == true
                    }?.map {
                        // Leg-int rows take their state from purposeLegitimateInterests and use
                        // the same publisher lock lookup as the purpose rows.
                        SwitchCategory(
                            it.id,
                            it.getTranslated(ConsentConfigHolder.currentLanguage()).name ?: "",
                            Purpose.Icons.getIconById(it.id),
                            ConsentConfigHolder.purposeLegitimateInterests.contains(it.id),
                            true,
                            98,
                            alwaysOn = ConsentConfigHolder.configuration?.consentDataConfig?.publisher?.lockedPurposes?.contains(
                                it.id
                            ) == true
                        )
                    }
                secondList = requestedOnlyLegInts?.toMutableList() ?: mutableListOf()
                setSecondAdapterData()
                val selectedFeatures =
                    ConsentConfigHolder.vendorList?.featuresList?.filter {
                        ConsentConfigHolder.publisherConfiguration?.features?.isNotEmpty() == true && (ConsentConfigHolder.publisherConfiguration?.features?.contains(
                            it.id
                        ) == true)
                    }?.map {
                        // Feature rows are fixed off, as on the vendor page.
                        SwitchCategory(
                            it.id,
                            it.getTranslated(ConsentConfigHolder.currentLanguage()).name ?: "",
                            Feature.Icons.getIconById(it.id),
                            false,
                            false,
                            99
                        )
                    }
                thirdList = selectedFeatures?.toMutableList() ?: mutableListOf()
                setThirdAdapterData()
            }
        }
    }

    /**
     * Nothing happens when the fragment has no activity.
     */
    override fun onBackClick() {
        activity?.onBackPressed()
    }

    /**
     * Name taps in the lists have no effect on this screen.
     */
    override fun onItemNameClicked(position: Int, type: Int, mainType: Int) {
    }

    /**
     * Flips only the row object in the list chosen by type, then hands the list back to its
     * adapter; ConsentConfigHolder is not changed, so the next prepare call rebuilds rows from the
     * stored sets. The position must exist in the chosen list, or the index throws. Any other type
     * does nothing.
     */
    override fun onSwitchItemClicked(position: Int, type: Int, mainType: Int) {
        when (type) {
            96, 97 -> {
                firstList[position].isTurned = !firstList[position].isTurned
                firstAdapter?.setDataList(firstList) ?: return
            }

            98 -> {
                secondList[position].isTurned = !secondList[position].isTurned
                secondAdapter?.setDataList(secondList) ?: return
            }

            99, 100 -> {
                thirdList[position].isTurned = !thirdList[position].isTurned
                thirdAdapter?.setDataList(thirdList) ?: return
            }
        }
    }

    /**
     * Publisher: stores the flag; on a grant it adds the publisher's leg-int purposes; in both
     * cases it rebuilds all three publisher lists. Vendor: a grant adds the id once, spreads the
     * vendor's leg-int purposes and rebuilds the second list. A revoke removes only the id, leaves
     * the purposes and the list as they are, and does not rebuild.
     */
    override fun onLegIntStateChanged(isLIGiven: Boolean) {
        when {
            itemId == -5 -> {
                ConsentConfigHolder.publisherLegitimateInterest = isLIGiven
                if (isLIGiven) {
                    updateLegIntsOnVendorLegIntAccepted(itemId)
                }
                prepareListsForPublisher()
            }

            else -> when (isLIGiven) {
                true -> when (itemId !in ConsentConfigHolder.vendorLegitimateInterests) {
                    true -> {
                        ConsentConfigHolder.vendorLegitimateInterests.add(itemId)
                        updateLegIntsOnVendorLegIntAccepted(itemId)
                        prepareSecondList(itemId)
                    }
                    else -> {}
                }

                false -> when (itemId in ConsentConfigHolder.vendorLegitimateInterests) {
                    true -> ConsentConfigHolder.vendorLegitimateInterests.remove(itemId)
                    else -> {}
                }
            }
        }
    }

    /**
     * Does nothing unless itemPosition was set. A grant adds the id to the set chosen by itemType,
     * and a revoke removes it. Example: itemId 42 with itemType 101 on a grant adds 42 to
     * vendorConsents, then adds the vendor's known purposes and special features to their sets. A
     * revoke removes 42 only; the purposes stay consented.
     */
    override fun onConsentStateChanged(isConsentGiven: Boolean) {
        when (itemPosition != -1) {
            true -> {
                when {
                    itemId == -5 -> {
                        // Publisher consent is a single flag; a grant also adds every configured
                        // publisher purpose before the lists are rebuilt.
                        ConsentConfigHolder.publisherConsent = isConsentGiven
                        updatePurposesOnVendorAccepted(itemId, isConsentGiven)
                        prepareListsForPublisher()
                    }

                    else -> {
                        // The consent set is chosen by the current item type
                        when (isConsentGiven) {
                            // 101 and 102 both pick vendorConsents. Any other type picks a new
                            // empty set made for this call, so the add has no lasting effect.
                            true -> when (itemId !in when (itemType) {
                                96 -> ConsentConfigHolder.purposeConsents
                                100 -> ConsentConfigHolder.specialFeatureConsents
                                101 -> ConsentConfigHolder.vendorConsents
                                102 -> ConsentConfigHolder.vendorConsents
                                103 -> ConsentConfigHolder.purposeLegitimateInterests
                                else -> mutableSetOf<Int>()
                            }) {
                                true -> when (itemType) {
                                    96 -> ConsentConfigHolder.purposeConsents
                                    100 -> ConsentConfigHolder.specialFeatureConsents
                                    101 -> ConsentConfigHolder.vendorConsents
                                    102 -> ConsentConfigHolder.vendorConsents
                                    103 -> ConsentConfigHolder.purposeLegitimateInterests
                                    else -> mutableSetOf<Int>()
                                }.add(itemId)
                                else -> {}
                            }

                            // The removal picks its set with the same type mapping as the add.
                            false -> when (itemId in when (itemType) {
                                96 -> ConsentConfigHolder.purposeConsents
                                100 -> ConsentConfigHolder.specialFeatureConsents
                                101 -> ConsentConfigHolder.vendorConsents
                                102 -> ConsentConfigHolder.vendorConsents
                                103 -> ConsentConfigHolder.purposeLegitimateInterests
                                else -> mutableSetOf<Int>()
                            }) {
                                true -> when (itemType) {
                                    96 -> ConsentConfigHolder.purposeConsents
                                    100 -> ConsentConfigHolder.specialFeatureConsents
                                    101 -> ConsentConfigHolder.vendorConsents
                                    102 -> ConsentConfigHolder.vendorConsents
                                    103 -> ConsentConfigHolder.purposeLegitimateInterests
                                    else -> mutableSetOf<Int>()
                                }.remove(itemId)
                                else -> {}
                            }
                        }
                        // Only the first and third lists are rebuilt; the second list keeps its
                        // rows.
                        updatePurposesOnVendorAccepted(itemId, isConsentGiven)
                        prepareFirstList(itemId)
                        prepareThirdList(itemId)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Acts only on a grant, adding to the holder's sets. A purpose or special-feature id is added
     * only if it exists in the global list; unknown ids are skipped. The publisher case adds
     * purposes only, and the vendor case adds both purposes and special features.
     */
    fun updatePurposesOnVendorAccepted(currentId: Int, isConsentGiven: Boolean) {
        when {
            isConsentGiven -> {
                when {
                    currentId == -5 -> {
                        ConsentConfigHolder.publisherConfiguration?.purposes?.forEach { id ->
                            when (ConsentConfigHolder.vendorList?.purposesList?.firstOrNull { it.id == id.toInt() }) {
                                null -> {}
                                else -> {
                                    ConsentConfigHolder.purposeConsents.add(id.toInt())
                                }
                            }
                        }
                    }

                    else -> {
                        val accordingVendor =
                            ConsentConfigHolder.vendorList?.vendorsList?.firstOrNull { it.id == currentId }
                        accordingVendor?.purposes?.forEach { id ->
                            when (ConsentConfigHolder.vendorList?.purposesList?.firstOrNull { it.id == id.toInt() }) {
                                null -> {}
                                else -> {
                                    ConsentConfigHolder.purposeConsents.add(id.toInt())
                                }
                            }
                        }
                        accordingVendor?.specialFeatures?.forEach { id ->
                            when (ConsentConfigHolder.vendorList?.specialFeaturesList?.firstOrNull { it.id == id.toInt() }) {
                                null -> {}
                                else -> {
                                    ConsentConfigHolder.specialFeatureConsents.add(id.toInt())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the publisher's or the vendor's leg-int purposes to purposeLegitimateInterests, keeping
     * only ids found in the global purpose list. Nothing is ever removed here.
     */
    fun updateLegIntsOnVendorLegIntAccepted(currentId: Int) {
        when {
            currentId == -5 -> {
                ConsentConfigHolder.publisherConfiguration?.legIntPurposes?.forEach { id ->
                    when (ConsentConfigHolder.vendorList?.purposesList?.firstOrNull { it.id == id.toInt() }) {
                        null -> {}
                        else -> {
                            ConsentConfigHolder.purposeLegitimateInterests.add(id)
                        }
                    }
                }
            }

            else -> {
                val accVendor = ConsentConfigHolder.vendorList?.vendorsList?.firstOrNull { it.id == currentId }
                accVendor?.legIntPurposes?.forEach { id ->
                    when (ConsentConfigHolder.vendorList?.purposesList?.firstOrNull { it.id == id.toInt() }) {
                        null -> {}
                        else -> {
                            ConsentConfigHolder.purposeLegitimateInterests.add(id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, so styling, adapters, page data and listeners are all rebuilt. The
     * order matters: adapters must exist before setData fills the lists, and listeners come last.
     * The !! throws when the fragment has no arguments; a missing "vendorId" key reads as 0.
     */
    override fun onResume() {
        super.onResume()
        configureUi()
        setupUi()
        setData(
            arguments?.getInt("vendorId")!!,
            arguments?.getInt("position")
        )
        addListeners()
    }

    /**
     * Applies one visibility value to the disclosure list, header, description and empty message
     * together.
     */
    fun toggleDisclosure(visibility: Int) {
        binding.rvVdDisclosure.setVisibility(visibility)
        binding.tvVdDisclosureExpandableTitle.clRoot.setVisibility(visibility)
        binding.tvVdDisclosureDesc.setVisibility(visibility)
        binding.tvVdDisclosureEmptyListMessage.setVisibility(visibility)
    }

    /**
     * Dropping the binding here makes later binding reads throw, including reads from a pending
     * setData retry.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The controller is released along with the binding; onViewCreated looks it up again for a
        // new view.
        navController = null
        _binding = null
    }
}
