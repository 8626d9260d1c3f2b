/*
 * Serializable, module-internal holder for an optional set of allowed vendor numbers.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class OOBTCStringData(
  val vendorsAllowed: Set<Int>?
)
