/*
 * Fetches the vendor list again and installs it in PrivacyManagerCore. The load runs on the IO
 * dispatcher, and a failure keeps the previous list.
 */
package com.selmemex.mobilesdk

import core.PrivacyManagerCore
import logging.SdkLogger
import vendors.GlobalVendorList

/** Loads the vendor list again from where the SDK was started from (LRBackgroundObserver, on return to the app). */
suspend fun updateDataSilently() {
    val url = PrivacyManagerCore.vendorListUrl ?: return
    try {
        val vendorList = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { PrivacyManagerCore.loadVendorList(url) }
        PrivacyManagerCore.vendorListProvider = GlobalVendorList(vendorList)
    } catch (e: Exception) {
        // Errors are logged, not rethrown.
        SdkLogger.logError(PrivacyManagerCore, "Updating the vendor list failed: ${e.message}")
    }
}
