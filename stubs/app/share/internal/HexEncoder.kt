package app.share.internal

import android.util.Log

/** Stand-in for helpers that the shrinker merged under this name: a map entry, and a debug line of a tag. */
object HexEncoder {
    @JvmStatic
    fun param(value: Any?, key: String): Pair<String, Any?> = key to value

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message + "\n")
    }
}
