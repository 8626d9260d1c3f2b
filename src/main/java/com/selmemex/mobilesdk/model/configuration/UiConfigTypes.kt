/*
 * Serializable bundle of global, dark-mode and normal-mode UI configs, each nullable.
 */
package com.selmemex.mobilesdk.model.configuration

@kotlinx.serialization.Serializable
data class UiConfigTypes(
    var globalUiConfig: GlobalUIConfig? = null,
    var darkMode: UiConfig? = null,
    var normalMode: UiConfig? = null
)
