/*
 * Base of every page component: each getter defaults to null or UNKNOWN, so a subclass overrides
 * only what it carries, as the app-made components do.
 */
package nl.beltevia.news.models

import serializers.ContentItemSerializer
import kotlinx.serialization.Serializable

/**
 * A component of a page: the fields that every component has. The JSON object's `type` picks
 * the subclass (app.component.parser.ComponentDecoder); an unknown type becomes
 * app.component.parser.UnsupportedContentBlock.
 */
@Serializable(with = ContentItemSerializer::class)
abstract class ContentItem2 {
    open val id: String? get() = null
    open val type: ComponentType get() = ComponentType.UNKNOWN
    open val alternate: List<ContentItem2>? get() = null
    /**
     * Typed List<*> so subclasses may narrow it to List<String>.
     */
    open val subjects: List<*>? get() = null
    open val showAnyway: Boolean? get() = null
}
