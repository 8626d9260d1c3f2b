package app.ui

import adplayer.MutableUiState

/** Stand-in for the video player SDK's holder of the one cast mini controls view that players share. */
object UiStateHolder {
    @JvmStatic
    var instance: MutableUiState? = null
}
