package app.share.internal

import analytics.AnalyticsInitializer
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Pair
import app.href.AppUtils
import app.http.response.HttpResponseBase
import app.parser.LookaheadParser
import app.parser.ParserElement
import app.parser.ParserGroup
import app.parser.ParserNode
import channel.ChannelReader
import com.facebook.s_2
import com.facebook.w_2
import core.BodyContentType
import core.HomeViewState
import core.MutableUiState
import dropdown.ItemResolvedListener
import failure.FailureHandler
import graph.RequestCallback
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.p_2
import java.io.File
import java.util.Arrays
import kotlin.jvm.internal.Ref
import logging.LogLevels
import media.MediaItem
import mime.ContentTypes
import nl.beltevia.news.models.DropdownList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.ParserError
import primitives.IntArrayView
import textio.StringUtils

object ShareUtils {
    @JvmStatic
    fun newMutableUiState(): MutableUiState {
        return MutableUiState(8)
    }

    @JvmStatic
    @Throws(ParserError::class)
    fun checkCondition(message: String?, condition: Boolean) {
        // The error carries the given message and no cause.
        if (!condition) {
            throw ParserError.create(message, null)
        }
    }

    @JvmStatic
    fun checkedCast(value: Long): Int {
        // toInt keeps only the low 32 bits, so the comparison is false exactly when bits were
        // lost; 4294967296L becomes 0 and fails it.
        val result = value.toInt()
        AnalyticsInitializer.checkArgument(value, "Out of range: %s", result.toLong() == value)
        return result
    }

    @JvmStatic
    fun closeChannel(channel: ByteWriteChannel) {
        channel.close(null)
    }

    @JvmStatic
    fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
        // The identity check returns 0 when both are null, so the later checks order null before
        // any non-null value.
        if (first === second) {
            return 0
        }
        if (first == null) {
            return -1
        }
        if (second == null) {
            return 1
        }
        return first.compareTo(second)
    }

    /** Chains the given nodes one after another and simplifies the result. */
    @JvmStatic
    fun concat(nodes: List<ParserNode>): ParserNode {
        var result = ParserNode(emptyList(), emptyList())
        if (nodes.isNotEmpty()) {
            val iterator = nodes.listIterator(nodes.size)
            while (iterator.hasPrevious()) {
                result = appendNode(iterator.previous(), result)
            }
        }
        return simplify(result, emptyList())
    }

    /** Attaches [other] behind every leaf of [node]. */
    @JvmStatic
    fun appendNode(node: ParserNode, other: ParserNode): ParserNode {
        // A leaf takes its own operations followed by other's operations and adopts other's
        // branches; an inner node recurses so other is attached to every leaf, which repeats
        // other's structure once per leaf.
        return if (node.branches.isEmpty()) {
            ParserNode(node.operations + other.operations, other.branches)
        } else {
            ParserNode(node.operations, node.branches.map { appendNode(it, other) })
        }
    }

    /**
     * Merges consecutive groups, pushes lookahead steps down to the leaves and
     * flattens branches that have no operations of their own.
     */
    @JvmStatic
    fun simplify(node: ParserNode, modifications: List<ParserElement>): ParserNode {
        // Lookahead steps are not kept in this node: they join the caller's list and are passed
        // down to every branch, ending up as the operations of a new leaf where no branches
        // remain.
        val operations = ArrayList<ParserElement>()
        val pendingModifications = modifications.toMutableList()
        // Collects the parts of consecutive groups; a lookahead step does not interrupt the run,
        // but any other operation flushes it as one group, and a trailing run stays pending after
        // the loop.
        var pendingGroup: MutableList<Any?>? = null
        for (operation in node.operations) {
            if (operation is ParserGroup) {
                if (pendingGroup != null) {
                    pendingGroup.addAll(operation.parts)
                    continue
                }
                pendingGroup = operation.parts.toMutableList()
                continue
            }
            if (operation is LookaheadParser) {
                pendingModifications.add(operation)
                continue
            }
            if (pendingGroup != null) {
                operations.add(ParserGroup(pendingGroup))
                pendingGroup = null
            }
            operations.add(operation)
        }
        val branches = ArrayList<ParserNode>()
        for (branch in node.branches) {
            // Each branch is simplified with the full list of modifications gathered so far, so
            // lookaheads from every level reach the leaves.
            val simplified = simplify(branch, pendingModifications)
            // A branch with no operations is replaced by its own branches, lifting them one level;
            // if it has neither operations nor branches it is kept as an empty leaf.
            val flattened = if (simplified.operations.isEmpty()) {
                simplified.branches.ifEmpty { listOf(simplified) }
            } else {
                listOf(simplified)
            }
            branches.addAll(flattened)
        }
        // A node without branches gets a single leaf holding the pending modifications, so a leaf
        // containing lookahead L becomes that leaf's operations followed by one child with
        // operations [L].
        val mergedBranches = if (branches.isEmpty()) listOf(ParserNode(pendingModifications, emptyList())) else branches
        if (pendingGroup == null) {
            return ParserNode(operations, mergedBranches)
        }
        // A trailing group is merged into the leading group of each branch and prepended to the
        // other branches; for pending parts [x] and branches [[G(y), z], [w]] the result is [[G(x,
        // y), z], [G(x), w]].
        if (mergedBranches.any { it.operations.firstOrNull() is ParserGroup }) {
            val merged = mergedBranches.map { branch ->
                val first = branch.operations.firstOrNull()
                when {
                    first is ParserGroup -> ParserNode(listOf(ParserGroup(pendingGroup + first.parts)) + branch.operations.drop(1), branch.branches)
                    first == null -> ParserNode(listOf(ParserGroup(pendingGroup)), branch.branches)
                    else -> ParserNode(listOf(ParserGroup(pendingGroup)) + branch.operations, branch.branches)
                }
            }
            return ParserNode(operations, merged)
        }
        // When no branch starts with a group, the trailing group simply closes this node's own
        // operations.
        operations.add(ParserGroup(pendingGroup))
        return ParserNode(operations, mergedBranches)
    }

    @JvmStatic
    fun constrainToRange(value: Int, min: Int): Int {
        // A min above the fixed upper bound is rejected; otherwise value is clamped, so value 5
        // with min 10 gives 10 and any value above the bound gives the bound.
        if (min > 1073741823) {
            val message = AppUtils.format("min (%s) must be less than or equal to max (%s)", min, 1073741823)
            throw IllegalArgumentException(message)
        }
        return Math.min(Math.max(value, min), 1073741823)
    }

    @JvmStatic
    fun indexOfId(id: String?, items: List<MediaItem>?): Int {
        // A null id or list gives -1, as does a list with no item whose id matches.
        if (items != null && id != null) {
            for (item in items) {
                if (item.id == id) {
                    return items.indexOf(item)
                }
            }
        }
        return -1
    }

    /** Splits "namespace:name" into its namespace (or null) and name. */
    @JvmStatic
    fun splitNamespace(fullName: String): Pair<String?, String>? {
        // When FailureHandler reports this class as failing, null is returned without parsing; any
        // Throwable during parsing is passed to FailureHandler and also yields null.
        if (FailureHandler.isFailing(ShareUtils::class.java)) {
            return null
        }
        try {
            var name = fullName
            val index = name.indexOf(':')
            val namespace: String?
            if (index != -1) {
                val length = name.length
                val nameStart = index + 1
                if (length > nameStart) {
                    namespace = name.substring(0, index)
                    name = name.substring(nameStart)
                } else {
                    namespace = null
                }
            } else {
                namespace = null
            }
            return Pair(namespace, name)
        } catch (e: Throwable) {
            FailureHandler.handle(e, ShareUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        // Two characters per byte, high nibble first; nibble values below 10 and from 10 up use
        // separate offsets, so byte 0x3C emits the characters for 3 and then 12.
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xff stops sign extension, so byte -1 becomes 255 and its high nibble
            // is 15 instead of a negative value.
            var high = (b.toInt() and 0xff) ushr 4 and 0xf
            high += if (high >= 10) 87 else 48
            builder.append(high.toChar())
            var low = b.toInt() and 0xf
            low += if (low >= 10) 87 else 48
            builder.append(low.toChar())
        }
        return builder.toString()
    }

    @JvmStatic
    fun indexOf(value: Int, start: Int, end: Int, array: IntArray): Int {
        // Searches the half-open range from start up to but not including end and returns -1 when
        // the value is absent.
        var index = start
        while (index < end) {
            if (array[index] == value) {
                return index
            }
            index++
        }
        return -1
    }

    @JvmStatic
    fun appendHeader(builder: StringBuilder, key: String, value: String) {
        builder.append("-> " + key + ": " + value).append('\n')
    }

    @JvmStatic
    fun appendHeaders(builder: StringBuilder, headers: Set<Map.Entry<String, List<String>>>, sanitizedHeaders: ArrayList<*>) {
        // Sorting by key keeps the output order independent of the header set's iteration order.
        for (entry in headers.toList().sortedBy { it.key }) {
            val key = entry.key
            val value = entry.value
            val iterator = sanitizedHeaders.iterator()
            if (iterator.hasNext()) {
                throw LogLevels.unexpectedElement(iterator)
            }
            // A header with several values is logged on one line, its values joined with "; ".
            appendHeader(builder, key, value.joinToString("; "))
        }
    }

    @JvmStatic
    suspend fun appendResponseBody(builder: StringBuilder, contentType: BodyContentType?, channel: ByteReadChannel) {
        builder.append("BODY Content-Type: " + contentType)
        builder.append('\n')
        builder.append("BODY START")
        builder.append('\n')
        // Falls back to UTF-8 when there is no content type or no charset can be taken from it.
        val charset = contentType?.let { ContentTypes.charset(it) } ?: Charsets.UTF_8
        // Any failure while reading or decoding the body is swallowed and replaced by the omission
        // placeholder, so logging never throws here.
        val text = try {
            StringUtils.readText(ChannelReader.readRemaining(channel), charset)
        } catch (e: Throwable) {
            null
        }
        // No newline follows the end marker.
        builder.append(text ?: "[response body omitted]").append("\nBODY END")
    }

    @JvmStatic
    fun appendResponseHeader(builder: StringBuilder, response: HttpResponseBase, level: Int, sanitizedHeaders: ArrayList<*>) {
        // The two level checks are independent, so the output may contain the status lines, the
        // headers, both or neither.
        if (LogLevels.logsInfo(level)) {
            builder.append("RESPONSE: " + response.getStatus())
            builder.append('\n')
            builder.append("METHOD: " + response.getRequest().getData().getMethod())
            builder.append('\n')
            builder.append("FROM: " + response.getRequest().getData().getUrl())
            builder.append('\n')
        }
        if (LogLevels.logsHeaders(level)) {
            builder.append("COMMON HEADERS")
            builder.append('\n')
            appendHeaders(builder, response.getHeaders().entries(), sanitizedHeaders)
        }
    }

    @JvmStatic
    fun newUploadStagingResourceRequest(accessToken: com.facebook.a?, uri: Uri?, callback: RequestCallback?): s_2? {
        // When FailureHandler reports this class as failing, null is returned before the Uri is
        // inspected.
        val failing = FailureHandler.isFailing(ShareUtils::class.java)
        var request: s_2? = null
        if (failing) {
            return null
        }
        val method = w_2.POST
        try {
            // The scheme check ignores case; file and content Uris both end in the same call with
            // the resource under the bundle key "file", the same path string and the POST method.
            if (uri != null && "file".equals(uri.scheme, ignoreCase = true)) {
                val file = File(uri.path)
                if (!FailureHandler.isFailing(ShareUtils::class.java)) {
                    try {
                        val descriptor = ParcelFileDescriptor.open(file, 268435456)
                        val resource = com.facebook.r_2(descriptor)
                        val bundle = Bundle(1)
                        bundle.putParcelable("file", resource)
                        request = s_2(accessToken, "me/staging_resources", bundle, method, callback, 0)
                    } catch (e: Throwable) {
                        // A failure while opening the file is passed to FailureHandler and request
                        // stays null, so null is returned.
                        FailureHandler.handle(e, ShareUtils::class.java)
                    }
                }
                return request
            }
            // A null Uri or any other scheme throws, but the outer catch hands that to
            // FailureHandler and returns null, so callers never see the exception.
            if (uri == null || !"content".equals(uri.scheme, ignoreCase = true)) {
                throw com.facebook.g_2("The image Uri must be either a file:// or content:// Uri")
            }
            val resource = com.facebook.r_2(uri)
            val bundle = Bundle(1)
            bundle.putParcelable("file", resource)
            return s_2(accessToken, "me/staging_resources", bundle, method, callback, 0)
        } catch (e: Throwable) {
            FailureHandler.handle(e, ShareUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun removeNamespacesFromArray(array: JSONArray): JSONArray? {
        if (FailureHandler.isFailing(ShareUtils::class.java)) {
            return null
        }
        try {
            val result = JSONArray()
            for (i in 0 until array.length()) {
                var value: Any? = array.get(i)
                // Nested arrays recurse and nested objects are processed with requireNamespace set
                // to true; other values are copied unchanged.
                if (value is JSONArray) {
                    value = removeNamespacesFromArray(value)
                } else if (value is JSONObject) {
                    value = removeNamespacesFromObject(value, true)
                }
                result.put(value)
            }
            return result
        } catch (e: Throwable) {
            FailureHandler.handle(e, ShareUtils::class.java)
            return null
        }
    }

    @JvmStatic
    fun removeNamespacesFromObject(jsonObject: JSONObject?, requireNamespace: Boolean): JSONObject? {
        if (FailureHandler.isFailing(ShareUtils::class.java)) {
            return null
        }
        if (jsonObject == null) {
            return null
        }
        try {
            try {
                val result = JSONObject()
                val data = JSONObject()
                val names = jsonObject.names()
                for (i in 0 until names.length()) {
                    val key = names.getString(i)
                    // Values are rewritten depth-first before their own key is split, so nested
                    // objects are always handled with requireNamespace set to true.
                    var value: Any? = jsonObject.get(key)
                    if (value is JSONObject) {
                        value = removeNamespacesFromObject(value, true)
                    } else if (value is JSONArray) {
                        value = removeNamespacesFromArray(value)
                    }
                    val pair = splitNamespace(key)!!
                    val namespace = pair.first
                    val name = pair.second
                    // With requireNamespace, "fbsdk" keys keep their full name, other non-"og"
                    // namespaces go by bare name into a "data" object and the rest go by bare name
                    // to the top; {"og:title":1, "book:isbn":2} becomes {"title":1,
                    // "data":{"isbn":2}}.
                    if (requireNamespace) {
                        if (namespace != null && namespace == "fbsdk") {
                            result.put(key, value)
                        } else if (namespace != null && namespace != "og") {
                            data.put(name, value)
                        } else {
                            result.put(name, value)
                        }
                    } else if (namespace != null && namespace == "fb") {
                        result.put(key, value)
                    } else {
                        result.put(name, value)
                    }
                }
                // The "data" object is added only when at least one key landed in it.
                if (data.length() > 0) {
                    result.put("data", data)
                }
                return result
            } catch (e: JSONException) {
                // The converted exception does not escape: the enclosing catch passes it to
                // FailureHandler and returns null.
                throw com.facebook.g_2("Failed to create json object from share content")
            }
        } catch (e: Throwable) {
            FailureHandler.handle(e, ShareUtils::class.java)
            return null
        }
    }

    /** Moves the first item whose link resolves to the front of the list. */
    @JvmStatic
    fun reorderDropdown(state: HomeViewState, list: DropdownList): DropdownList {
        // The index lives in an IntRef so each ItemResolvedListener can receive it; a new listener
        // is registered only while the index is still negative.
        val preferredIndex = Ref.IntRef()
        preferredIndex.element = -1
        list.items.forEachIndexed { index, item ->
            if (preferredIndex.element < 0) {
                val href = item.link.href
                if (href != null) {
                    var url = href.url
                    if (url != null) {
                        // Relative URLs starting with "/" are prefixed with a fixed host before
                        // the request is made.
                        if (url.startsWith("/", false)) {
                            url = "http://example.com" + url
                        }
                        val request = com.bumptech.glide.c_2.c(url)
                        val listener = ItemResolvedListener(state, preferredIndex, index)
                        request.callbacks.register(listener)
                    }
                }
            }
        }
        // If an index was set when the loop ends, that item moves to the front and the rest keep
        // their order, so [a, b, c] with index 2 becomes [c, a, b]; all other fields are copied
        // into the new list.
        if (preferredIndex.element >= 0) {
            val items = list.items.toMutableList()
            items.add(0, items.removeAt(preferredIndex.element))
            return DropdownList(list.type, list.enabled, list.id, list.title, list.subtitle, list.tags, list.links, items)
        }
        return list
    }

    @JvmStatic
    fun saturatedCast(value: Long): Int {
        // Clamps instead of truncating, so 3000000000L gives Int.MAX_VALUE rather than a wrapped
        // negative number.
        if (value > 2147483647L) {
            return Int.MAX_VALUE
        }
        if (value < -2147483648L) {
            return Int.MIN_VALUE
        }
        return value.toInt()
    }

    @JvmStatic
    fun resolveStyledResourceId(context: Context, attribute: Int): Int {
        // Reads the attribute from the given style resource; -1 is returned when it is not
        // defined, and the value must be read before the array is recycled.
        val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
        val resourceId = array.getResourceId(0, -1)
        array.recycle()
        return resourceId
    }

    @JvmStatic
    fun toIntArray(collection: Collection<*>): IntArray {
        // A view is copied from its backing array over start up to but not including end, so the
        // caller owns the result.
        if (collection is IntArrayView) {
            val start = collection.start
            val end = collection.end
            return Arrays.copyOfRange(collection.array, start, end)
        }
        val values = collection.toTypedArray()
        val length = values.size
        val result = IntArray(length)
        for (i in 0 until length) {
            val value = values[i]
            // Every element must be a non-null Number or this throws; Long values are truncated by
            // toInt.
            result[i] = (value as Number).toInt()
        }
        return result
    }

    /** Formats [value] as an unsigned 64-bit number in the given radix. */
    @JvmStatic
    fun toUnsignedString(radix: Int, value: Long): String {
        // Non-negative values need no special handling; a negative value is read as its unsigned
        // 64-bit counterpart.
        if (value >= 0L) {
            return value.toString(radix)
        }
        val divisor = radix.toLong()
        // Halving with an unsigned shift makes the value positive so it can be divided, and
        // doubling again gives a quotient that is at most one too small; for radix 10 and -1 it
        // gives 1844674407370955160 with remainder 15.
        var quotient = ((value ushr 1) / divisor) shl 1
        var remainder = value - quotient * divisor
        // The correction turns remainder 15 into 5 and the quotient into 1844674407370955161,
        // printed as "18446744073709551615"; the remainder is below the radix, so it is always one
        // digit.
        if (remainder >= divisor) {
            remainder -= divisor
            quotient += 1L
        }
        return quotient.toString(radix) + remainder.toString(radix)
    }

    @JvmStatic
    suspend fun writeBytes(channel: ByteWriteChannel, bytes: ByteArray) {
        val length = bytes.size
        (channel as p_2).S(bytes, length)
    }
}
