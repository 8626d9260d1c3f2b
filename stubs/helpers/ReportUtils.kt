package helpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KType

/** Stand-in for kotlinx.serialization's serializer lookup under the name the embed parser calls. */
object ReportUtils {
    @JvmStatic
    fun serializerOf(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)
}
