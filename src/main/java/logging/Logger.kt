/*
 * Funnels many logging method names onto four levels and one private write, so callers of any
 * naming style end in Logger2.log. Instance methods use the tag given at construction, which is
 * null for AppLogger, and can append a throwable's stack trace. The companion methods compute the
 * tag from a source object on each call and take no throwable.
 */
package logging

import android.util.Log
import app.accessibility.LogLevel
import app.di.Logger2

/**
 * A log writer: every line goes through app.di.Logger2 (logcat, plus LogConfig.logSink when set).
 * A throwable is written after the message with its stack trace. The instance members are the
 * app logger's (AppLogger and its other names); the companion members take the object that logs,
 * whose class name becomes the tag.
 */
open class Logger(private val tag: String? = null) {

    fun v(message: String) = write(LogLevel.Verbose, null, message)

    fun d(message: String) = write(LogLevel.Debug, null, message)

    fun debug(message: String) = write(LogLevel.Debug, null, message)

    fun logDebug(message: String) = write(LogLevel.Debug, null, message)

    fun log(message: String) = write(LogLevel.Debug, null, message)

    fun log(t: Throwable?, message: String) = write(LogLevel.Debug, t, message)

    fun i(message: String) = write(LogLevel.Info, null, message)

    fun info(message: String) = write(LogLevel.Info, null, message)

    fun logInfo(message: String) = write(LogLevel.Info, null, message)

    fun w(message: String) = write(LogLevel.Warning, null, message)

    fun warn(message: String) = write(LogLevel.Warning, null, message)

    fun warn(t: Throwable?, message: String) = write(LogLevel.Warning, t, message)

    fun logWarning(message: String) = write(LogLevel.Warning, null, message)

    fun logWarning(t: Throwable?, message: String) = write(LogLevel.Warning, t, message)

    fun e(message: String) = write(LogLevel.Error, null, message)

    fun e(t: Throwable?, message: String) = write(LogLevel.Error, t, message)

    fun error(message: String) = write(LogLevel.Error, null, message)

    fun error(t: Throwable?, message: String) = write(LogLevel.Error, t, message)

    fun logError(message: String) = write(LogLevel.Error, null, message)

    fun logError(t: Throwable?, message: String) = write(LogLevel.Error, t, message)

    fun logFailure(t: Throwable?, message: String) = write(LogLevel.Error, t, message)

    /**
     * With an empty message, the line is the stack trace alone, with no leading newline.
     */
    fun logThrowable(t: Throwable?) = write(LogLevel.Error, t, "")

    private fun write(level: LogLevel, t: Throwable?, message: String) {
        // For example, message "load failed" with an IOException gives "load failed", a newline
        // and then the trace. An empty message gives the trace alone, and a null throwable gives
        // the message alone.
        val line = if (t == null) message else (if (message.isEmpty()) "" else message + "\n") + Log.getStackTraceString(t)
        Logger2.log(level, tag, line)
    }

    companion object {
        /**
         * A null source gives a null tag, and an anonymous class's simple name is the empty
         * string.
         */
        private fun tagOf(source: Any?): String? = source?.javaClass?.simpleName

        /**
         * A null message is logged as an empty line, not dropped.
         */
        fun debug(source: Any?, message: String?) = Logger2.log(LogLevel.Debug, tagOf(source), message.orEmpty())

        fun info(source: Any?, message: String?) = Logger2.log(LogLevel.Info, tagOf(source), message.orEmpty())

        /**
         * Logs at the same level as debug.
         */
        fun log(source: Any?, message: String?) = Logger2.log(LogLevel.Debug, tagOf(source), message.orEmpty())

        fun warning(source: Any?, message: String?) = Logger2.log(LogLevel.Warning, tagOf(source), message.orEmpty())

        fun e(source: Any?, message: String?) = Logger2.log(LogLevel.Error, tagOf(source), message.orEmpty())

        fun error(source: Any?, message: String?) = Logger2.log(LogLevel.Error, tagOf(source), message.orEmpty())
    }
}
