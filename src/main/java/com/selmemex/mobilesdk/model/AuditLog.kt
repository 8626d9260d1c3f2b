/*
 * Pairs a log record with its partition key, serialized under the names PartitionKey and Data.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AuditLog(

    @SerialName("PartitionKey")
    var partitionKey: String,

    @SerialName("Data")
    var data: LogData

)
