/*
 * Holds publisher settings decoded with kotlinx.serialization; every field is nullable and
 * defaults to null, so keys missing from the input decode without error.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class PublisherConfiguration(
    val enabled: Boolean? = null,
    val purposes: List<Int>? = null,
    val legIntPurposes: List<Int>? = null,
    val lockedPurposes: List<Int>? = null,
    val specialPurposes: List<Int>? = null,
    val features: List<Int>? = null,
    val name: String? = null,
    val policyUrl: String? = null
)
