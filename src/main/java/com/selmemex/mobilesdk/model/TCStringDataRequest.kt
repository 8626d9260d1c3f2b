/*
 * Bundles required core data with nullable oobAllowed, oobDisclosed and publisher sections into
 * one serializable request.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TCStringDataRequest(
    val core: CoreTCStringData,
    val oobAllowed: OOBTCStringData?,
    val oobDisclosed: OOBTCStringData?,
    val publisherTCData: PublisherTCStringData?,
)
