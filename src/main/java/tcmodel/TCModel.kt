/*
 * Data holders with no behaviour. TCModel's core fields are fixed at construction, while the var
 * properties after the constructor start as empty sets, zero or null and are assigned afterwards;
 * VendorVector and PublisherRestrictions each only wrap a set.
 */
package tcmodel

import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry

/** Vendor ids of a TC string segment. */
class VendorVector(private val values: Set<Int>) {
    /**
     * Returns the very set the constructor received, not a copy.
     */
    fun getValues(): Set<Int> = values
}

/** The publisher restrictions of a TC string. */
class PublisherRestrictions(private val entries: Set<PublisherRestrictionEntry>) {
    fun getEntries(): Set<PublisherRestrictionEntry> = entries
}

/** A decoded TC string (core.TCStringDecoder); times in milliseconds. */
class TCModel(
    val version: Int,
    val created: Long,
    val lastUpdated: Long,
    val cmpId: Int,
    val cmpVersion: Int,
    val consentScreen: Int,
    val consentLanguage: String,
    val vendorListVersion: Int,
    val policyVersion: Int,
    val isServiceSpecific: Boolean,
    val useNonStandardTexts: Boolean,
    val specialFeatureOptIns: Set<Int>,
    val purposeConsents: Set<Int>,
    val purposeLegitimateInterests: Set<Int>,
    val purposeOneTreatment: Boolean,
    val publisherCountryCode: String,
    val vendorConsents: Set<Int>,
    val vendorLegitimateInterests: Set<Int>,
    val publisherRestrictions: PublisherRestrictions,
) {
    /**
     * null means no vector was set, which differs from a vector holding an empty set.
     */
    var disclosedVendors: VendorVector? = null
    var allowedVendors: VendorVector? = null
    var publisherConsents: Set<Int> = emptySet()
    var publisherLegitimateInterests: Set<Int> = emptySet()
    var numCustomPurposes = 0
    var customPurposeConsents: Set<Int> = emptySet()
    var customPurposeLegitimateInterests: Set<Int> = emptySet()
}
