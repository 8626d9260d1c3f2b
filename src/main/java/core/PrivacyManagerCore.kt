/*
 * Starts the SDK by downloading and keeping the vendor list, then turns the user's choices into a
 * TC string. init must succeed first: saveConsent refuses to store anything until isReady is set
 * and the vendor list is held. Storing encodes the choices and keeps the string in the SDK's
 * preferences. It then writes the IABTCF_ keys from that string and calls restoreChoices, which
 * decodes the string back into ConsentCache's sets. Errors and events are kept in lastError and
 * lastEvent and logged.
 */
package core

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.selmemex.mobilesdk.LRBackgroundObserver
import com.selmemex.mobilesdk.LRPrivacyManagerConfig
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.CoreTCStringData
import com.selmemex.mobilesdk.model.EventOrigin
import com.selmemex.mobilesdk.model.OOBTCStringData
import com.selmemex.mobilesdk.model.PublisherTCStringData
import com.selmemex.mobilesdk.model.TCStringDataRequest
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.tcstring.core.TCStringEncoder
import database.DatabaseManager
import errors.SdkError
import events.SdkEvent
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.SdkLogger
import vendors.GlobalVendorList

/** The configuration the SDK was started with. */
class ConfigurationProvider(val configuration: Configuration)

/**
 * The consent manager's core: started with the app's configuration and the vendor list of the
 * consent service, it keeps the user's choices as a TC string (IAB TCF v2) in the SDK's preferences
 * and under the IABTCF_ keys of the default preferences, where __tcfapi reads them.
 */
object PrivacyManagerCore {
    const val SDK_PREFERENCES = "com.selmemex.mobilesdk.preferences"
    /**
     * The one key under which the TC string is kept; storedTcString, restoreChoices and store all
     * rely on it.
     */
    private const val KEY_TC_STRING = "LR_TCF_tcString"

    var isReady = false
    var isUiShown = false
    var vendorListProvider: GlobalVendorList? = null
    var configurationProvider: ConfigurationProvider? = null
    var appId: String? = null
    var vendorListUrl: String? = null
    /** The last event and error, as the SDK reports them (logged; no listener is registered here). */
    var lastEvent: SdkEvent? = null
    var lastError: SdkError? = null

    /**
     * Loads the vendor list from [vendorListUrl], keeps it (in memory and in the database) and makes
     * the stored choices readable through __tcfapi. Returns false when the list cannot be had.
     */
    suspend fun init(context: Context, config: LRPrivacyManagerConfig, vendorListUrl: String): Boolean {
        // The application context is kept so that this process-wide state does not hold on to an
        // activity.
        SdkState.context = context.applicationContext
        SdkState.isLoading = true
        appId = config.appId
        this.vendorListUrl = vendorListUrl
        // Set before the download, because loadVendorList filters vendors by this configuration.
        configurationProvider = ConfigurationProvider(config.fallbackConfiguration)
        SdkState.cmpVersion = config.fallbackConfiguration.cmpVersion
        return try {
            // The download runs on the IO dispatcher. Any failure, a bad HTTP status included,
            // ends in the catch block and returns false.
            val vendorList = withContext(Dispatchers.IO) { loadVendorList(vendorListUrl) }
            vendorListProvider = GlobalVendorList(vendorList)
            withContext(Dispatchers.IO) { DatabaseManager(context.applicationContext).saveVendorList(vendorList) }
            // A stored string that cannot be decoded is ignored here, so it does not fail init.
            storedTcString()?.let { runCatching { writeIabKeys(it) } }
            SdkState.isSdkEnabled = true
            SdkState.cmpStatus = "LOADED"
            // Only the first successful init registers the observer. isReady stays true
            // afterwards, so a later init adds no second one.
            if (!isReady) {
                // Back in the app, the vendor list is loaded again (LRBackgroundObserver).
                withContext(Dispatchers.Main) { ProcessLifecycleOwner.get().lifecycle.addObserver(LRBackgroundObserver()) }
            }
            isReady = true
            true
        } catch (e: Exception) {
            dispatchError(SdkError("Error while fetching global vendor list: ${e.message}"))
            false
        } finally {
            // isLoading is reset whether loading worked or not.
            SdkState.isLoading = false
        }
    }

    /** The global vendor list, with only the vendors the configuration names (all when it names none). */
    fun loadVendorList(url: String): VendorList {
        val connection = URL(url).openConnection() as HttpURLConnection
        val text = try {
            // Throws so that init reports the status, for example "HTTP 404".
            if (connection.responseCode != 200) throw IllegalStateException("HTTP ${connection.responseCode}")
            connection.inputStream.bufferedReader().readText()
        } finally {
            connection.disconnect()
        }
        // Unknown keys are skipped. Nulls or unknown enum values for non-null fields that have
        // defaults get those defaults.
        val vendorList = Json { ignoreUnknownKeys = true; coerceInputValues = true }.decodeFromString(VendorList.serializer(), text)
        // parseVendorList runs on the whole list, before the vendor filter.
        vendorList.parseVendorList()
        val configured = configurationProvider?.configuration?.consentDataConfig?.vendors.orEmpty()
        // For example, configured ids [1, 5] keep only vendors 1 and 5. An empty list keeps every
        // vendor, and a null vendorsList stays null.
        if (configured.isNotEmpty()) vendorList.vendorsList = vendorList.vendorsList?.filter { it.id in configured }
        return vendorList
    }

    fun dispatchError(error: SdkError) {
        lastError = error
        SdkLogger.logError(this, error.message)
    }

    fun dispatchEvent(event: SdkEvent) {
        lastEvent = event
        SdkLogger.logDebug(this, "Event: $event")
    }

    /**
     * Throws when no context is set, so call it only after init; storedTcString checks for the
     * context itself.
     */
    private fun sdkPreferences() = SdkState.context!!.getSharedPreferences(SDK_PREFERENCES, Context.MODE_PRIVATE)

    fun storedTcString(): String? = SdkState.context?.let { sdkPreferences().getString(KEY_TC_STRING, null) }

    /**
     * Puts the stored choices on the screens' state, or, with nothing stored, no consent and the
     * legitimate interests that the vendors and the publisher claim.
     */
    fun restoreChoices() {
        val cache = ConsentCache
        // All sets are emptied first, so the restored state replaces any unsaved marks rather than
        // adding to them.
        listOf(cache.purposeConsents, cache.purposeLegitimateInterests, cache.specialFeatureConsents,
            cache.vendorConsents, cache.vendorLegitimateInterests).forEach { it.clear() }
        // A string that cannot be decoded counts as nothing stored.
        val model = storedTcString()?.let { runCatching { TCStringDecoder(0).decode(it) }.getOrNull() }
        if (model != null) {
            cache.purposeConsents += model.purposeConsents
            cache.purposeLegitimateInterests += model.purposeLegitimateInterests
            cache.specialFeatureConsents += model.specialFeatureOptIns
            cache.vendorConsents += model.vendorConsents
            cache.vendorLegitimateInterests += model.vendorLegitimateInterests
            // Each publisher switch comes on when the string holds any publisher purpose of that
            // kind.
            cache.publisherConsent = model.publisherConsents.isNotEmpty()
            cache.publisherLegitimateInterest = model.publisherLegitimateInterests.isNotEmpty()
            cache.legIntOverride = true
        } else {
            val vendors = cache.vendorList?.vendorsList.orEmpty()
            // With nothing stored, every purpose that a vendor claims a legitimate interest for
            // starts marked, and so does each such vendor.
            cache.purposeLegitimateInterests += vendors.flatMap { it.legIntPurposes.orEmpty() }
            cache.vendorLegitimateInterests += vendors.filter { !it.legIntPurposes.isNullOrEmpty() }.map { it.id }
            cache.publisherConsent = false
            cache.publisherLegitimateInterest = cache.isPublisherLegIntEnabled()
            cache.legIntOverride = null
        }
        // The sets are copied, so later switches on the screens leave this starting point
        // unchanged.
        cache.cachedState = ConsentData(cache.purposeConsents.toMutableSet(), cache.purposeLegitimateInterests.toSet(),
            cache.specialFeatureConsents.toSet(), cache.vendorConsents.toSet(), cache.vendorLegitimateInterests.toSet(),
            publisher.PublisherConsent(cache.publisherConsent, cache.publisherLegitimateInterest))
    }

    /**
     * Saves the choices; without [consentData] everything that the vendors and the publisher ask for
     * is accepted. [screenType] is the consent screen (1 the notice, 2 the manager).
     */
    suspend fun saveConsent(callback: (Boolean, SdkError?) -> Unit, consentData: ConsentData?, screenType: Int, origin: EventOrigin) {
        val vendorList = vendorListProvider?.globalVendorList
        // Without a successful init nothing is stored, and the callback gets false with the error
        // just set.
        if (!isReady || vendorList == null) {
            dispatchError(SdkError("Consent can not be saved until SDK is ready."))
            callback(false, lastError)
            return
        }
        // Taken from the global vendor list rather than the screens' list, so accept all covers
        // every vendor that list holds.
        val vendors = vendorList.vendorsList.orEmpty()
        val publisherConfig = configurationProvider?.configuration?.consentDataConfig?.publisher
        val publisherOn = publisherConfig?.enabled == true
        // Accept all marks the vendors' consent and legitimate-interest purposes, their special
        // features and every vendor with a purpose or feature. It adds the publisher's purposes
        // only when the publisher is enabled.
        val data = consentData ?: ConsentData(
            vendors.flatMap { it.purposes.orEmpty() }.toMutableSet().apply { if (publisherOn) addAll(publisherConfig?.purposes.orEmpty()) },
            vendors.flatMap { it.legIntPurposes.orEmpty() }.toSet(),
            vendors.flatMap { it.specialFeatures.orEmpty() }.toSet(),
            vendors.filter { !it.purposes.isNullOrEmpty() || !it.specialFeatures.isNullOrEmpty() }.map { it.id }.toSet(),
            vendors.filter { !it.legIntPurposes.isNullOrEmpty() }.map { it.id }.toSet(),
            publisher.PublisherConsent(publisherOn, publisherOn && !publisherConfig?.legIntPurposes.isNullOrEmpty())
        ).also { dispatchEvent(SdkEvent.ACCEPT_ALL_BUTTON_CLICKED) }
        store(data, screenType, vendorList)
        dispatchEvent(SdkEvent.USER_ACTION_COMPLETE)
        SdkLogger.logDebug(this, "Consent saved from ${origin.name}")
        // The callback runs only after the string and the keys are written.
        callback(true, null)
    }

    /** Refuses every consent; legitimate interests go too where the configuration says so. */
    suspend fun denyAll(callback: (Boolean, SdkError?) -> Unit, screenType: Int, origin: EventOrigin) {
        dispatchEvent(SdkEvent.DENY_ALL_BUTTON_CLICKED)
        // For example, with handleLegIntOnAcceptAndDenyAll true every set is empty and both
        // publisher flags are false. Otherwise the vendors' legitimate interests, and the
        // publisher's when enabled, stay on.
        val dropLegInt = configurationProvider?.configuration?.consentDataConfig?.handleLegIntOnAcceptAndDenyAll == true
        val vendors = vendorListProvider?.globalVendorList?.vendorsList.orEmpty()
        val publisherConfig = configurationProvider?.configuration?.consentDataConfig?.publisher
        // Because data is passed, saveConsent sends no accept-all event; the deny event was
        // already sent above.
        saveConsent(callback, ConsentData(
            mutableSetOf(),
            if (dropLegInt) emptySet() else vendors.flatMap { it.legIntPurposes.orEmpty() }.toSet(),
            emptySet(), emptySet(),
            if (dropLegInt) emptySet() else vendors.filter { !it.legIntPurposes.isNullOrEmpty() }.map { it.id }.toSet(),
            publisher.PublisherConsent(false, !dropLegInt && publisherConfig?.enabled == true && !publisherConfig.legIntPurposes.isNullOrEmpty())
        ), screenType, origin)
    }

    private suspend fun store(data: ConsentData, screenType: Int, vendorList: VendorList) {
        val configuration = configurationProvider?.configuration
        val now = System.currentTimeMillis()
        // Keeps the creation time of the stored string, so only the update time moves. With no
        // readable string, both times are now.
        val created = storedTcString()?.let { runCatching { TCStringDecoder(0).decode(it).created }.getOrNull() } ?: now
        val publisherConfig = configuration?.consentDataConfig?.publisher
        // Every vendor in the list goes into the out-of-band part, under the id it has for the TC
        // string.
        val vendorIds = vendorList.vendorsList.orEmpty().map { it.idForTCString }.toSet()
        // The language is the selected locale upper-cased, for example "de" becomes "DE". The
        // publisher country code is used upper-cased only when it has two letters; otherwise it is
        // "AA".
        val request = TCStringDataRequest(
            CoreTCStringData(
                created, now, configuration?.cmpId, configuration?.cmpVersion, screenType,
                ConsentCache.selectedLocale().uppercase(), vendorList.vendorListVersion, vendorList.tcfPolicyVersion,
                true, configuration?.useNonStandardStacks == true,
                data.specialFeaturesAllowed, data.purposesAllowed, data.purposesLegIntAllowed,
                configuration?.consentDataConfig?.purposeOneTreatment == true,
                configuration?.consentDataConfig?.publisherCC?.takeIf { it.length == 2 }?.uppercase() ?: "AA",
                data.vendorsAllowed, data.vendorLegIntAllowed,
                configuration?.consentDataConfig?.publisherRestrictions?.filterNotNull()?.toSet()
            ),
            null,
            OOBTCStringData(vendorIds),
            PublisherTCStringData(
                if (data.publisherTransparencyConsent?.consent == true) publisherConfig?.purposes.orEmpty().toSet() else emptySet(),
                if (data.publisherTransparencyConsent?.legitimateInterest == true) publisherConfig?.legIntPurposes.orEmpty().toSet() else emptySet(),
                emptySet(), emptySet()
            )
        )
        val tcString = TCStringEncoder.encode(request)
        // commit writes synchronously, hence the IO dispatcher. The string is kept before the keys
        // are written from it.
        withContext(Dispatchers.IO) { sdkPreferences().edit().putString(KEY_TC_STRING, tcString).commit() }
        writeIabKeys(tcString)
        // Refills ConsentCache from the string just saved, so the screens show what was stored.
        restoreChoices()
    }

    /** The TCF's in-app keys, from the TC string: what __tcfapi and the app's vendors read. */
    fun writeIabKeys(tcString: String) {
        // Nothing is written before init has set a context.
        val context = SdkState.context ?: return
        val model = TCStringDecoder(0).decode(tcString)
        // Position n of the result stands for id n: ids {1, 3} with size 4 give "1010". Ids above
        // size are left out.
        fun bits(ids: Set<Int>, size: Int) = (1..size).joinToString("") { if (it in ids) "1" else "0" }
        // Both vendor strings take the highest vendor id from either set as their length. For
        // example, consents {2, 5} and legitimate interests {7} give seven characters each; with
        // no vendors both are empty.
        val maxVendor = (model.vendorConsents + model.vendorLegitimateInterests).maxOrNull() ?: 0
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("IABTCF_TCString", tcString)
            .putInt("IABTCF_gdprApplies", 1)
            .putInt("IABTCF_CmpSdkID", model.cmpId)
            .putInt("IABTCF_CmpSdkVersion", model.cmpVersion)
            .putInt("IABTCF_PolicyVersion", model.policyVersion)
            .putInt("IABTCF_UseNonStandardStacks", if (model.useNonStandardTexts) 1 else 0)
            .putInt("IABTCF_PurposeOneTreatment", if (model.purposeOneTreatment) 1 else 0)
            .putString("IABTCF_PublisherCC", model.publisherCountryCode)
            .putString("IABTCF_PurposeConsents", bits(model.purposeConsents, 24))
            .putString("IABTCF_PurposeLegitimateInterests", bits(model.purposeLegitimateInterests, 24))
            .putString("IABTCF_SpecialFeaturesOptIns", bits(model.specialFeatureOptIns, 12))
            .putString("IABTCF_VendorConsents", bits(model.vendorConsents, maxVendor))
            .putString("IABTCF_VendorLegitimateInterests", bits(model.vendorLegitimateInterests, maxVendor))
            .putString("IABTCF_PublisherConsent", bits(model.publisherConsents, 24))
            .putString("IABTCF_PublisherLegitimateInterests", bits(model.publisherLegitimateInterests, 24))
            .putString("IABTCF_PublisherCustomPurposesConsents", bits(model.customPurposeConsents, model.numCustomPurposes))
            .putString("IABTCF_PublisherCustomPurposesLegitimateInterests", bits(model.customPurposeLegitimateInterests, model.numCustomPurposes))
            .commit()
    }
}
