/*
 * Maps a reply's capitalized SequenceNumber and ShardId fields, either of which may be null.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogResponse(
    @SerialName("SequenceNumber") val sequenceNumber: String?,
    @SerialName("ShardId") val shardId: String?
)
