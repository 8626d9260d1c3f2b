package app.core

/** Stand-in for the video player SDK's dependency component; the player view keeps none. */
class PlayerComponent
