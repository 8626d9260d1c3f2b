/*
 * Disclosure kinds, each serialized under the lowercase name set by its SerialName annotation.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DisclosureType {
    @SerialName("cookie")
    COOKIE,
    @SerialName("web")
    WEB,
    @SerialName("app")
    APP
}
