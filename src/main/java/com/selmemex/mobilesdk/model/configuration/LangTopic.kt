/*
 * Serializable data class holding one topic's display text and boolean flags, with every property
 * optional.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Null defaults let input missing any key still decode.
 */
@Serializable
data class LangTopic(
    val title: String? = null,
    val icon: String? = null,
    val text: String? = null,
    val tip: String? = null,
    val displayPurposes: Boolean? = null,
    val expanded: Boolean? = null,
    val showOnNotice: Boolean? = null
)
