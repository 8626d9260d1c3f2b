package controllers

/** The video player SDK's playback controller (app.embed.PlaybackController) under the name the player view uses. */
typealias ProgramController = app.embed.PlaybackController
