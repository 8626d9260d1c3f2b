@file:JvmName("ContentItemKt")

package com.selnorix.bbnativeshared.model

import kotlinx.serialization.modules.SerializersModule

/**
 * Stand-in for the video player SDK's serializers module of its content items (ContentJsonConfig):
 * the content models here decode by their own serializers, so the module adds none.
 */
val contentItemSerializersModule: SerializersModule = SerializersModule {}
