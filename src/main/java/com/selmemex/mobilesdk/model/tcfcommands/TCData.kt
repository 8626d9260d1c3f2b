/*
 * Builds the getTCData answer from a decoded TCModel and the vendor list. Each consent set becomes
 * a map from id strings to true or false over a fixed id range. Purposes and publisher entries
 * cover 1 to 24, special features cover 1 to 12, and vendors cover exactly the ids in the list.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import tcmodel.TCModel
import vendors.GlobalVendorList

/** The TC data that __tcfapi's getTCData answers with (the TCF's TCData object). */
data class TCData(
    val tcString: String?,
    val tcfPolicyVersion: Int?,
    val cmpId: Int?,
    val cmpVersion: Int?,
    val gdprApplies: Boolean?,
    val eventStatus: String?,
    val cmpStatus: String?,
    val isServiceSpecific: Boolean?,
    val useNonStandardStacks: Boolean?,
    val publisherCC: String?,
    val purposeOneTreatment: Boolean?,
    val outOfBand: OutOfBand?,
    val purpose: PairConsents?,
    val vendor: PairConsents?,
    val specialFeatureOptins: Map<String, Boolean>?,
    val publisher: Publisher?,
    var listenerId: String?,
    val addtlConsent: String?,
)

/**
 * Maps each id's string key to whether the set holds it, e.g. set {1, 3} over 1..4 gives 1 true, 2
 * false, 3 true, 4 false.
 */
private fun Set<Int>.flags(ids: Iterable<Int>) = ids.associate { it.toString() to (it in this) }

/** The TC data of a decoded TC string, for the vendors of [vendorList] (an event listener's answer). */
internal fun TCDataHandler.getTcData(tcModel: TCModel?, vendorList: GlobalVendorList?): TCData? {
    // If either input is missing, there is no answer at all.
    if (tcModel == null || vendorList == null) return null
    val vendorIds = vendorList.globalVendorList.vendorsList.orEmpty().map { it.id }
    // tcString, listenerId and addtlConsent are left null, gdprApplies is always true, and the two
    // statuses come from core.SdkState.
    return TCData(
        null, tcModel.policyVersion, tcModel.cmpId, tcModel.cmpVersion, true, core.SdkState.eventStatus, core.SdkState.cmpStatus,
        tcModel.isServiceSpecific, tcModel.useNonStandardTexts, tcModel.publisherCountryCode, tcModel.purposeOneTreatment,
        OutOfBand(tcModel.allowedVendors?.getValues().orEmpty().flags(vendorIds), tcModel.disclosedVendors?.getValues().orEmpty().flags(vendorIds)),
        PairConsents(tcModel.purposeConsents.flags(1..24), tcModel.purposeLegitimateInterests.flags(1..24)),
        PairConsents(tcModel.vendorConsents.flags(vendorIds), tcModel.vendorLegitimateInterests.flags(vendorIds)),
        tcModel.specialFeatureOptIns.flags(1..12),
        Publisher(tcModel.publisherConsents.flags(1..24), tcModel.publisherLegitimateInterests.flags(1..24), null, emptyMap()),
        null, null,
    )
}
