/*
 * Has a single operator method, so an instance can be called like a function.
 */
package com.selmemex.mobilesdk.model

/** Receives a vendor's device-storage disclosures (Vendor.getDisclosures). */
interface LRVendorDisclosuresCallback {
    operator fun invoke(disclosures: List<Disclosure>)
}
