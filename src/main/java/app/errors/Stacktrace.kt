package app.errors

/** The error's stack trace as text, for the log lines. */
fun Throwable.stacktrace(): String = stackTraceToString()
