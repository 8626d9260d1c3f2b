/*
 * Each constant holds the text reported for it in playerName, which differs from the constant's
 * name.
 */
package analytics

/** The player an audio session is reported from (the av_player property). */
enum class PlayerInfo(val playerName: String) {
    ANDROID_AUTO("android auto"),
    RADIO_OR_PODCAST("app radio/podcast player"),
    TTS_READ_SPEAKER("text to speech")
}
