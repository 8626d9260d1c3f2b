/*
 * Bundles an API key, subject identifier, optional extra data and timestamp.
 */
package com.selmemex.plsdkandroid.model

internal data class PMSyncDataRequest(
    val apiKey: String,
    val identifyingField: String,
    val identifyingValue: Any,
    val additionalData: Map<String, Any>?,
    val timestamp: Long? = null
)
