package com.selmemex.mobilesdk.model

import consent.PublisherConsent

/**
 * Ids are held in sets, so duplicates collapse; publisher consent may be null. In the order in which
 * the manager's save passes the choices (purposes, their legitimate interests, special features,
 * vendors, vendor legitimate interests).
 */
data class ConsentData(
    val purposesAllowed: MutableSet<Int>,
    val purposesLegIntAllowed: Set<Int>,
    val specialFeaturesAllowed: Set<Int>,
    val vendorsAllowed: Set<Int>,
    val vendorLegIntAllowed: Set<Int>,
    val publisherTransparencyConsent: PublisherConsent?
)
