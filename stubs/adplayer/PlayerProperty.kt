package adplayer

/**
 * Stand-in for the video player SDK's readable player properties (the SDK is not part of this
 * build), numbered as the app reads them: PlayerController asks 6 for the clip and 9 for the mute
 * state.
 */
enum class PlayerProperty {
    LOADSTATE, PLAYSTATE, CONTENTID, PLAYOUT, MEDIACLIP, TIMELINE, VOLUME, MUTED, PLAYHEAD, DURATION,
    ADPLAYING, ADWIDTH, ADHEIGHT, CURRENTPLAYOUTLEVEL;

    companion object {
        /** The property with this number (LOADSTATE is 2), or null. */
        fun of(key: Int): PlayerProperty? = entries.getOrNull(key - 2)
    }
}
