/*
 * Stand-in for the video player SDK's own views and screens that the first commit lacks (the SDK
 * is not part of this build): the animated play button of the control bar, the modal (full-screen)
 * player activity, which the app never starts, and the settings sheet: playback speed, and quality,
 * subtitles, audio, chapters and highlights where the clip has them (the stand-in's clips have
 * none), each row listing its choices through the first commit's SettingsOptionsClickListener.
 */
package com.selnorix.bbnativeplayersdk

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import adplayer.SettingsOptionsClickListener
import androidx.appcompat.app.AppCompatActivity
import app.embed.PlaybackController
import bus.EventBusImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnorix.bbnativeshared.model.Audiotrack
import com.selnorix.bbnativeshared.model.Chapter
import com.selnorix.bbnativeshared.model.Highlight
import com.selnorix.bbnativeshared.model.Quality
import com.selnorix.bbnativeshared.model.Subtitle
import events.EventListener
import model.EventType

class ImageButtonBBAnimated(context: Context, attrs: AttributeSet?) : ImageButton(context, attrs)

open class ModalActivity : AppCompatActivity() {
    companion object {
        /** Whether an orientation (degrees) lies within 15 degrees of a target angle, across 0. */
        @JvmStatic
        fun isAngleNear(activity: ModalActivity, orientation: Int, target: Int): Boolean =
            Math.abs((target + 15) % 360 - (orientation + 15) % 360) < 15
    }
}

class SettingsBottomSheetDialog : BottomSheetDialogFragment(), EventListener {
    var eventBus: EventBusImpl? = null
    var programController: PlaybackController? = null
    var chapters: List<Chapter> = emptyList()
    var highlights: List<Highlight> = emptyList()
    var subtitles: List<Subtitle> = emptyList()
    var audiotracks: List<Audiotrack> = emptyList()
    var qualities: List<Quality> = emptyList()

    /** The labels of the chosen chapter, subtitle and audio track. */
    var T0 = ""
    var U0 = ""
    var V0 = ""

    /** The programme that a choice acts on, and the sheet that closes after it. */
    val M0: PlaybackController? get() = programController
    val G0: SettingsBottomSheetDialog get() = this

    fun m(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bb_settings_sheet, container, false)
        val options = view.findViewById<LinearLayout>(R.id.settingsOptions)
        row(view, R.id.settingsSpeed, true, SettingsOptionsClickListener(options, this, 2))
        row(view, R.id.settingsQuality, qualities.isNotEmpty(), SettingsOptionsClickListener(options, this, 5))
        row(view, R.id.settingsSubtitles, subtitles.isNotEmpty(), SettingsOptionsClickListener(options, this, 3))
        row(view, R.id.settingsAudio, audiotracks.isNotEmpty(), SettingsOptionsClickListener(options, this, 4))
        row(view, R.id.settingsChapters, chapters.isNotEmpty(), SettingsOptionsClickListener(options, this, 0))
        row(view, R.id.settingsHighlights, highlights.isNotEmpty(), SettingsOptionsClickListener(options, this, 1))
        return view
    }

    private fun row(view: View, id: Int, shown: Boolean, listener: View.OnClickListener) {
        val row = view.findViewById<View>(id)
        row.visibility = if (shown) View.VISIBLE else View.GONE
        row.setOnClickListener(listener)
    }

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {
        if (eventType == EventType.bb_subtitles_changed) {
            @Suppress("UNCHECKED_CAST")
            subtitles = map?.get("subtitles") as? List<Subtitle> ?: emptyList()
        }
    }
}
