/*
 * Declares the callbacks the consent screens' controls raise: back, the purpose switches and list
 * toggles, the vendor rows and the consent-to-all switch, and the publisher row.
 */
package listener

/** The back control of a details screen. */
interface ItemNameListener {
    fun onBackClick()
}

/** The switches and the show/hide rows of a purpose's details. */
interface PurposeDetailsListener {
    fun onConsentStateChanged(isTurned: Boolean)
    fun onLegIntStateChanged(isTurned: Boolean)
    fun onShowHideList(type: Int)
}

/** The rows of the vendors list: a vendor's name and switch, and the consent-to-all switch. */
interface VendorListListener {
    /**
     * vendorId picks the vendor, and position picks its row in the list.
     */
    fun onItemNameClicked(vendorId: Int, position: Int)
    fun onSwitchClicked(position: Int)
    fun onConsentClick(consented: Boolean)
}

/** The publisher's row of the vendors list. */
interface MediaSessionConnector {
    fun onPublisherClick(position: Int)
    fun onPublisherSwitchClick()
}
