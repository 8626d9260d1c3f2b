package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Representation of the configuration part "preferenceLink".
 *
 * @property enabled Defines preference link is enabled or not.
 * @property apiKey API key.
 * @property identifyingField User identifying field.
 * @property consentTriggerVersion Consent trigger version.
 * @property timeoutValue Timeout value.
 * @property timeoutOption The option of timeout value.
 */
@Serializable
public data class PreferenceLink(
    val enabled: Boolean? = null,
    val apiKey: String? = null,
    val identifyingField: String? = null,
    val consentTriggerVersion: Long? = null,
    val timeoutValue: Long? = null,
    val timeoutOption: String? = null
)
