package com.selmemex.mobilesdk.model.configuration

import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialPurpose
import kotlinx.serialization.Serializable

/**
 * Representation of the configuration part "publisher".
 *
 * @property purposes [List] of all purposes for which the consent is needed.
 * @property legIntPurposes [List] of purposes for which the leg.int is needed.
 * @property specialPurposes [List] of all special purposes that may be used by the publisher.
 * @property features [List] of all features used by the publisher.
 * @property name The name of the publisher.
 * @property policyUrl The URL for the publisher policy.
 */
@Serializable
data class Publisher(
    val purposes: List<Purpose>?,
    val legIntPurposes: List<Purpose>?,
    val specialPurposes: List<SpecialPurpose>?,
    val features: List<Feature>?,
    val name: String?,
    val policyUrl: String?,
)
