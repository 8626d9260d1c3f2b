/*
 * Turns consent data into TC string segments and back. BitWriter collects bits as '0' and '1'
 * characters, most significant first, and its encode packs them into base64url. BitReader decodes
 * one segment and moves a cursor through it. A segment reads back only when BitReader's methods
 * are called with the same widths, in the same order, as BitWriter's.
 */
package com.selmemex.mobilesdk.tcstring.core

import com.selmemex.mobilesdk.model.TCStringDataRequest
import java.util.Base64

/** Bits written from the most significant end, read back by [BitReader]. */
class BitWriter {
    private val bits = StringBuilder()

    fun int(value: Long, width: Int) {
        // Only the low width bits are kept: 70 in 6 bits writes 000110, which is 6.
        for (i in width - 1 downTo 0) bits.append(if ((value shr i) and 1L == 1L) '1' else '0')
    }

    fun int(value: Int, width: Int) = int(value.toLong(), width)

    fun bool(value: Boolean) = int(if (value) 1 else 0, 1)

    /** Two letters, six bits each (A is 0). */
    fun letters(value: String) = value.uppercase().take(2).padEnd(2, 'A').forEach { int(it - 'A', 6) }

    /** The ids 1..width as one bit each. */
    fun bitField(ids: Set<Int>, width: Int) = (1..width).forEach { bool(it in ids) }

    /** Ids as runs: the count (12 bits), then each single id or start and end (16 bits each). */
    fun ranges(ids: Set<Int>) {
        val runs = runs(ids)
        int(runs.size, 12)
        // A flag of 0 marks a single id, 17 bits in all, and a flag of 1 marks a start and an end,
        // 33 bits.
        runs.forEach { (start, end) ->
            bool(start != end)
            int(start, 16)
            if (start != end) int(end, 16)
        }
    }

    /** A vendor section: the highest id, then a bit field or runs, whichever is shorter. */
    fun vendors(ids: Set<Int>) {
        // An empty set gives max 0, a 0 flag and no field, which is 17 zero bits.
        val max = ids.maxOrNull() ?: 0
        int(max, 16)
        // The cost of the run form, compared with the max bits of a field: {1,2,3,500} costs
        // 12+33+17=62, less than 500, so runs are written; {1,3,5} costs 63, so a 5-bit field is
        // written.
        val rangeBits = 12 + runs(ids).sumOf { (start, end) -> if (start == end) 17 else 33 }
        bool(rangeBits < max)
        if (rangeBits < max) ranges(ids) else bitField(ids, max)
    }

    /** Base64url without padding, the bits filled up to whole bytes with zeros. */
    fun encode(): String {
        while (bits.length % 8 != 0) bits.append('0')
        val bytes = ByteArray(bits.length / 8) { i -> bits.substring(i * 8, i * 8 + 8).toInt(2).toByte() }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    companion object {
        fun runs(ids: Set<Int>): List<Pair<Int, Int>> {
            val runs = mutableListOf<Pair<Int, Int>>()
            // Takes the ids above 0, sorted; an id right after the last run's end extends that
            // run, e.g. {5,1,2,3,7} gives 1-3, 5-5, 7-7.
            for (id in ids.filter { it > 0 }.sorted()) {
                val last = runs.lastOrNull()
                if (last != null && last.second + 1 == id) runs[runs.size - 1] = last.first to id else runs.add(id to id)
            }
            return runs
        }
    }
}

/** Reads what [BitWriter] writes. */
class BitReader(segment: String) {
    /**
     * Restores the padding to a multiple of four, so 6 characters get 2 '='; the 0xff mask keeps
     * negative bytes at 8 binary digits.
     */
    private val bits = Base64.getUrlDecoder().decode(segment.padEnd((segment.length + 3) / 4 * 4, '='))
        .joinToString("") { (it.toInt() and 0xff).toString(2).padStart(8, '0') }
    private var position = 0

    fun long(width: Int): Long {
        // Reading past the last bit throws StringIndexOutOfBoundsException.
        val value = bits.substring(position, position + width).toLong(2)
        position += width
        return value
    }

    fun int(width: Int) = long(width).toInt()

    fun bool() = int(1) == 1

    fun letters() = String(charArrayOf('A' + int(6), 'A' + int(6)))

    /**
     * filter calls bool once per id, so exactly width bits are consumed.
     */
    fun bitField(width: Int) = (1..width).filter { bool() }.toSet()

    fun ranges(): Set<Int> {
        val ids = mutableSetOf<Int>()
        repeat(int(12)) {
            val isRange = bool()
            val start = int(16)
            ids += if (isRange) (start..int(16)) else (start..start)
        }
        return ids
    }

    fun vendors(): Set<Int> {
        val max = int(16)
        return if (bool()) ranges() else bitField(max)
    }
}

/**
 * Writes the TC string of the IAB Transparency and Consent Framework v2 from its data: the core
 * segment, then the disclosed-vendors (1), allowed-vendors (2) and publisher (3) segments that the
 * request holds, joined by dots.
 */
object TCStringEncoder {
    const val VERSION = 2

    internal fun encode(request: TCStringDataRequest): String {
        val core = request.core
        val w = BitWriter()
        // The core segment starts with the version and has no type field, and its fixed fields up
        // to the country code take 213 bits.
        w.int(VERSION, 6)
        w.int((core.recordCreated ?: 0L) / 100, 36)
        w.int((core.recordUpdated ?: 0L) / 100, 36)
        w.int(core.cmpId ?: 0, 12)
        w.int(core.cmpVersion ?: 0, 12)
        w.int(core.consentScreenId ?: 0, 6)
        // A missing language is written as EN, letters 4 and 13.
        w.letters(core.consentLanguage ?: "EN")
        w.int(core.vendorListVersion ?: 0, 12)
        w.int(core.tcfPolicy ?: 0, 6)
        w.bool(core.isServiceSpecific == true)
        w.bool(core.useNonStandardStacks == true)
        w.bitField(core.specialFeaturesAllowed.orEmpty(), 12)
        w.bitField(core.purposesAllowed.orEmpty(), 24)
        w.bitField(core.purposesLIAllowed.orEmpty(), 24)
        w.bool(core.purposeOneTreatment == true)
        w.letters(core.publisherCountryCode ?: "AA")
        w.vendors(core.vendorsAllowed.orEmpty())
        w.vendors(core.vendorLIAllowed.orEmpty())
        val restrictions = core.restrictions.orEmpty()
        // Each restriction takes 6 bits of purpose and 2 bits of type, then its vendors, always as
        // runs and never as a bit field.
        w.int(restrictions.size, 12)
        restrictions.forEach {
            w.int(it.purposeId, 6)
            w.int(it.restrictionType ?: 0, 2)
            w.ranges(it.vendors.orEmpty())
        }
        val segments = mutableListOf(w.encode())
        request.oobDisclosed?.let { segments += vendorSegment(1, it.vendorsAllowed.orEmpty()) }
        request.oobAllowed?.let { segments += vendorSegment(2, it.vendorsAllowed.orEmpty()) }
        request.publisherTCData?.let { publisher ->
            val p = BitWriter()
            p.int(3, 3)
            p.bitField(publisher.purposesAllowed.orEmpty(), 24)
            p.bitField(publisher.purposesLIAllowed.orEmpty(), 24)
            // Both custom fields use the highest id of either set as their width: {1,3} and {2}
            // give 3, written 101 and 010.
            val custom = (publisher.customPurposesAllowed.orEmpty() + publisher.customPurposesLIAllowed.orEmpty()).maxOrNull() ?: 0
            p.int(custom, 6)
            p.bitField(publisher.customPurposesAllowed.orEmpty(), custom)
            p.bitField(publisher.customPurposesLIAllowed.orEmpty(), custom)
            segments += p.encode()
        }
        return segments.joinToString(".")
    }

    private fun vendorSegment(type: Int, ids: Set<Int>): String {
        val w = BitWriter()
        w.int(type, 3)
        w.vendors(ids)
        return w.encode()
    }
}
