package com.selmemex.mobilesdk.model.configuration

import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry
import kotlinx.serialization.Serializable

/**
 * Data class representing the different needed preferences for the consent string data model in the configuration JSON
 *
 * @property vendors: Set<Int>? - Set of allowed vendors
 * @property handleLegIntOnAcceptAndDenyAll: Boolean? - Whether or not legitimate interest should be applied when accept
 * all and deny all are clicked
 * @property purposeOneTreatment: Boolean? - Whether or not purposes to the same purposes should be handled in a special
 * way
 * @property publisherCC: String? - Publisher Country Code
 * @property lockedPurposesPerVendor: List<LockedVendorPurpose>? - List of vendors with locked purposes and legitimate
 * interests
 * @property publisher: PublisherConfiguration object containing information needed for the publisher session
 * @property publisherRestrictions: A set of publisher restrictions entries
 */
@Serializable
data class ConsentDataConfiguration(
    val vendors: Set<Int>? = null,
    val handleLegIntOnAcceptAndDenyAll: Boolean? = null,
    val purposeOneTreatment: Boolean? = null,
    val publisherCC: String? = null,
    val lockedPurposesPerVendor: List<LockedVendorPurpose>? = null,
    val publisher: PublisherConfiguration? = null,

    var publisherRestrictions: Set<PublisherRestrictionEntry?>? = null,
) {
    /**
     * Valid only when every non-null restriction is valid and vendors is non-null with all IDs
     * positive; for example {3, 7} passes and {0, 5} fails.
     */
    val isValid: Boolean
        get() {
            // Null entries count as valid
            val hasValidPublisherRestrictions = publisherRestrictions?.all { it?.isValid != false } ?: true
            if (!hasValidPublisherRestrictions) return false
            // A null vendors set makes the configuration invalid, unlike null restrictions. An
            // empty set passes because all() is true on empty.
            val hasValidVendors = vendors?.all { it > 0 } ?: return false
            return hasValidVendors
        }
}
