/*
 * Turns a dot-separated TC string into a TCModel. The first segment is the core, read field by
 * field in the standard's bit order. Each later segment starts with a 3-bit type that selects
 * which optional model fields it fills.
 */
package core

import com.selmemex.mobilesdk.tcstring.core.BitReader
import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry
import tcmodel.PublisherRestrictions
import tcmodel.TCModel
import tcmodel.VendorVector

/**
 * Reads a TC string (IAB TCF v2): the core segment and the optional disclosed-vendors, allowed-vendors
 * and publisher segments. [cmpId] is the reading CMP's id (callers pass theirs; it is not checked).
 */
class TCStringDecoder(private val cmpId: Int) {
    fun decode(tcString: String): TCModel {
        val segments = tcString.split(".")
        val r = BitReader(segments[0])
        val version = r.int(6)
        if (version != 2) throw IllegalArgumentException("Unsupported TC string version $version")
        // Kotlin evaluates arguments left to right, so the argument order is the read order from
        // the core segment, and moving one argument shifts every later field. Created and
        // last-updated are stored in deciseconds, so multiplying by 100 gives milliseconds: 17
        // becomes 1700. A restriction count of 0 makes (1..0) empty, which gives no restrictions.
        val model = TCModel(
            version, r.long(36) * 100, r.long(36) * 100, r.int(12), r.int(12), r.int(6), r.letters(), r.int(12), r.int(6),
            r.bool(), r.bool(), r.bitField(12), r.bitField(24), r.bitField(24), r.bool(), r.letters(), r.vendors(), r.vendors(),
            PublisherRestrictions((1..r.int(12)).map { PublisherRestrictionEntry(r.int(6), r.int(2), r.ranges()) }.toSet())
        )
        for (segment in segments.drop(1)) {
            val s = BitReader(segment)
            // Segment types other than 1 to 3 are skipped without reading further.
            when (s.int(3)) {
                1 -> model.disclosedVendors = VendorVector(s.vendors())
                2 -> model.allowedVendors = VendorVector(s.vendors())
                3 -> {
                    model.publisherConsents = s.bitField(24)
                    model.publisherLegitimateInterests = s.bitField(24)
                    // The custom-purpose count, 0 to 63 in 6 bits, sets how many bits each of the
                    // next two fields takes; with 3, each reads 3 bits.
                    model.numCustomPurposes = s.int(6)
                    model.customPurposeConsents = s.bitField(model.numCustomPurposes)
                    model.customPurposeLegitimateInterests = s.bitField(model.numCustomPurposes)
                }
            }
        }
        return model
    }
}
