/*
 * A one-step bridge: preload suspends for as long as emitting on Preloader.flow does.
 */
package app.data

import app.preload.Preloader

/** Hands a consent change (PageLoader's signal) on to Preloader.flow. */
class LinkPreloader {
    suspend fun preload(signal: Any) {
        Preloader.flow.emit(signal)
    }
}
