/*
 * Pairs a vendor id with whether that vendor has consent.
 */
package com.selmemex.mobilesdk.model

data class VendorConsent(val vendorId: Int, val hasConsent: Boolean)
