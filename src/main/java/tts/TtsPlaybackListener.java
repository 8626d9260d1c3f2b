/*
 * A stateless callback contract: visibility arrives as a boolean, and tracking as a playback
 * position with an event name.
 */
package tts;

/**
 * The screen that hosts a TtsPlayer (the article screen): it is told when the read-aloud player
 * shows or hides and tracks the player's events.
 */
public interface TtsPlaybackListener {
    void onTtsPlayerVisibilityChanged(boolean visible);

    void trackTtsEvent(long position, String event);
}
