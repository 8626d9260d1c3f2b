/*
 * Listens for MEDIA_CLIP events and records whether the clip's mediatype is exactly "audio";
 * showImage makes the assigned ImageView visible and does nothing while imageView is null.
 */
package adplayer

import android.view.View
import android.widget.ImageView
import com.selnorix.bbnativeshared.model.MediaClip
import events.EventListener
import model.EventType

/**
 * Tracks whether the current clip has an audio only mediatype and can show a poster image.
 */
class AudioPosterController : EventListener {
    var imageView: ImageView? = null
    var audioOnly = false


    fun showImage() {
        imageView?.let { v ->
            v.visibility = View.VISIBLE
        }
    }

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {
        when(eventType) {
            EventType.MEDIA_CLIP -> {
                // A null map, a missing clipData entry or a value of another type gives null, so
                // audioOnly falls back to false.
                val clipData = if (map != null && map["clipData"] is MediaClip) {
                    map["clipData"] as MediaClip
                } else {
                    null
                }
                val mediaType = clipData?.mediatype
                audioOnly = mediaType == "audio"
            }
            else -> {}
        }
    }
}
