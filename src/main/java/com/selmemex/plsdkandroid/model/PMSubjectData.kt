/*
 * Holds a subject's stored consent values and an identifier, and turns them into a request body of
 * JSON elements. getRequestBody copies each non-blank string and each number that is neither null
 * nor -1 under a request key, then lays these over the converted additionalData entries.
 */
package com.selmemex.plsdkandroid.model

import converter.JsonMapConverter
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class PMSubjectData(
    @SerialName("IABTCF_TCString")  // This allows Kotlin to use IAB_TCString while JSON uses IABTCF_TCString
    val IAB_TCString: String?,
    val LR_TCString: String?,
    val IABTCF_AddtlConsent: String?,
    val LR_auditId: String?,
    val LR_TCF_configVersion: Int?,
    val LR_lastShownTime: Long?,
    @Contextual val identifyingValue: Any,
    val identifyingField: String
) {
    /**
     * The identifier is written last, so if identifyingField is "auditId", its value replaces the
     * audit ID copied just before.
     */
    fun getRequestBody(additionalData: Map<String, Any>?): Map<String, JsonElement> {
        val requestBody = mutableMapOf<String, Any>()
        if (!IAB_TCString.isNullOrBlank()) {
            requestBody["consentString"] = IAB_TCString
        }
        if (!LR_TCString.isNullOrBlank()) {
            requestBody["customConsentString"] = LR_TCString
        }
        if (!IABTCF_AddtlConsent.isNullOrBlank()) {
            requestBody["acString"] = IABTCF_AddtlConsent
        }
        if (!LR_auditId.isNullOrBlank()) {
            requestBody["auditId"] = LR_auditId
        }
        // A value of -1 is treated as absent: version 3 is sent, while -1 is omitted.
        if (LR_TCF_configVersion != null && LR_TCF_configVersion != -1) {
            requestBody["gdprMobileConfigVersion"] = LR_TCF_configVersion
        }
        if (LR_lastShownTime != null && LR_lastShownTime != -1L) {
            requestBody["lastInteraction"] = LR_lastShownTime
        }
        if (identifyingField.isNotBlank()) {
            // Only blank Strings are dropped here, so a non-String value such as 0 is still sent.
            if (!(identifyingValue is String && identifyingValue.isBlank())) {
                requestBody[identifyingField] = identifyingValue
            }
        }
        // With null additionalData the map starts empty, and only the subject's own fields are
        // returned.
        val finalRequestBody: MutableMap<String, JsonElement> = if (additionalData != null) {
            JsonMapConverter(0).toJsonElementMap(additionalData)
        } else {
            LinkedHashMap()
        }
        // The subject's own fields override entries from additionalData
        finalRequestBody.putAll(JsonMapConverter(0).toJsonElementMap(requestBody))
        return finalRequestBody
    }
}
