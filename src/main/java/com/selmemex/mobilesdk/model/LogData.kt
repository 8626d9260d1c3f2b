/*
 * Holds one log event as a mutable, serializable record; the no-argument constructor starts it
 * blank so callers can fill fields one by one.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import utils.DateProvider

@Serializable
internal data class LogData(
    var auditId: String,
    var deviceType: String?,
    var consentData: TCStringDataRequest?,
    var configVersion: Int?,
    var osFamily: String?,
    var consentString: String,
    var customConsentString: String,
    var libraryVersion: String?,
    var eventOrigin: String?,
    var appId: String?,
    var eventName: String?,
    var timestamp: Long
) {
    /**
     * Required text fields start as empty strings and the rest as null, while timestamp is read
     * from DateProvider when the object is built.
     */
    constructor() : this(
        auditId = "",
        deviceType = null,
        consentData = null,
        configVersion = null,
        osFamily = null,
        consentString = "",
        customConsentString = "",
        libraryVersion = null,
        eventOrigin = null,
        appId = null,
        eventName = null,
        timestamp = DateProvider.now().time
    )
}
