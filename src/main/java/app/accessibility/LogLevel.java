/*
 * Names the five severities a log line can carry, least severe first.
 */
package app.accessibility;

/**
 * The level of a log line (app.di.Logger2.log). Ordinals 0 to 4 are verbose, debug, info, warning
 * and error, in the order Logger2 maps them to logcat.
 */
public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error
}
