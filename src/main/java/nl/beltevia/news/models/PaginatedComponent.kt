/*
 * Abstract TabbedComponent subtype; kotlinx.serialization routes its encoding and decoding through
 * PaginatedComponentSerializer.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import serializers.PaginatedComponentSerializer

@Serializable(PaginatedComponentSerializer::class)
abstract class PaginatedComponent : TabbedComponent() {

}
