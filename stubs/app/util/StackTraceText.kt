// Stands for Kotlin's Throwable.stackTraceToString() under the name the device-registration steps
// (app/device) call it by.
package app.util

fun Throwable.stackTraceText(): String = stackTraceToString()
