@file:JvmName("StackTraces")

package errors

import android.util.Log

/** The stack trace of a throwable as text, for log lines. */
fun getStackTrace(t: Throwable?): String = Log.getStackTraceString(t)

/** The stack trace of this throwable as text, for log lines. */
fun Throwable.getStackTraceString(): String = Log.getStackTraceString(this)
