/*
 * Holds serializable country-targeting settings; each field defaults to null when absent from
 * decoded input.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class GeoTargeting(
    val allCountries: Boolean? = null,
    val countries: List<String>? = null,
    val includeSelection: Boolean? = null
)
