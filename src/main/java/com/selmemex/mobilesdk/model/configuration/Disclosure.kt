/*
 * Holds disclosure settings for kotlinx.serialization, where every field is nullable and defaults
 * to null, so missing keys decode as null.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class Disclosure(
    val hideCustomPurposes: Boolean? = null,
    val stacksAndPurposesOrder: List<StacksAndPurposes>? = null,
    val hide: Boolean? = null,
    val stacks: List<Int>? = null
)
