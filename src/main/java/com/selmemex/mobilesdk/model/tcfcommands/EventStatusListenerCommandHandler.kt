/*
 * Handles TCF event-listener commands: add and remove only check the version and log errors, while
 * the companion's notify pushes TC data to every stored callback.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import callbacks.TCFCallback
import logging.Logger
import tcmodel.TCModel
import vendors.GlobalVendorList

class EventStatusListenerCommandHandler {
    private var callbackList: MutableMap<String, TCFCallback> = mutableMapOf()

    suspend fun addListener(version: Int, callback: Any?, parameter: Any?) {
        if (version > 2) {
            Logger.error(this, "__tcfapi: version is not supported.")
            return
        }

        Logger.error(this, "__tcfapi: getTCFData unexpected callback type.")
    }

    fun removeListener(version: Int, callback: Any?, parameter: Any?) {
        if (version > 2) {
            Logger.error(this, "__tcfapi: version no supported.")
            return
        }

        Logger.error(this, "__tcfapi: removeEventListener unexpected callback type.")
    }

    companion object {

        /**
         * Shared by all instances; notify reads only this map, keyed by listener id.
         */
        private var callbackList: MutableMap<String, TCFCallback> = mutableMapOf()

        suspend fun notify(
            notifyCallbacks: Boolean,
            tcModel: TCModel?,
            vendorList: GlobalVendorList?
        ) {
            if (tcModel == null || vendorList == null) {
                return
            }

            Logger.info(this, "__tcfapi: Event happened, callbacks notified")
            // The info log fires before this check, so it appears even when callbacks are
            // suppressed.
            if(!notifyCallbacks) return

            // Builds TC data anew per listener, stamps it with that listener's key, and reports it
            // as successful.
            callbackList.forEach { (listenerId, event) ->
                val tcData = TCDataHandler().getTcData(tcModel, vendorList)
                tcData?.listenerId = listenerId
                event.onResult(tcData, true)
            }
        }
    }
}
