/*
 * Handles a click on one row of a settings list, where type picks how the list is read: 0
 * subtitles, 1 highlights, 2 chapters and any other value audio tracks. The clicked view's tag
 * gives the row index into items. Each branch casts that entry, acts only when it is non-null with
 * an id (recording a label on the sheet, seeking, or changing the selected track), then calls
 * dismiss on sheet.G0.
 */
package adplayer

import android.view.View
import com.selnorix.bbnativeplayersdk.SettingsBottomSheetDialog
import com.selnorix.bbnativeshared.model.Audiotrack
import com.selnorix.bbnativeshared.model.Chapter
import com.selnorix.bbnativeshared.model.Highlight
import com.selnorix.bbnativeshared.model.Subtitle

class SettingsItemClickListener(val items: List<Any?>, val sheet: SettingsBottomSheetDialog, val type: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            //subtitles
            0 -> {
                // The tag must be an Int; an index at or past items.size skips the branch
                // entirely, including the dismiss call.
                val position: Int = v.tag as Int
                if (position < items.size) {
                    // The list must hold Subtitle entries or nulls for this type, otherwise the
                    // cast throws.
                    val subtitle = items[position] as Subtitle?
                    if (subtitle != null && subtitle.id != null) {
                        // The label falls back from languagename to isocode to "?"; for example,
                        // an empty languagename with isocode "de" gives "de".
                        sheet.U0 =
                            if (subtitle.languagename != null && subtitle.languagename?.length!! > 0)
                                subtitle.languagename.toString()
                            else
                                subtitle.isocode ?: "?"
                        sheet.M0?.playerManager?.selectSubtitle(subtitle.id ?: "")
                    }
                    // Runs whenever the index is in range, even if the entry was null or had no
                    // id.
                    sheet.G0?.dismiss()
                }

            }
            //highlights
            1 -> {
                val position: Int = v.tag as Int
                if (position < items.size) {
                    val highlight = items[position] as Highlight?
                    if (highlight != null && highlight.id != null) {
                        // A highlight with no timeOffset seeks to 0.
                        sheet.M0?.seekTo(highlight.timeOffset ?: 0, false)
                    }
                    sheet.G0?.dismiss()
                }
            }
            //chapters
            2 -> {
                val position: Int = v.tag as Int
                if (position < items.size) {
                    val chapter = items[position] as Chapter?
                    if (chapter != null && chapter.id != null) {
                        // An empty or missing chapter title is recorded as "?".
                        sheet.T0 =
                            if (chapter.title != null && chapter?.title?.length!! > 0)
                                chapter.title.toString()
                            else
                                "?"
                        sheet.M0?.seekTo(chapter.timeOffset ?: 0, false)
                    }
                    sheet.G0?.dismiss()
                }
            }
            //audio tracks
            else-> {
                val position: Int = v.tag as Int
                if (position < items.size) {
                    val audiotrack = items[position] as Audiotrack?
                    if (audiotrack != null && audiotrack.id != null) {
                        // An empty or missing label is recorded as "?".
                        sheet.V0 =
                            if (audiotrack.label != null && audiotrack?.label?.length!! > 0)
                                audiotrack.label.toString()
                            else
                                "?"
                        val playerView = sheet.M0
                        if (playerView != null) {
                            val id = audiotrack.id ?: ""
                            val manager = playerView.playerManager
                            if (manager != null) {
                                val player = manager.player
                                if (player != null) {
                                    // Cleared first so it stays null when no track in
                                    // manager.audiotracks has a matching id.
                                    manager.selectedAudioLanguage = null
                                    // switch the player's preferred audio language to the matching track
                                    for (i in 0 until manager.audiotracks.size) {
                                        val track = manager.audiotracks[i]
                                        if (track.id == id) {
                                            manager.selectedAudioLanguage = track.isocode
                                            // Only the preferred audio language is changed; every
                                            // other track selection setting is copied over from
                                            // the current parameters.
                                            val builder = player.trackSelectionParameters.buildUpon()
                                            builder.setPreferredAudioLanguage(track.isocode)
                                            player.trackSelectionParameters = builder.build()
                                        }
                                    }
                                }
                                // Called whenever the manager exists, even when no player is
                                // present and nothing was changed.
                                manager.notifyTracksChanged()
                            }
                        }
                    }
                    sheet.G0?.dismiss()
                }
            }
        }

    }
}
