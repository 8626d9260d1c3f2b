/*
 * Maps Kotlin classes to the built-in kotlinx.serialization serializers for primitives, their
 * arrays, unsigned types, Unit, Nothing and Duration. It also provides a capitalize helper that
 * ignores the default locale. The read-only map is built once, on first access to the object, and
 * a lookup for any other class returns null. capitalize changes at most the first character and
 * appends the rest unchanged.
 */
package app.serialization

import java.util.Locale
import kotlin.time.Duration
import kotlinx.serialization.internal.BooleanArraySerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.CharArraySerializer
import kotlinx.serialization.internal.CharSerializer
import kotlinx.serialization.internal.DoubleArraySerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.DurationSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntArraySerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongArraySerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.NothingSerializer
import kotlinx.serialization.internal.ShortArraySerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.UByteArraySerializer
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.UIntArraySerializer
import kotlinx.serialization.internal.UIntSerializer
import kotlinx.serialization.internal.ULongArraySerializer
import kotlinx.serialization.internal.ULongSerializer
import kotlinx.serialization.internal.UShortArraySerializer
import kotlinx.serialization.internal.UShortSerializer
import kotlinx.serialization.internal.UnitSerializer

object TypeAdapterRegistry {

	// Serializers for the built-in Kotlin types, keyed by their class.
	@OptIn(ExperimentalUnsignedTypes::class)
	val adapters = mapOf(
		String::class to StringSerializer,
		Char::class to CharSerializer,
		CharArray::class to CharArraySerializer,
		Double::class to DoubleSerializer,
		DoubleArray::class to DoubleArraySerializer,
		Float::class to FloatSerializer,
		FloatArray::class to FloatArraySerializer,
		Long::class to LongSerializer,
		LongArray::class to LongArraySerializer,
		ULong::class to ULongSerializer,
		ULongArray::class to ULongArraySerializer,
		Int::class to IntSerializer,
		IntArray::class to IntArraySerializer,
		UInt::class to UIntSerializer,
		UIntArray::class to UIntArraySerializer,
		Short::class to ShortSerializer,
		ShortArray::class to ShortArraySerializer,
		UShort::class to UShortSerializer,
		UShortArray::class to UShortArraySerializer,
		Byte::class to ByteSerializer,
		ByteArray::class to ByteArraySerializer,
		UByte::class to UByteSerializer,
		UByteArray::class to UByteArraySerializer,
		Boolean::class to BooleanSerializer,
		BooleanArray::class to BooleanArraySerializer,
		Unit::class to UnitSerializer,
		Nothing::class to NothingSerializer,
		Duration::class to DurationSerializer
	)

	/**
	 * Empty input is returned as is, which also keeps text[0] from throwing below.
	 */
	fun capitalize(text: String): String = if (text.isNotEmpty()) {
		val sb = StringBuilder()
		val firstCharAsString = text[0].toString()
		// Characters that are not lowercase, such as uppercase letters, digits or punctuation, are
		// kept unchanged.
		val capitalizedChar = if (text[0].isLowerCase()) {
			val uppercase = firstCharAsString.uppercase(Locale.ROOT)
			// Some letters uppercase to more than one char in Locale.ROOT, as 'ß' becomes "SS".
			// The first char is then kept and the rest lowered, so "ßa" becomes "Ssa".
			if (uppercase.length > 1) {
				// 'ŉ' is the one exception: its full uppercase expansion is used unchanged.
				if (text[0] == 'ŉ') uppercase else uppercase[0] + uppercase.substring(1).lowercase(Locale.ROOT)
			} else {
				// Title case differs from upper case for digraph letters, as 'ǆ' becomes 'ǅ'
				// rather than 'Ǆ'.
				text[0].titlecaseChar().toString()
			}
		} else {
			firstCharAsString
		}
		// Only index 0 is rewritten, so "hello World" gives "Hello World" and the later capitals
		// stay.
		sb.append(capitalizedChar).append(text.substring(1)).toString()
	} else text

}
