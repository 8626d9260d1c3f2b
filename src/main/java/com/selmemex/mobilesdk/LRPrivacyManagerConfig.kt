package com.selmemex.mobilesdk

import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.preflink.LRPreferenceLinkConfig

/**
 * Configuration for the Privacy Manager.
 * @param appId Application ID.
 * @param fallbackConfiguration Configuration used as a fallback.
 * @param plConfiguration Preference link configuration, if any.
 */
data class LRPrivacyManagerConfig(
    val appId: String,
    val fallbackConfiguration: Configuration,
    var plConfiguration: LRPreferenceLinkConfig? = null
)
