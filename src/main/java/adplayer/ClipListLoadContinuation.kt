package adplayer

import com.selnorix.bbnativeshared.model.MediaClipList

/**
 * Passes the loaded clip list data on to the playback controller, if there is one.
 */
internal fun NativePlayerView.loadClipListData(data: Map<String, Any>, runtimeId: String, startIndex: Int, offsetPosition: Number) {
    // Without a controller the loaded data is dropped.
    val controller = playbackController ?: return
    // "clipListData" must hold a MediaClipList, or the cast throws.
    val clipList = data["clipListData"] as MediaClipList

    controller.load(clipList, runtimeId, startIndex, offsetPosition)
}
