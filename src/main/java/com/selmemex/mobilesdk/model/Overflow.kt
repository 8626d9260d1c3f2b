/*
 * Serializable value carrying an optional integer HTTP GET limit, which may be null.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
data class Overflow(
  val httpGetLimit: Int?
)
