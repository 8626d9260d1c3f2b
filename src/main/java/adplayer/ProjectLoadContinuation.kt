package adplayer

import com.selnorix.bbnativeshared.model.Project

/**
 * Passes the loaded project data on to the playback controller, if there is one.
 */
internal fun NativePlayerView.loadProjectData(data: Map<String, Any>, runtimeId: String, startIndex: Int, offsetPosition: Number) {
    // Without a controller the loaded data is dropped.
    val controller = playbackController ?: return
    // "projectData" must hold a Project, or the cast throws.
    val project     = data["projectData"] as Project

    controller.load(project, runtimeId, startIndex, offsetPosition)
}
