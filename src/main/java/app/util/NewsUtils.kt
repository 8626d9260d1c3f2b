/*
 * Renders a bar pattern into a BitMatrix and gathers many stateless static helpers. The abstract
 * subclass supplies one Boolean per module through encode(String) and may override the default
 * margin; the public encode scales that pattern across the canvas. The companion holds no fields.
 * Its helpers build PageActivity intents, write a Ktor URLBuilder out as text (appendUrl calls
 * buildAuthority and joinPath), guard JSON serializers, clamp numbers, measure time, wire up
 * coroutines and inspect Android contexts.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.analytics.MessageSource
import app.barcode.BarcodeWriter
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import io.ktor.http.URLBuilder
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterSuspendSession
import io.ktor.utils.io.core.Buffer
import io.ktor.utils.io.core.internal.ChunkBuffer
import java.time.DateTimeException
import java.time.temporal.ChronoUnit
import java.util.EnumMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.DateTimeUnit
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlin.time.toJavaInstant
import kotlinx.datetime.toJavaZoneId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import nl.beltevia.news.models.Href
import nl.beltevia.news.page.PageActivity
import nl.beltevia.news.widget.LatestNewsWidget

abstract class NewsUtils : BarcodeWriter {

    // Bars are scaled across a canvas at least 200 pixels wide and exactly 200 high
    override fun encode(contents: String, format: Int, hints: EnumMap<EncodeHintType, *>): BitMatrix {
        // Empty input is rejected before any encoding, so encode(String) never sees an empty
        // string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val defaultMargin = getDefaultMargin()
        // The hint is parsed through toString, so an Int or a numeric String both work; any other
        // text throws NumberFormatException.
        val sidesMargin =
            if (hints.containsKey(EncodeHintType.MARGIN)) Integer.parseInt(hints[EncodeHintType.MARGIN]!!.toString())
            else defaultMargin
        val code = encode(contents)
        val inputWidth = code.size
        // The margin is counted once in the full width, and centring splits it between the two
        // sides rather than adding it to each side.
        val fullWidth = sidesMargin + inputWidth
        val outputWidth = Math.max(200, fullWidth)
        val outputHeight = Math.max(1, 200)
        // Worked example: 67 modules with margin 10 give fullWidth 77, width 200, multiple 200/77
        // = 2 and leftPadding (200 - 134)/2 = 33. With 300 modules, width becomes 310, multiple 1
        // and leftPadding 5.
        val multiple = outputWidth / fullWidth
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        // The x position advances by one module width for every entry, light or dark, so a false
        // entry leaves a blank band of the same width.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.setRegion(leftPadding, 0, multiple, outputHeight)
            }
            inputX++
            leftPadding += multiple
        }
        return output
    }

    open fun getDefaultMargin(): Int = 10

    /**
     * Subclasses return one entry per module, where true marks a dark bar.
     */
    abstract fun encode(contents: String): BooleanArray

    companion object {

        @JvmStatic
        fun createPageIntent(context: Context, id: String): Intent {
            return Intent(context, PageActivity::class.java).apply {
                putExtra("page_id", id)
            }
        }

        @JvmStatic
        fun createHrefIntent(context: Context, href: Href, openedFrom: MessageSource?): Intent {
            return Intent(context, PageActivity::class.java).apply {
                putExtra("page_href", href.href)
                if (openedFrom != null) {
                    putExtra("opened_from", openedFrom)
                }
            }
        }

        @JvmStatic
        fun Random.nextIntInRange(range: IntRange): Int {
            return try {
                nextInt(range)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }

        @JvmStatic
        fun URLBuilder.setPathSegments(value: String) {
            encodedPathSegments =
                when {
                    value.isBlank() -> emptyList()
                    value == "/" -> listOf("")
                    else -> value.split('/').toMutableList()
                }
        }

        @JvmStatic
        infix fun IntRange.withStep(step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            if (this.step > 0) return IntProgression.fromClosedRange(first, last, step)
            return IntProgression.fromClosedRange(first, last, -step)
        }

        @JvmStatic
        fun Instant.instantDistanceSafe(other: Instant): Long {
            val instant = this.toJavaInstant()
            val otherInstant = other.toJavaInstant()

            // No time unit ever reaches this point, so the call fails before any arithmetic
            val unit: Long? = null
            unit!!

            try {
                otherInstant.epochSecond
                instant.epochSecond
                otherInstant.nano
                instant.nano
            } catch (e: ArithmeticException) {
                return if (this < other) Long.MAX_VALUE else Long.MIN_VALUE
            }
            throw NullPointerException()
        }

        @JvmStatic
        operator fun Int.rangeUntil(other: Int): IntRange {
            if (other <= Int.MIN_VALUE) return IntRange.EMPTY
            return this..other - 1
        }

        @JvmStatic
        suspend inline fun WriterSuspendSession.readUpTo(atLeast: Int): ChunkBuffer? {
            tryAwait(atLeast)
            return request(atLeast) ?: request(1)
        }

        @JvmStatic
        fun <T> createListSerializer(elementSerializer: KSerializer<T>) = ListSerializer(elementSerializer)

        @JvmStatic
        fun appendUrl(i: URLBuilder, output: StringBuilder) {
            output.append(i.protocol.name)
            when (i.protocol.name) {
                "file" -> {
                    val host = i.host
                    val file = i.joinPath()
                    output.append("://")
                    output.append(host)
                    if (!(file.startsWith('/'))) output.append('/')
                    output.append(file)
                }
                "mailto" -> {
                    // This builds the same user:password@ prefix as buildAuthority, but the port
                    // is left out.
                    val userAndPassword =
                        with(StringBuilder()) {
                            val user = i.encodedUser
                            val password = i.encodedPassword
                            if (user != null) {
                                append(user)
                                if (password != null) {
                                    append(':')
                                    append(password)
                                }
                                append("@")
                            }
                            toString()
                        }
                    output.append(":")
                    output.append(userAndPassword)
                    output.append(i.host)
                }
                else -> {
                    output.append("://")
                    output.append(i.buildAuthority())
                    val content = i.joinPath()
                    val parameters = i.encodedParameters
                    val hasTrailingQuery = i.trailingQuery
                    // A slash is inserted only for a non-blank path that lacks one, so an empty
                    // path adds nothing and segments ["a"] produce "/a".
                    if ((content.isNotBlank()) && (!(content.startsWith("/")))) output.append('/')
                    output.append(content)
                    // A "?" is written when there are parameters or when trailingQuery is set, so
                    // trailingQuery alone leaves a bare trailing "?".
                    if ((!parameters.isEmpty()) || hasTrailingQuery) output.append("?")
                    // Each value becomes its own pair, and a name with no values stays bare.
                    // Example: q with values 1 and 2 plus an empty flag f gives "q=1&q=2&f".
                    val queryPairs =
                        parameters.entries().flatMap { (name, values) ->
                            if (values.isEmpty()) {
                                listOf(name to null)
                            } else {
                                values.map { name to it }
                            }
                        }
                    queryPairs.joinTo(output, "&") { (name, value) ->
                        if (value == null) name else "$name=$value"
                    }
                    // The fragment is appended already encoded, and only when it is non-empty.
                    if (i.encodedFragment.isNotEmpty()) {
                        output.append('#')
                        val fragment = i.encodedFragment
                        output.append(fragment)
                    }
                }
            }
        }

        @JvmStatic
        fun Encoder.requireJsonEncoder() {
            this as? JsonEncoder ?: error(
                "This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got ${this::class}"
            )
        }

        @JvmStatic
        fun fillRuns(f: BooleanArray, first: Int, second: IntArray, third: Boolean): Int {
            var p = first
            var value = third
            var x = 0

            for (i in second) {
                for (k in 0 until i) {
                    f[p] = value
                    p++
                }

                x += i
                value = value.not()
            }

            return x
        }

        @JvmStatic
        fun Decoder.requireJsonDecoder(): JsonDecoder {
            return this as? JsonDecoder ?: error(
                "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got ${this::class}"
            )
        }

        @JvmStatic
        fun maxFloat(value: Float, other: Float) = if (value < other) other else value

        @JvmStatic
        fun Long.maxOf(other: Long) = if (this < other) other else this

        @JvmStatic
        fun minFloat(value: Float, other: Float) = if (value > other) other else value

        @JvmStatic
        fun Long.minOf(other: Long) = if (this > other) other else this

        @JvmStatic
        fun clampUnit(value: Float): Float {
            if (value < 0.0f) return 0.0f
            if (value > 1.0f) return 1.0f
            return value
        }

        // Keeps the value within ±(2^62 - 1)
        @JvmStatic
        fun clampToSafeLong(value: Long): Long {
            if (value < -4611686018427387903L) return -4611686018427387903L
            if (value > 4611686018427387903L) return 4611686018427387903L
            return value
        }

        @JvmStatic
        suspend fun ByteWriteChannel.flushChunk(rc: Buffer) {
            if (rc !is ChunkBuffer) {
                throw UnsupportedOperationException("Only ChunkBuffer instance is supported.")
            }
            writeFully(rc)
            rc.release(ChunkBuffer.Pool)
        }

        @JvmStatic
        fun plusContext(
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>,
            block: suspend Continuation<Any?>.() -> Any?,
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun Instant.daysBetween(other: Instant, timeZone: TimeZone): Int {
            val unit = DateTimeUnit.DAY
            val longResult =
                try {
                    this.toJavaInstant().atZone(timeZone.toJavaZoneId())
                        .until(other.toJavaInstant().atZone(timeZone.toJavaZoneId()), ChronoUnit.DAYS) / unit.days
                } catch (e: DateTimeException) {
                    throw DateTimeArithmeticException(e)
                } catch (e: ArithmeticException) {
                    if (this < other) Long.MAX_VALUE else Long.MIN_VALUE
                }
            return when {
                longResult > Int.MAX_VALUE -> Int.MAX_VALUE
                longResult < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> longResult.toInt()
            }
        }

        @JvmStatic
        fun Context.findApplication(): Application {
            if (this is Application) return this

            // Walk up through Context wrappers until the application is found
            var next = this as? ContextWrapper
            while (next != null) {
                if (next is Application) return next
                next = next.baseContext as? ContextWrapper
            }

            error("Could not find an Application in the given context: $this")
        }

        /**
         * Builds the authority part of this URL: user info, host and, unless it is the protocol's default, the port.
         */
        @JvmStatic
        fun URLBuilder.buildAuthority(): String {
            return StringBuilder().apply {
                val userAndPassword =
                    with(StringBuilder()) {
                        val user = this@buildAuthority.encodedUser
                        val password = this@buildAuthority.encodedPassword
                        if (user != null) {
                            append(user)
                            if (password != null) {
                                append(':')
                                append(password)
                            }
                            append("@")
                        }
                        toString()
                    }
                this.append(userAndPassword)
                this.append(this@buildAuthority.host)
                val port = this@buildAuthority.port
                // A port of 0 counts as unset. A port equal to the protocol default, such as 443
                // for https, is left out, while 8080 would add ":8080".
                if (port != 0 &&
                    port != this@buildAuthority.protocol.defaultPort
                ) {
                    this.append(":")
                    this.append(port.toString())
                }
            }.toString()
        }

        /*
         * Build joined path from [URLBuilder] and ignore trailingQuery.
         */
        @JvmStatic
        fun URLBuilder.joinPath(): String {
            val segments = encodedPathSegments
            return when {
                segments.isEmpty() -> ""
                // A single empty segment stands for the root and becomes "/". Longer lists are
                // joined as they are, so ["", "a"] becomes "/a".
                segments.size == 1 -> if (segments.first().isEmpty()) "/" else segments.first()
                else -> segments.joinToString(separator = "/")
            }
        }

        @JvmStatic
        fun KSerializer<*>.nullableSerializer(): KSerializer<*> {
            @Suppress("UNCHECKED_CAST")
            return if (descriptor.isNullable) this
            else (this as KSerializer<Any>).nullable
        }

        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        fun LatestNewsWidget.launchInBackground(
            dispatcher: CoroutineDispatcher,
            launchStrategy: () -> Unit,
            block: suspend () -> Unit,
        ) {
            val pendingResult = goAsync()
            GlobalScope.launch(dispatcher) {
                try {
                    block()
                } finally {
                    launchStrategy()
                    pendingResult.finish()
                }
            }
        }

        /**
         * Intercepts this continuation with the dispatcher that the [ContinuationInterceptor] in its [coroutineContext] provides.
         *
         * If the receiving continuation is not an intercepted coroutine, then it is returned as is.
         */
        @JvmStatic
        fun <T> Continuation<T>.resolveIntercepted(): Continuation<T> {
            return intercepted()
        }

        @JvmStatic
        fun Context?.isContextDestroyed(): Boolean {
            return when (this) {
                null -> true
                is Activity -> {
                    if (isFinishing) return true
                    else return isDestroyed
                }
                is ContextWrapper -> return baseContext?.isContextDestroyed() ?: false
                else -> return false
            }
        }

        @JvmStatic
        fun String?.parseRepeatMode(): Int? {
            return when (this) {
                "REPEAT_ALL_AND_SHUFFLE" -> 3
                "REPEAT_SINGLE" -> 2
                "REPEAT_ALL" -> 1
                "REPEAT_OFF" -> 0
                else -> null
            }
        }
    }
}
