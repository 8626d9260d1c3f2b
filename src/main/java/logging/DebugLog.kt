/*
 * Static entry points for Java; log writes a Debug line through Logger2 with the given tag.
 */
package logging

import app.accessibility.LogLevel
import app.di.Logger2

/** Debug lines with the caller's tag (the player's consent values), and the app logger. */
object DebugLog {
    @JvmField
    val instance: AppLogger = AppLogger

    @JvmStatic
    fun log(tag: String?, message: String) = Logger2.log(LogLevel.Debug, tag, message)
}
