package vendors

import com.selmemex.mobilesdk.model.VendorList

/** The loaded global vendor list (the vendors the configuration names). */
class GlobalVendorList(val globalVendorList: VendorList)
