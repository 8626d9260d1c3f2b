/*
 * Answers a TCF ping request. executeCommand builds preference storage and a database manager from
 * the given context. If the caller passed a PingReturnCallback, it assembles a PingReturn on an IO
 * coroutine and hands it to that callback. Status fields come from the shared TcfState, while
 * version and ID fields come from stored preferences and the database.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import android.content.Context
import androidx.preference.PreferenceManager
import callback.PingReturnCallback
import database.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import state.TcfState
import storage.SharedPreferencesStorage

internal class PingReturnHandler {


    suspend fun getPingReturn(
        databaseManager: DatabaseManager?,
        sharedPreferencesStorage: SharedPreferencesStorage?
    ): PingReturn {
        // A stored value other than 1, or no storage at all, yields false, so gdprApplies is never
        // null here.
        val gdprApplies = sharedPreferencesStorage?.getGdprApplies() == 1
        val cmpLoaded = TcfState.cmpStatus == "LOADED"

        // Integer preferences that are absent come back as -1; they are null only when no storage
        // exists.
        return PingReturn(
            gdprApplies = gdprApplies,
            cmpLoaded = cmpLoaded,
            cmpStatus = TcfState.cmpStatus,
            displayStatus = TcfState.displayStatus,
            apiVersion = "2",
            cmpVersion = sharedPreferencesStorage?.preferences?.getInt("IABTCF_CmpSdkVersion",-1),
            cmpId = sharedPreferencesStorage?.preferences?.getInt("IABTCF_CmpSdkID",-1),
            gvlVersion = databaseManager?.getGvlVersion(),
            tcfPolicyVersion = sharedPreferencesStorage?.preferences?.getInt("IABTCF_PolicyVersion",-1),
        )
    }

    fun executeCommand(data: Any?, context: Context?) {
        val sharedPreferencesStorage = if (context != null) {
            // The second preferences file comes from TcfState.context rather than the passed
            // context, so it is null when that state holds no context.
            SharedPreferencesStorage(
                PreferenceManager.getDefaultSharedPreferences(context.applicationContext),
                TcfState.context?.applicationContext?.getSharedPreferences(
                    "com.selmemex.mobilesdk.preferences", Context.MODE_PRIVATE
                ), HashMap(), HashMap()
            )
        } else {
            null
        }
        
        val databaseManager = if (context != null) DatabaseManager(context.applicationContext) else null
        
        when (data) {
            is PingReturnCallback -> {
                // The callback runs on an IO thread, and executeCommand returns before it fires.
                CoroutineScope(Dispatchers.IO).launch {
                    data.onPingReturn(getPingReturn(databaseManager, sharedPreferencesStorage))
                }
            }
            else -> {
                // Any other data type is only logged, and no callback is invoked.
                Logger.log(this, "__tcfapi: pingReturn unexpected callback type.")
            }
        }
    }
}
