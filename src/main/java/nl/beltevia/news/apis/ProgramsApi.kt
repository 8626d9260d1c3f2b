/*
 * Requests one channel's episodes with a GET and returns them as a list of EpgEpisode. getPrograms
 * collects the optional start and end dates as query parameters and an optional Accept header, and
 * fills the channel id into the path. It then hands everything to the inherited request call. The
 * nested wrapper type lets the bare JSON array in the reply be decoded.
 */
package nl.beltevia.news.apis

import content.EmptyBody
import infrastructure.ApiResponse
import infrastructure.BaseApi
import infrastructure.HttpMethod
import infrastructure.RequestConfig
import infrastructure.wrap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import logging.LogLevel
import io.ktor.client.HttpClient
import nl.beltevia.news.models.EpgEpisode
import serialization.JsonConverter
import util.map

class ProgramsApi(baseUrl: String = "https://api.example", client : HttpClient? = null, json: Json = Json {}, logLevel: LogLevel) : BaseApi(baseUrl, client, JsonConverter(json), logLevel) {

    // The endpoint answers with a bare JSON array; this wrapper gives that array a serializer.
    @Serializable(GetProgramsResponse.Companion::class)
    class GetProgramsResponse(val value: List<EpgEpisode>) {
        companion object : KSerializer<GetProgramsResponse> {
            /**
             * Serialize and deserialize both delegate to this list serializer, so the wrapper
             * reads and writes the plain array with no extra nesting level.
             */
            val serializer: KSerializer<List<EpgEpisode>> = ListSerializer(EpgEpisode.serializer())
            override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("GetProgramsResponse", PrimitiveKind.STRING)

            override fun serialize(encoder: Encoder, obj: GetProgramsResponse) = serializer.serialize(encoder, obj.value)

            override fun deserialize(decoder: Decoder) = GetProgramsResponse(serializer.deserialize(decoder))
        }
    }

    suspend fun getPrograms(accept: String?, channelId: String?, startDate: String?, endDate: String?) : ApiResponse<List<EpgEpisode>> {
        val authNames = emptyList<String>()
        val body = EmptyBody
        val queryParams = mutableMapOf<String, List<String>>()
        // A null date is left out of the query entirely; a present value becomes a one-element
        // list because the query map holds lists.
        startDate?.let { queryParams["startDate"] = listOf(it) }
        endDate?.let { queryParams["endDate"] = listOf(it) }
        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it}
        val path = "/programs/{channelId}".replace("{channelId}", "$channelId", false)
        val config = RequestConfig(HttpMethod.GET, path, headers, queryParams)
        // The request goes out with an empty body and no auth names; wrap decodes the reply as
        // GetProgramsResponse, and map unwraps it to its episode list.
        return request(config, body, authNames).wrap<GetProgramsResponse>().map { value }
    }
}
