/*
 * Holds one vendor's purpose, feature and device-storage data as a serializable Room row, with
 * disclosures and overflow kept out of the table. Disclosures are fetched on demand: a coroutine
 * loads them on the IO dispatcher and hands the result to the callback on the main dispatcher.
 */
package com.selmemex.mobilesdk.model

import core.DisclosureRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import logging.logError

@Serializable
@Entity(tableName = "vendors")
data class Vendor(
    @PrimaryKey
    var id: Int,
    var name: String? = null,
    var purposes: List<Int>? = null,
    var legIntPurposes: List<Int>? = null,
    var flexiblePurposes: List<Int>? = null,
    var specialPurposes: List<Int>? = null,
    var features: List<Int>? = null,
    var specialFeatures: List<Int>? = null,
    var policyUrl: String? = null,
    @Ignore
    var disclosures: List<Disclosure>? = null,
    var deviceStorageDisclosureUrl: String? = null,
    var usesNonCookieAccess: Boolean? = null,
    var usesCookies: Boolean? = null,
    var cookieRefresh: Boolean? = null,
    var cookieMaxAgeSeconds: Long? = null,
    @Ignore
    var overflow: Overflow? = null
) {
    /**
     * Passes 14 arguments, so cookieMaxAgeSeconds and overflow fall back to their null defaults.
     */
    constructor() : this(0, "", listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), "", null, null, null, null, null)

    // Custom vendor ids are offset by 10000 from the ids written to the TC string
    val isCustom: Boolean
        get() = id > 10000
    /**
     * Ids above 20000 also count as custom, so 20005 maps to 10005 for the TC string.
     */
    val isFromATPList: Boolean
        get() = id > 20000
    /**
     * For example, 10042 gives 42, while 10000 itself is not custom and stays 10000.
     */
    val idForTCString: Int
        get() = if (isCustom) id - 10000 else id

    fun getDisclosures(callback: LRVendorDisclosuresCallback) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val disclosures = withContext(Dispatchers.IO) {
                    DisclosureRepository.disclosureLoader?.loadDisclosures(id)
                }
                // A missing loader yields null here, which becomes an empty list.
                callback(disclosures ?: listOf())
            } catch (e: Exception) {
                // Load failures are logged, and the callback still receives an empty list.
                logError(this, e.localizedMessage)
                callback(listOf())
            }
        }
    }
}
