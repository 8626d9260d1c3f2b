/*
 * Serializable subject data holding raw JSON elements, optional metadata and an optional id, plus
 * a plain-value copy of the data built at construction.
 */
package com.selmemex.plsdkandroid.model

import convert.JsonElementConverter
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import java.util.LinkedHashMap

@Serializable
data class PLSubjectData(
    val data: Map<String, JsonElement>,
    val metaData: MetaData?,
    val plId: String? = null,
) {
    // Plain Kotlin values converted from the JSON elements of data
    var dataMap: Map<String, @Contextual Any> = LinkedHashMap()

    init {
        // Replaces the empty initial map on each primary-constructor call, including copy(), so
        // dataMap follows data.
        dataMap = JsonElementConverter(0).toPlainMap(data)
    }
}
