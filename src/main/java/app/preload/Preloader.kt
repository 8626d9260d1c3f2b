/*
 * No replay: an emission made while nothing collects is lost. The one buffer slot absorbs a slow
 * collector.
 */
package app.preload

import kotlinx.coroutines.flow.MutableSharedFlow

/** Emits the accepted consent categories each time the user saves a choice (SettingsSyncJob collects it). */
object Preloader {
    @JvmField
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
