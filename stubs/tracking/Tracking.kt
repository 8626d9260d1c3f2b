/*
 * Stand-in for the video player SDK's embed loader and statistics reporter (the SDK is not part of
 * this build; analytics are not rebuilt, so the reporter keeps its settings and sends nothing).
 */
package tracking

import api.ApiRequest
import bus.EventBusImpl
import loading.ErrorSink

/** The loader of a player's embed (loading.JsonLoader), as the loader controller names it. */
typealias EmbedLoader = loading.JsonLoader

class StatsReporter(private val kind: Int, private val enabled: Boolean) {
    var eventBus: EventBusImpl? = null
    var sessionId = ""
    var request: ApiRequest? = null
    var apiClient: ErrorSink? = null
}
