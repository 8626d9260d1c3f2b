/*
 * Stand-in for the video player SDK's load phase and play state (the SDK is not part of this
 * build): where the player is in its programme (before, in, or after the main content) and what
 * the playback does.
 */
package state

enum class Phase { INIT, PRE, MAIN, POST, EXIT }

enum class State { IDLE, LOADING, PLAYING, PAUSED, ERROR }
