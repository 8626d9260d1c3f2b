/*
 * Sealed Component subtype whose serialization goes through TabbedComponentSerializer rather than
 * a generated serializer.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import serializers.TabbedComponentSerializer

@Serializable(with = TabbedComponentSerializer::class)
public sealed class TabbedComponent : Component()
