/*
 * Read-only contract exposing a name, a string value and an integer code.
 */
package app.prefs;

public interface RetryInfo {
    String getName();
    String getValue();
    int getCode();

}
