/*
 * Builds the TCF data object handed to a `TCFCallback` by reading consent values from shared
 * preferences and the stored TC string. `executeCommand` creates a preferences wrapper and a
 * `DatabaseManager` from the application context, then calls `getTcData` with an optional vendor
 * id filter. `getTcData` returns a short result when GDPR does not apply; otherwise it fills
 * consent maps from bit strings through `parseBinary`, and fills out-of-band and publisher
 * restriction data by decoding the TC string. A parsing exception is logged and yields a null
 * result, which the callback receives as a failure.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import android.content.Context

import androidx.preference.PreferenceManager

import callbacks.TCFCallback

import cmp.CmpInfo

import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry

import core.SdkState
import core.TCStringDecoder

import database.DatabaseManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.logError

import storage.PreferencesManager

internal class TCDataHandler {
    /**
     * Turns a string of '0'/'1' characters into a map keyed by 1-based position, where a character
     * of '1' gives true. A null or empty string gives an empty map whatever the filter is.
     */
    private fun parseBinary(binaryString: String?, mapFilter: IntArray?): Map<String, Boolean> {
        if (binaryString.isNullOrEmpty()) return emptyMap()

        // Without a filter every position is kept: "101" gives {"1": true, "2": false, "3": true}.
        // With filter [3, 5], "101" gives {"3": true, "5": false}, because an id past the string's
        // end maps to false.
        return if (mapFilter.isNullOrEmpty()) {
            binaryString.mapIndexed { index, c -> (index + 1).toString() to (c == '1') }.toMap()
        } else {
            mapFilter.associate { id ->
                id.toString() to (id <= binaryString.length && binaryString[id - 1] == '1')
            }
        }
    }

    /**
     * Builds a vendor map from the decoded TC string, using allowed vendors when isConsent is true
     * and disclosed vendors otherwise. Keys come from the filter if it has entries, else from the
     * database's vendor ids.
     */
    private suspend fun parseOOBData(
        isConsent: Boolean,
        mapFilter: IntArray?,
        vendorMap: DatabaseManager?,
        tcStringData: PreferencesManager? = null,
    ): Map<String, Boolean> {

        // The stored string is read and decoded on each call, so one `getTcData` run decodes it
        // three times: twice here and once in `parsePublisherRestrictions`.
        val tcModel = if (tcStringData?.getTcString() != null) {
            TCStringDecoder(14).decode(tcStringData.getTcString()!!)
        } else {
            null
        }

        val set = if (isConsent)
            tcModel?.allowedVendors?.getValues()
        else
            tcModel?.disclosedVendors?.getValues()

        // No decoded string, or no vendors in the chosen set, gives an empty map rather than a map
        // of false values.
        if (set.isNullOrEmpty()) return emptyMap()

        return if (!mapFilter.isNullOrEmpty()) {
            mapFilter.associate { id -> id.toString() to set.contains(id) }
        } else {
            // Without a database manager there are no ids to map, so the result is empty.
            vendorMap?.getVendorIds()?.associate { vendor ->
                vendor.toInt().toString() to set.contains(vendor.toInt())
            } ?: emptyMap()
        }
    }

    /**
     * Builds a map from purpose id to a map from vendor id to restriction type, using the
     * publisher restrictions in the decoded TC string.
     */
    private fun parsePublisherRestrictions(
        mapFilter: IntArray?,
        tcStringData: PreferencesManager? = null,
    ): Map<String, Map<String, Int>> {

        val tcModel = if (tcStringData?.getTcString() != null) {
            TCStringDecoder(14).decode(tcStringData.getTcString()!!)
        } else {
            null
        }
        val restrictionsSet: Set<PublisherRestrictionEntry>? = tcModel?.publisherRestrictions?.getEntries()

        if (restrictionsSet.isNullOrEmpty()) return emptyMap()

        // Here only a null filter keeps every vendor; an empty filter array matches no vendor,
        // which differs from the other parsers. If two entries for purpose 2 both list vendor 7,
        // the later entry's type wins, because map plus replaces existing keys. A missing
        // restriction type is stored as 3.
        return restrictionsSet.groupBy { entry -> entry.purposeId.toString() }.mapValues { (_, entries) ->
            entries.fold(emptyMap<String, Int>()) { merged, entry ->
                val vendorsMap: Map<String, Int> = entry.vendors
                    ?.filter { vendorId -> mapFilter == null || vendorId in mapFilter }
                    ?.associate { vendorId ->
                        vendorId.toString() to (entry.restrictionType ?: 3)
                    } ?: emptyMap()

                // Entries that share a purpose id are merged into one vendor map.
                merged + vendorsMap
            }
        }
    }

    /**
     * Assembles the `TCData` result, or returns null when parsing inside the IO block throws.
     */
    suspend fun getTcData(
        databaseManager: DatabaseManager?,
        sharedPreferences: PreferencesManager?,
        filter: IntArray? = null,
    ): TCData? {
        val tcString = sharedPreferences?.getTcString()
        // Reads -1 when the key is absent, and null when no preferences manager was given.
        val cmpId = sharedPreferences?.preferences?.getInt("IABTCF_CmpSdkID", -1)
        val cmpVersion = CmpInfo.cmpVersion
        val tcfPolicyVersion = 2

        // Only a stored value of exactly 1 counts; a null preferences manager also leads to false.
        val gdprApplies = sharedPreferences?.getGdprApplies() == 1

        // When GDPR does not apply, only the policy version, CMP id and version, and the flag are
        // filled; no consent strings are parsed.
        if (!gdprApplies) {
            return TCData(
                null,
                tcfPolicyVersion,
                cmpId,
                cmpVersion,
                gdprApplies,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            )
        }

        val eventStatus = SdkState.eventStatus
        val cmpStatus = SdkState.cmpStatus
        val isServiceSpecific = true

        // A stored value of -1 means the key is not set
        val useNonStandardStacks =
            sharedPreferences?.preferences?.getInt("IABTCF_UseNonStandardStacks", -1)?.takeIf { it != -1 } == 1
        val publisherCC = sharedPreferences?.preferences?.getString("IABTCF_PublisherCC", null)
        val purposeOneTreatment =
            sharedPreferences?.preferences?.getInt("IABTCF_PurposeOneTreatment", -1) == 1

        var tcData: TCData? = null

        // Parsing runs on the IO dispatcher. The result is written to the captured var, so it
        // stays null if any step throws.
        withContext(Dispatchers.IO) {
            try {
                val outOfBand = OutOfBand(
                    parseOOBData(
                        true,
                        filter,
                        databaseManager,
                        sharedPreferences,
                    ),
                    parseOOBData(
                        false,
                        filter,
                        databaseManager,
                        sharedPreferences,
                    ),
                )

                // Every consent bit string is parsed here; only the vendor consent and
                // legitimate-interest maps and the publisher restrictions apply the vendor filter.
                withContext(Dispatchers.Default) {
                    tcData = TCData(
                        tcString,
                        tcfPolicyVersion,
                        cmpId,
                        cmpVersion,
                        gdprApplies,
                        eventStatus,
                        cmpStatus,
                        isServiceSpecific,
                        useNonStandardStacks,
                        publisherCC,
                        purposeOneTreatment,
                        outOfBand,
                        PairConsents(
                            parseBinary(
                                sharedPreferences?.preferences?.getString("IABTCF_PurposeConsents", null),
                                null,
                            ),
                            parseBinary(
                                sharedPreferences?.preferences?.getString("IABTCF_PurposeLegitimateInterests", null),
                                null,
                            ),
                        ),
                        PairConsents(
                            parseBinary(
                                sharedPreferences?.preferences?.getString("IABTCF_VendorConsents", null),
                                filter,
                            ),
                            parseBinary(
                                sharedPreferences?.preferences?.getString("IABTCF_VendorLegitimateInterests", null),
                                filter,
                            ),
                        ),
                        parseBinary(
                            sharedPreferences?.preferences?.getString("IABTCF_SpecialFeaturesOptIns", null),
                            null,
                        ),
                        Publisher(
                            parseBinary(
                                sharedPreferences?.preferences?.getString("IABTCF_PublisherConsent", null),
                                null,
                            ),
                            parseBinary(
                                sharedPreferences?.preferences?.getString("IABTCF_PublisherLegitimateInterests", null),
                                null,
                            ),
                            PairConsents(
                                parseBinary(
                                    sharedPreferences?.preferences
                                        ?.getString("IABTCF_PublisherCustomPurposesConsents", null),
                                    null,
                                ),
                                parseBinary(
                                    sharedPreferences?.preferences
                                        ?.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", null),
                                    null,
                                ),
                            ),
                            parsePublisherRestrictions(filter, sharedPreferences),
                        ),
                        "",
                        sharedPreferences?.preferences?.getString("IABTCF_AddtlConsent", null),
                    )
                }
            } catch (e: Exception) {
                // The exception is only logged, so the caller sees a null result.
                logError("Get TCData parsing error: ${e.localizedMessage}.")
            }
        }
        return tcData
    }

    /**
     * Handles the getTCFData command. tcData is used as the vendor id filter only when it is an
     * `IntArray`; any other value means no filter.
     */
    suspend fun executeCommand(tCFDataCallback: Any?, tcData: Any?, context: Context?) {
        // With a null context both managers are null, so `getTcData` takes the GDPR-does-not-apply
        // path.
        val preferencesManager = if (context != null) {
            PreferencesManager(PreferenceManager.getDefaultSharedPreferences(context.applicationContext))
        } else null

        val databaseManager = if (context != null) {
            DatabaseManager(context.applicationContext)
        } else null

        // The callback gets the TC data, limited to the vendor ids passed as the parameter.
        if (tCFDataCallback is TCFCallback) {
            val data = getTcData(databaseManager, preferencesManager, tcData as? IntArray)
            // The success flag is false only when `getTcData` returned null after a parsing error.
            tCFDataCallback.onResult(data, data != null)
            return
        }
        // Any callback that is not a `TCFCallback` is never invoked; only this error is logged.
        logError("__tcfapi: getTCFData unexpected callback type.")
    }
}
