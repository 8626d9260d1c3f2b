package api

import loading.ErrorSink

/**
 * Stand-in for the video player SDK's request settings (the SDK is not part of this build): the
 * HTTP client that a controller's requests go through.
 */
class ApiRequest(private val kind: Int) {
    var apiClient: ErrorSink? = null
}
