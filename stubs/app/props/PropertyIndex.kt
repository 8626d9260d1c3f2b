package app.props

/**
 * Stand-in for the video player SDK's settable property index (the SDK is not part of this
 * build): NativePlayerView.setProperty compares it with its own PROPERTY_* numbers, which are the
 * numbers that callers pass.
 */
object PropertyIndex {
    @JvmStatic
    fun of(property: Int): Int = property
}
