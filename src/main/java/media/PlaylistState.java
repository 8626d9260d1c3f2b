/*
 * The three load states; only Initializing holds callbacks back.
 */
package media;

/**
 * Load state of a Playlist: callbacks given to Playlist.load wait while it is Initializing, and
 * run once it turns Initialized (true) or Error (false).
 */
public enum PlaylistState {
    Initializing,
    Initialized,
    Error
}
