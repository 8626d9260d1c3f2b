/*
 * false sorts before true; vendors of the same kind give 0, so a stable sort keeps their order.
 */
package sorting

import com.selmemex.mobilesdk.model.Vendor

/** The vendors of the global list before the publisher's own (custom) ones. */
object VendorComparator : Comparator<Vendor> {
    override fun compare(a: Vendor, b: Vendor) = a.isCustom.compareTo(b.isCustom)
}
