package model;

/**
 * Stand-in for the video player SDK's event types (the SDK is not part of this build); only the
 * types the app publishes and the one its audio poster listens for.
 */
public enum EventType {
    bb_api_called,
    MEDIA_CLIP
}
