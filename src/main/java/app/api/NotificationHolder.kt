/*
 * Wraps a list of audio nodes so that the audio-nodes endpoint's top-level array decodes as a
 * named type. The companion serializer delegates every call to a list serializer of AudioNode.
 */
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer
import nl.beltevia.news.models.AudioNode

/**
 * The audio node groups (AudioNodesApi.getAudioNodes). The endpoint answers with a bare JSON array,
 * which this wrapper reads and writes as it is.
 */
@Serializable(NotificationHolder.Companion::class)
class NotificationHolder(@JvmField val data: List<AudioNode>) {
    companion object : KSerializer<NotificationHolder> {
        /**
         * Here the element serializer comes from the reified serializer lookup, whereas EventHost
         * calls the class's generated serializer directly.
         */
        private val serializer: KSerializer<List<AudioNode>> = ListSerializer(serializer<AudioNode>())
        /**
         * The renamed descriptor keeps the list's kind and element, so formats still treat the
         * value as an array.
         */
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        override val descriptor: SerialDescriptor = SerialDescriptor("GetAudioNodesResponse", serializer.descriptor)

        override fun serialize(encoder: Encoder, value: NotificationHolder) = serializer.serialize(encoder, value.data)

        /**
         * An empty array gives a holder with an empty list.
         */
        override fun deserialize(decoder: Decoder) = NotificationHolder(serializer.deserialize(decoder))
    }
}
