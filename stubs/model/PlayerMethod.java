package model;

/**
 * Stand-in for the video player SDK's player method names (the SDK is not part of this build):
 * the methods that NativePlayerView.handleMethodCall answers.
 */
public enum PlayerMethod {
    setProperty,
    play,
    pause,
    seek,
    stop,
    collapse,
    expand,
    enterFullscreen,
    exitFullscreen,
    widgetEvent
}
