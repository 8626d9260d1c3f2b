package com.google.android.ump;

/**
 * Stand-in for the consent form error of Google's User Messaging Platform (not served on Maven
 * Central). Only the members the player's consent handlers call.
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
