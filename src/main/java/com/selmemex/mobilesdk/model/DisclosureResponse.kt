/*
 * Wraps the decoded disclosure list; the list and each entry may be null.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
data class DisclosureResponse(
        val disclosures: List<Disclosure?>?
)
