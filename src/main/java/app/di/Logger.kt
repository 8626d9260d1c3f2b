/*
 * Forwards every call to Logger2.log unchanged.
 */
package app.di

import app.accessibility.LogLevel

/** The log calls of the content and splash code: the same line as Logger2.log. */
object Logger {
    @JvmStatic
    fun log(level: LogLevel, tag: String? = null, message: String) = Logger2.log(level, tag, message)
}
