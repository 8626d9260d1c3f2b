/*
 * Serializable request of an API key, a field name and its value; the untyped value needs a
 * contextual serializer registered in the module.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PLGetSubjectDataRequest (
    val apiKey: String,
    val identifyingField: String,
    @Contextual val identifyingValue: Any,
    val timestamp: Long? = null
)
