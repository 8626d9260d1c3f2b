/*
 * Contract that takes an array of stack frames and returns an array of frames.
 */
package stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
