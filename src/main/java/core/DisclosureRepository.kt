/*
 * Gets a vendor's disclosures from the database. On a miss it downloads them from the disclosure
 * URL found in the screens' or the global vendor list, stores them and returns them.
 * DisclosureRepository makes a new loader over a new DatabaseManager on each read, and gives null
 * until the SDK has a context.
 */
package core

import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.DisclosureResponse
import com.selmemex.mobilesdk.model.VendorDisclosureData
import database.DatabaseManager
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json

/**
 * A vendor's device-storage disclosures: kept in the database once fetched from the vendor's
 * disclosure URL.
 */
class DisclosureLoader(private val database: DatabaseManager) {
    fun loadDisclosures(vendorId: Int): List<Disclosure> {
        // A stored answer is returned without touching the network.
        database.disclosures(vendorId)?.let { return it }
        val url = ConsentCache.vendorList?.vendorsList?.firstOrNull { it.id == vendorId }?.deviceStorageDisclosureUrl
            ?: PrivacyManagerCore.vendorListProvider?.globalVendorList?.vendorsList?.firstOrNull { it.id == vendorId }?.deviceStorageDisclosureUrl
        if (url.isNullOrBlank()) return emptyList()
        // The request blocks the calling thread, so call this off the main thread.
        val connection = URL(url).openConnection() as HttpURLConnection
        val text = try {
            // A non-200 reply gives an empty list that is not stored, so the next call tries
            // again.
            if (connection.responseCode != 200) return emptyList()
            connection.inputStream.bufferedReader().readText()
        } finally {
            connection.disconnect()
        }
        val disclosures = Json { ignoreUnknownKeys = true }.decodeFromString(DisclosureResponse.serializer(), text)
            .disclosures.orEmpty().filterNotNull()
        database.saveDisclosures(VendorDisclosureData(vendorId, vendorId, disclosures.toMutableList()))
        return disclosures
    }
}

object DisclosureRepository {
    val disclosureLoader: DisclosureLoader?
        get() = SdkState.context?.let { DisclosureLoader(DatabaseManager(it)) }
}
