/*
 * Wraps a list of EPG episodes so that the programmes endpoint's top-level array decodes as a
 * named type. The companion is the serializer, and it delegates every call to a list serializer of
 * EpgEpisode.
 */
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.beltevia.news.models.EpgEpisode

/**
 * The programmes of a channel (ProgramsApi.getPrograms). The endpoint answers with a bare JSON array,
 * which this wrapper reads and writes as it is.
 */
@Serializable(EventHost.Companion::class)
class EventHost(@JvmField val data: List<EpgEpisode>) {
    companion object : KSerializer<EventHost> {
        private val serializer: KSerializer<List<EpgEpisode>> = ListSerializer(EpgEpisode.serializer())
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        override val descriptor: SerialDescriptor = SerialDescriptor("GetProgramsResponse", serializer.descriptor)

        override fun serialize(encoder: Encoder, value: EventHost) = serializer.serialize(encoder, value.data)

        /**
         * An empty array gives an EventHost with an empty list.
         */
        override fun deserialize(decoder: Decoder) = EventHost(serializer.deserialize(decoder))
    }
}
