/*
 * Refreshes SDK data when the app comes to the foreground: the ON_START callback starts
 * updateDataSilently on the main dispatcher, but only while SdkState reports the SDK enabled and
 * not loading.
 */
package com.selmemex.mobilesdk

import core.SdkState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.SdkLogger

class LRBackgroundObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        if (SdkState.isSdkEnabled && !SdkState.isLoading) {
            SdkLogger.logDebug(SdkState, "Updating data silently...")
            // The update runs in a new scope that nothing keeps, so the callback returns at once
            // and nothing here cancels the update.
            CoroutineScope(Dispatchers.Main).launch {
                updateDataSilently()
            }
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {}
}
