package com.selmemex.mobilesdk.model

import consent.PublisherConsent

/**
 * Ids are held in sets, so duplicates collapse; publisher consent may be null.
 */
data class ConsentData(
    val specialFeaturesAllowed: Set<Int>,
    val purposesAllowed: Set<Int>,
    val purposesLegIntAllowed: Set<Int>,
    val vendorsAllowed: Set<Int>,
    val vendorLegIntAllowed: Set<Int>,
    val publisherTransparencyConsent: PublisherConsent?
)
