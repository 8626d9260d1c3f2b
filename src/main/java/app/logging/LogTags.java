/*
 * Holds two shared ktor AttributeKey constants, named CallLogger and DisableLogging.
 */
package app.logging;

import io.ktor.util.AttributeKey;

public abstract class LogTags {
    public static final AttributeKey CALL_LOGGER = new AttributeKey("CallLogger");
    public static final AttributeKey DISABLE_LOGGING = new AttributeKey("DisableLogging");
}
