package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from the property names through SerialName; every field defaults to null, so
 * absent keys decode as null.
 */
@Serializable
data class CustomFontConfiguration(
    // Whether the custom provided font is used
    @SerialName("useCustomFont")
    var useCustomProvidedFont: Boolean? = null,

    // Name of the font for the regular variant
    @SerialName("regularFontName")
    var androidRegularFontName: String? = null,

    // Name of the font for the semi bold variant
    @SerialName("semiBoldFontName")
    var androidSemiBoldFontName: String? = null,

    // Name of the font for the bold variant
    @SerialName("boldFontName")
    var androidBoldFontName: String? = null
)
