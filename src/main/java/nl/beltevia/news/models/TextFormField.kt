package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import serializers.TextFormFieldSerializer

/** A form field that takes typed text (short answer, paragraph). */
@Serializable(with = TextFormFieldSerializer::class)
abstract class TextFormField : FormField()
