package embed

import loading.JsonLoader

/**
 * Stand-in for the video player SDK's embed request (the SDK is not part of this build): the
 * player's base URL (from the embed URL) and the loader that fetches the embed.
 */
class EmbedRequest(var jsonLoader: JsonLoader?) {
    var baseUrl: String? = null
}
