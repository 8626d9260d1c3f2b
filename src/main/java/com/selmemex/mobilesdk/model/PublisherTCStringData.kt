/*
 * Serializable, module-internal holder of four nullable integer sets: allowed purposes and custom
 * purposes, each with an LI counterpart.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PublisherTCStringData(
  val purposesAllowed: Set<Int>?,
  val purposesLIAllowed: Set<Int>?,
  val customPurposesAllowed: Set<Int>?,
  val customPurposesLIAllowed: Set<Int>?
)
