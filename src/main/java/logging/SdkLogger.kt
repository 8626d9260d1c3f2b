/*
 * Routes the consent SDK's logging to Logger's companion at debug, warning or error level, with
 * the logging object's class name as the tag. logFailure logs at Error, the same as logError.
 */
package logging

/**
 * The consent SDK's log calls: each takes the object that logs (its class name is the tag) and a
 * message, and hands them to the companion of Logger.
 */
object SdkLogger {
    fun logDebug(source: Any?, message: String?) = Logger.debug(source, message)

    fun logWarning(source: Any?, message: String?) = Logger.warning(source, message)

    fun logError(source: Any?, message: String?) = Logger.error(source, message)

    fun logFailure(source: Any?, message: String?) = Logger.error(source, message)
}

/** An error line from the consent SDK, tagged with the class of the object that logs. */
fun logError(source: Any?, message: String?) = Logger.error(source, message)

/** An error line from the consent SDK without a source object. */
fun logError(message: String?) = Logger.error(null, message)
