/*
 * Holds the consent screens' working state in a process-wide singleton: the vendor list, the
 * configuration, the theme and texts picked from it, and mutable sets of marked purpose, feature
 * and vendor ids. Setting configuration picks the dark or normal UI config and the localization.
 * While cachedState is null, that setter also asks PrivacyManagerCore.restoreChoices to fill the
 * sets from the stored TC string. The aliases and predicates all read these same sets and the
 * configuration, so a switch on one screen changes what every other screen sees.
 */
package core

import android.content.res.Configuration as AndroidConfiguration
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.ConsentNotice
import com.selmemex.mobilesdk.model.Description
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.model.configuration.Localization
import com.selmemex.mobilesdk.model.configuration.PublisherConfiguration
import com.selmemex.mobilesdk.model.configuration.UiConfig
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/** The consent SDK's screens read and mark their state through this name too. */
typealias ConsentConfigHolder = ConsentCache

/**
 * What the consent manager's screens show and mark while they are open: the vendor list and the
 * configuration (with the texts and colours of the current language and display mode taken from it),
 * and the choices being made (purposes, legitimate interests, special features, vendors, the
 * publisher), started from the stored TC string and saved by PrivacyManagerCore.
 */
object ConsentCache {
    /**
     * Set this before configuration: restoreChoices reads it for the default legitimate interests
     * when nothing is stored.
     */
    var vendorList: VendorList? = null

    var configuration: Configuration? = null
        set(value) {
            field = value
            if (value != null) {
                // Night mode applies only when the application's current uiMode has the night bit
                // set. With no context this is false, and the normal mode is used.
                val night = SdkState.context?.resources?.configuration?.uiMode?.and(AndroidConfiguration.UI_MODE_NIGHT_MASK) ==
                    AndroidConfiguration.UI_MODE_NIGHT_YES
                // In night mode a missing darkMode falls back to normalMode, so uiConfig is null
                // only when normalMode is missing too.
                uiConfig = (if (night) value.uiConfig?.darkMode else null) ?: value.uiConfig?.normalMode
                langLocalization = localizationFor(value, selectedLocale())
                // Runs only while cachedState is null. restoreChoices sets cachedState, so later
                // configuration sets keep the user's unsaved switches.
                if (cachedState == null) PrivacyManagerCore.restoreChoices()
            }
        }

    var uiConfig: UiConfig? = null
    var langLocalization: LangLocalization? = null

    /** The choices the open screens started from (set when they are restored), null while no screen is open. */
    var cachedState: ConsentData? = null
    var globalPurposeList: List<Purpose>? = null

    /**
     * Linked sets keep ids in the order they were marked and ignore duplicates.
     */
    val purposeConsents: MutableSet<Int> = linkedSetOf()
    val purposeLegitimateInterests: MutableSet<Int> = linkedSetOf()
    val specialFeatureConsents: MutableSet<Int> = linkedSetOf()
    val vendorConsents: MutableSet<Int> = linkedSetOf()
    val vendorLegitimateInterests: MutableSet<Int> = linkedSetOf()
    var publisherConsent = false
    var publisherLegitimateInterest = false
    var purposeAllAccepted = false
    var legIntAllAccepted = false
    var isEPConsentGiven = false
    var isELIConsentGiven = false
    /** Null until stored choices exist; then the legitimate-interest switches show what was stored. */
    var legIntOverride: Boolean? = null
    val lrTrackedPurposes: MutableSet<Int> = linkedSetOf()

    // The same sets under the names the other screens use.
    val lrPurposes get() = purposeConsents
    val acceptedPurposeIds get() = purposeConsents
    val legIntPurposeConsents get() = purposeLegitimateInterests
    val specialFeatureOptIns get() = specialFeatureConsents
    val lrSpecialFeatures get() = specialFeatureConsents
    val acceptedSpecialFeatureIds get() = specialFeatureConsents
    val lrVendors get() = vendorConsents
    val acceptedVendorIds get() = vendorConsents
    val vendorLegIntConsents get() = vendorLegitimateInterests
    val lrLegitInterestVendors get() = vendorLegitimateInterests
    /**
     * Reads and writes publisherConsent, so both names show one flag.
     */
    var publisherTurned: Boolean
        get() = publisherConsent
        set(value) { publisherConsent = value }

    val publisherConfiguration: PublisherConfiguration? get() = configuration?.consentDataConfig?.publisher
    val publisher: PublisherConfiguration? get() = publisherConfiguration

    /**
     * Empty when no vendor list is set, so the derived purpose sets and vendor checks below then
     * give empty or false.
     */
    private val vendors: List<Vendor> get() = vendorList?.vendorsList.orEmpty()

    /** Purposes that some vendor asks consent for. */
    val lrManualPurposes: Set<Int> get() = vendors.flatMap { it.purposes.orEmpty() }.toSet()

    /** Purposes that some vendor asks consent for or claims a legitimate interest for: the purposes with a switch. */
    val lrManualLegIntPurposes: Set<Int> get() = vendors.flatMap { it.purposes.orEmpty() + it.legIntPurposes.orEmpty() }.toSet()

    /** The set that a switch of the given list type (96 purpose ... 103 legitimate interest) marks. */
    private val unmarked = linkedSetOf<Int>()
    /**
     * Returns the live set itself, so adding or removing an id changes the choices directly. The
     * mapping is: 96 to purposes; 98 and 103 to purpose legitimate interests; 100 to special
     * features; 101 and 102 to vendors. Any other type, null included, gets one private set that
     * is emptied on each call, so marks made there are lost.
     */
    fun getConsentMapForType(type: Int?): MutableSet<Int> = when (type) {
        96 -> purposeConsents
        98, 103 -> purposeLegitimateInterests
        100 -> specialFeatureConsents
        101, 102 -> vendorConsents
        else -> unmarked.also { it.clear() }
    }

    /** The configuration's language for the device language, else its default. */
    fun selectedLocale(): String {
        val device = Locale.getDefault().language
        val configuration = configuration
        // For example, a device in German with "de" among supportedLocales gives "de". Otherwise
        // the result is defaultLocale, or "en" when there is no configuration or default.
        return if (configuration?.supportedLocales?.contains(device) == true) device else configuration?.defaultLocale ?: "en"
    }

    /** The language of the vendor list's translations to show; "" for its own texts. */
    fun currentLanguage(): String {
        val language = selectedLocale()
        // Only the first purpose's languageMap decides; with no purposes the result is "".
        return if (vendorList?.purposesList?.firstOrNull()?.languageMap?.containsKey(language) == true) language else ""
    }

    fun topicSource(): String = selectedLocale()

    private fun localizationFor(configuration: Configuration, language: String): LangLocalization? {
        val all = configuration.localization ?: return null
        // All localizations are encoded to one JSON object, so a language can be picked by its key
        // at run time.
        val texts = Json.encodeToJsonElement(Localization.serializer(), all).jsonObject
        // Tries the selected language, then defaultLocale (or "en"), skipping explicit JSON nulls.
        // With neither present it returns the en texts, which may be null.
        val chosen = texts[language]?.takeIf { it !is kotlinx.serialization.json.JsonNull }
            ?: texts[configuration.defaultLocale ?: "en"]?.takeIf { it !is kotlinx.serialization.json.JsonNull }
            ?: return all.en
        return Json.decodeFromJsonElement(LangLocalization.serializer(), chosen)
    }

    fun hasPurposeConsent(id: Int) = id in purposeConsents
    fun isPurposeConsented(id: Int) = id in purposeConsents
    fun hasPublisherConsent() = publisherConsent
    fun hasPublisherLegInt() = publisherLegitimateInterest

    fun isPublisherEnabled() = publisherConfiguration?.enabled == true
    /**
     * Needs the publisher enabled and at least one publisher purpose; a null or empty list gives
     * false.
     */
    fun isPublisherConsentEnabled() = isPublisherEnabled() && !publisherConfiguration?.purposes.isNullOrEmpty()
    fun isPublisherLegIntEnabled() = isPublisherEnabled() && !publisherConfiguration?.legIntPurposes.isNullOrEmpty()
    fun shouldShowPublisherConsentSwitch() = isPublisherConsentEnabled()
    fun shouldShowPublisherLegIntSwitch() = isPublisherLegIntEnabled()
    fun isPublisherConsentAlwaysOn(): Boolean {
        val purposes = publisherConfiguration?.purposes.orEmpty()
        // For example, purposes [1, 3] with locked purposes [1, 2, 3] gives true; no purposes
        // gives false.
        return purposes.isNotEmpty() && publisherConfiguration?.lockedPurposes.orEmpty().containsAll(purposes)
    }

    /** A purpose that the publisher locks: always on, its switch not to be changed. */
    fun isPurposeLocked(id: Int) = publisherConfiguration?.lockedPurposes?.contains(id) == true
    fun isTrackedPurpose(id: Int) = isPurposeLocked(id)
    fun isEssentialPurpose(id: Int) = isPurposeLocked(id)
    /**
     * True only for a locked purpose that the publisher also claims a legitimate interest for.
     */
    fun isEssentialLegitimatePurpose(id: Int) = isPurposeLocked(id) && publisherConfiguration?.legIntPurposes?.contains(id) == true
    fun isConsentLockedFor(purposeId: Int) = isPurposeLocked(purposeId)
    fun isLegIntLockedFor(purposeId: Int) = isEssentialLegitimatePurpose(purposeId)

    private fun lockedFor(vendorId: Int?): Set<Int> =
        configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { it.vendorId == vendorId }?.purposes.orEmpty()

    fun isVendorLockedFor(purposeId: Int, vendorId: Int) = purposeId in lockedFor(vendorId)
    fun areVendorsLocked(lockedVendorIds: List<Int?>, vendorIds: List<Int>) = lockedVendorIds.containsAll(vendorIds)
    fun isConsentAlwaysOn(vendorId: Int): Boolean {
        val purposes = vendors.firstOrNull { it.id == vendorId }?.purposes.orEmpty()
        // A vendor with no consent purposes is never always on, so isVendorOptional treats it as
        // optional.
        return purposes.isNotEmpty() && lockedFor(vendorId).containsAll(purposes)
    }
    fun isVendorOptional(vendor: Vendor) = !isConsentAlwaysOn(vendor.id)
    /**
     * Same rule for legitimate-interest purposes: optional unless the vendor has some and all of
     * them are locked for it.
     */
    fun isVendorLegIntOptional(vendor: Vendor) = !vendor.legIntPurposes.orEmpty().let { it.isNotEmpty() && lockedFor(vendor.id).containsAll(it) }
    fun isVendorFlexible(vendor: Vendor) = !vendor.flexiblePurposes.isNullOrEmpty()
    fun isVendorLegIntEnabled(vendorId: Int?) = !vendors.firstOrNull { it.id == vendorId }?.legIntPurposes.isNullOrEmpty()
    fun shouldShowConsentSwitch(vendor: Vendor) = !vendor.purposes.isNullOrEmpty() || !vendor.specialFeatures.isNullOrEmpty()
    fun shouldShowLegIntSwitch(vendor: Vendor) = !vendor.legIntPurposes.isNullOrEmpty()

    /** A purpose that some vendor or the publisher declares. */
    fun isPurposeEnabled(id: Int) = id in lrManualLegIntPurposes ||
        (isPublisherEnabled() && (publisherConfiguration?.purposes.orEmpty() + publisherConfiguration?.legIntPurposes.orEmpty()).contains(id))

    /** Custom purposes are hidden where the disclosure says so. */
    fun isPurposeVisible(purpose: Purpose) = !(purpose.isCustom && configuration?.disclosure?.hideCustomPurposes == true)

    /**
     * True when any vendor in the loaded list declares the feature.
     */
    fun isSpecialFeatureEnabled(id: Int) = vendors.any { it.specialFeatures?.contains(id) == true }

    fun addPurposeToList(purpose: Purpose, list: MutableList<Category>, language: String) {
        val translated = purpose.getTranslated(language)
        // Each category gets one description built from the translated text, with an empty second
        // value, and can be expanded.
        list.add(Category(translated.name.orEmpty(), Purpose.getIconById(purpose.id),
            listOf(Description(translated.description, "")), expandable = true))
    }

    fun addSpecialFeatureToList(feature: SpecialFeature, list: MutableList<Category>, language: String) {
        val translated = feature.getTranslated(language)
        list.add(Category(translated.name.orEmpty(), SpecialFeature.getIconById(feature.id),
            listOf(Description(translated.description, "")), expandable = true))
    }

    /** The purposes of the vendor list as rows that open their details (list 96). */
    fun purposes(): MutableList<ConsentNotice> = vendorList?.purposesList.orEmpty()
        .filter { isPurposeEnabled(it.id) && isPurposeVisible(it) }
        .mapIndexed { position, purpose ->
            ConsentNotice(purpose.getTranslated(currentLanguage()).name, Purpose.getIconById(purpose.id), purpose.id, 96, position)
        }.toMutableList()

    /**
     * Gives the same rows as purposes(), built afresh on each call.
     */
    fun topicPurposes(): MutableList<ConsentNotice> = purposes()
}
