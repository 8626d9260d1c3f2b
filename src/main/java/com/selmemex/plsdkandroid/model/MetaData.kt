/*
 * Serializable record of a nullable timestamp, expiry value and integration name, the last stored
 * under the key integration_name.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    val timestamp: Long?,
    val expiry_date: Long?,
    @SerialName(value = "integration_name")
    val integrationName: String?
)
