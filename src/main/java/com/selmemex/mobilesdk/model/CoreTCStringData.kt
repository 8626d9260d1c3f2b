package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry
import kotlinx.serialization.Serializable

/**
 * Represents the decoded core data of a TC string.
 *
 * Contains the consent string metadata, user consent choices for
 * purposes and vendors, and publisher-specific restrictions.
 *
 * @property recordCreated The timestamp when the record was created.
 * @property recordUpdated The timestamp when the record was last updated.
 * @property cmpId The ID of the CMP that collected this consent.
 * @property cmpVersion The version of the CMP.
 * @property consentScreenId The ID of the consent screen shown to the user.
 * @property consentLanguage The language code in which the consent was collected.
 * @property vendorListVersion The version of the Global Vendor List used.
 * @property tcfPolicy The version of the TCF policy under which consent was obtained.
 * @property isServiceSpecific Whether the consent is service-specific.
 * @property useNonStandardStacks Whether the publisher uses non-standard stacks.
 * @property specialFeaturesAllowed The set of IDs for Special Features opted in.
 * @property purposesAllowed The set of IDs for Purposes with user consent.
 * @property purposesLIAllowed The set of IDs for Purposes with legitimate interest.
 * @property purposeOneTreatment Whether purpose one treatment applies.
 * @property publisherCountryCode The country code of the publisher.
 * @property vendorsAllowed The set of IDs for Vendors with user consent.
 * @property vendorLIAllowed The set of IDs for Vendors with legitimate interest.
 * @property restrictions The set of publisher restriction entries.
 */
@Serializable
data class CoreTCStringData(
    val recordCreated: Long?,
    val recordUpdated: Long?,
    val cmpId: Int?,
    val cmpVersion: Int?,
    val consentScreenId: Int?,
    val consentLanguage: String?,
    val vendorListVersion: Int?,
    val tcfPolicy: Int?,
    val isServiceSpecific: Boolean?,
    val useNonStandardStacks: Boolean?,
    val specialFeaturesAllowed: Set<Int>?,
    val purposesAllowed: Set<Int>?,
    val purposesLIAllowed: Set<Int>?,
    val purposeOneTreatment: Boolean?,
    val publisherCountryCode: String?,
    val vendorsAllowed: Set<Int>?,
    val vendorLIAllowed: Set<Int>?,
    val restrictions: Set<PublisherRestrictionEntry>?
)
