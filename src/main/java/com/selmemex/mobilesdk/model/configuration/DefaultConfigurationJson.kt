/*
 * Sets a JsonBuilder to skip unknown keys during decoding.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.json.JsonBuilder

internal object DefaultConfigurationJson : Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // Otherwise an undeclared key makes decoding throw.
        jsonBuilder.ignoreUnknownKeys = true
    }
}
