/*
 * Holds contact details; every field defaults to null, and both addresses use the
 * ContactFormContactDataVisitAddress type.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactFormContactData(
    val visitAddress: ContactFormContactDataVisitAddress? = null,
    val contactAddress: ContactFormContactDataVisitAddress? = null,
    val phoneNumbers: List<String>? = null,
    val emailAddresses: List<String>? = null,
)
