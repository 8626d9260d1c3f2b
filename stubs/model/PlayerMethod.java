package model;

/**
 * Stand-in for the video player SDK's player method names (the SDK is not part of this build);
 * only the methods the app calls.
 */
public enum PlayerMethod {
    play,
    pause,
    seek
}
