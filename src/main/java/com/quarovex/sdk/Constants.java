/*
 * Static strings the SDK reads. They give the base addresses for its HTTP requests and its socket
 * connection, and the shared-preference file names and key under which it stores the user's token
 * and votes.
 */
package com.quarovex.sdk;

/**
 * The SDK's settings: where its backend and socket are and the preference files it keeps. Its own
 * backend cannot be had, so both point at this machine's stand-in (the backend stand-in on 4010, its
 * socket.io host on 4011).
 */
public final class Constants {
    public static final String BASE_URL_RETRIEVE = "http://localhost:4010/";
    public static final String BASE_URL_WEBSITE = "http://localhost:4010/";
    public static final String SOCKET = "http://localhost:4011/";
    /** The sign-in token (SP_TOKEN) is kept in SP_USER_INFO, the chosen vote of each event in SP_VOTE_INFO. */
    public static final String SP_USER_INFO = "selritia_user_info";
    public static final String SP_VOTE_INFO = "selritia_vote_info";
    public static final String SP_TOKEN = "token";

    /**
     * Prevents instances; only the static fields are used.
     */
    private Constants() {
    }
}
