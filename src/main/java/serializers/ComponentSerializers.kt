/*
 * Each object delegates every KSerializer member to one app.component.parser.ComponentSerializer,
 * built with a kind number when the object is first used, so annotating a class with one of these
 * objects decodes it through the shared parser. The cast is unchecked: generics are erased, so a
 * decoded object of the wrong class surfaces as ClassCastException where the value is used, not
 * inside the serializer. The Twitter serializer instead picks a generated class serializer from
 * the JSON, and the last object reuses the Java enum's generated one.
 */
package serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nl.beltevia.news.models.AssetReferenceType
import nl.beltevia.news.models.Component
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.FormField
import nl.beltevia.news.models.PaginatedComponent
import nl.beltevia.news.models.SocialEmbed
import nl.beltevia.news.models.TabbedComponent
import nl.beltevia.news.models.TextFormField
import nl.beltevia.news.models.TwitterMedia
import nl.beltevia.news.models.TwitterPhoto
import nl.beltevia.news.models.TwitterVideo

/*
 * The serializers that the Kotlin component classes name: each is one kind of
 * app.component.parser.ComponentSerializer, which reads the JSON object's "type" and hands it to
 * app.component.parser.ComponentDecoder.
 */

@Suppress("UNCHECKED_CAST")
object ContentItemSerializer : KSerializer<ContentItem2> by (app.component.parser.ComponentSerializer(0) as KSerializer<ContentItem2>)

/**
 * Kind 4 is used by this object alone.
 */
@Suppress("UNCHECKED_CAST")
object ComponentSerializer : KSerializer<Component> by (app.component.parser.ComponentSerializer(4) as KSerializer<Component>)

/**
 * This uses the same kind 0 as ContentItemSerializer, so both decode through the same branch and
 * only the cast target differs.
 */
@Suppress("UNCHECKED_CAST")
object TabbedComponentSerializer : KSerializer<TabbedComponent> by (app.component.parser.ComponentSerializer(0) as KSerializer<TabbedComponent>)

@Suppress("UNCHECKED_CAST")
object PaginatedComponentSerializer : KSerializer<PaginatedComponent> by (app.component.parser.ComponentSerializer(2) as KSerializer<PaginatedComponent>)

@Suppress("UNCHECKED_CAST")
object SocialEmbedSerializer : KSerializer<SocialEmbed> by (app.component.parser.ComponentSerializer(3) as KSerializer<SocialEmbed>)

@Suppress("UNCHECKED_CAST")
object FormFieldSerializer : KSerializer<FormField> by (app.component.parser.ComponentSerializer(1) as KSerializer<FormField>)

@Suppress("UNCHECKED_CAST")
object TextFormFieldSerializer : KSerializer<TextFormField> by (app.component.parser.ComponentSerializer(5) as KSerializer<TextFormField>)

/** Picks the media class of a tweet by the JSON object's "type": a photo or a video. */
object TwitterMediaSerializer : JsonContentPolymorphicSerializer<TwitterMedia>(TwitterMedia::class) {
    /**
     * The element must be a JSON object and its "type" a primitive, or jsonObject and
     * jsonPrimitive throw IllegalArgumentException. A missing or null type, or any value but
     * "video", gives a photo.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<TwitterMedia> =
        when (element.jsonObject["type"]?.jsonPrimitive?.contentOrNull) {
            "video" -> TwitterVideo.serializer()
            else -> TwitterPhoto.serializer()
        }
}

/** The Java enum AssetReferenceType's own serializer, for Kotlin models' fields of that type (wire names such as "vertical-video"). */
@Suppress("UNCHECKED_CAST")
object AssetReferenceTypeSerializer : KSerializer<AssetReferenceType> by (AssetReferenceType.`$serializer`.INSTANCE as KSerializer<AssetReferenceType>)
