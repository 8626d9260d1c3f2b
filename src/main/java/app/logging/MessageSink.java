/*
 * Callback that takes one text message per call to write; CrashlyticsLogger implements it by
 * printing the message with an HttpClient prefix.
 */
package app.logging;

public interface MessageSink {
    void write(String message);
}
