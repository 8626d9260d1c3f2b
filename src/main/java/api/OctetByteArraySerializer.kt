package api

import kotlinx.serialization.KSerializer

/** OctetByteArray's serializer as an object, so that Kotlin models can name it in `@Serializable(with = ...)`. */
object OctetByteArraySerializer : KSerializer<OctetByteArray> by OctetByteArray.Companion
