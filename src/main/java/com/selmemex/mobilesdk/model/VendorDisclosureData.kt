/*
 * Serializable row of the Room disclosures table, keyed by id, holding an optional vendor id and
 * disclosure list.
 */
package com.selmemex.mobilesdk.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "disclosures")
data class VendorDisclosureData(
    @PrimaryKey
    var id: Int = 0,
    var vendorId: Int? = null,
    var content: MutableList<Disclosure>? = null,
)
