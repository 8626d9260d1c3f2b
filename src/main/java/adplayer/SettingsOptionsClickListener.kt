/*
 * Fills a settings container with one inflated row per option whenever the clicked view fires,
 * choosing the option list by the mode fixed at construction: 0 chapters, 1 highlights, 2 a fixed
 * list of playback speeds, 3 subtitles plus an off row, 4 audio tracks, and any other value
 * qualities plus an auto row. Each pass first clears the container, then gives every row a fresh
 * view id, a tag and a click listener that receives the dialog together with the whole option list
 * or a mode number. Rows are inflated from the dialog's m() context.
 */
package adplayer

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.fillform.PlayerClickListener
import com.selnorix.bbnativeplayersdk.SettingsBottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * A null container still builds rows but adds none of them.
 */
class SettingsOptionsClickListener(private val container: LinearLayout?, private val dialog: SettingsBottomSheetDialog, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val settingsDialog = dialog
                val settings = container
                settings?.removeAllViews()
                // When the dialog has no chapters, the container is left empty after clearing.
                val dataSource = settingsDialog.chapters
                if (dataSource != null) {
                    for ((i, item) in dataSource.withIndex()) {
                        // Inflated with a null parent, so the root's layout parameters from the
                        // XML are not applied; addView uses the container's defaults.
                        val settingsItem = LayoutInflater.from(settingsDialog.m()).inflate(R.layout.settings_item_list, null) as RelativeLayout
                        settingsItem.id = View.generateViewId()
                        // The tag is the row's index in the list, so the third chapter gets tag 2.
                        settingsItem.tag = i
                        val settingLabel = settingsItem.findViewById(R.id.itemLabelTextView) as TextView
                        // A null or empty title shows as a question mark.
                        settingLabel.text = item.title?.takeIf { title -> title.isNotEmpty() }?.toString() ?: "?"
                        // Chapter rows hand the list to SettingsItemClickListener with mode 2,
                        // while highlights pass 1, subtitles 0 and audio tracks 3.
                        settingsItem.setOnClickListener(SettingsItemClickListener(dataSource, settingsDialog, 2))
                        settings?.addView(settingsItem)
                    }
                }
            }
            1 -> {
                val settingsDialog = dialog
                val settings = container
                settings?.removeAllViews()
                val dataSource = settingsDialog.highlights
                if (dataSource != null) {
                    for ((i, item) in dataSource.withIndex()) {
                        val settingsItem = LayoutInflater.from(settingsDialog.m()).inflate(R.layout.settings_item_list, null) as RelativeLayout
                        settingsItem.id = View.generateViewId()
                        settingsItem.tag = i
                        val settingLabel = settingsItem.findViewById(R.id.itemLabelTextView) as TextView
                        settingLabel.text = item.title?.takeIf { title -> title.isNotEmpty() }?.toString() ?: "?"
                        settingsItem.setOnClickListener(SettingsItemClickListener(dataSource, settingsDialog, 1))
                        settings?.addView(settingsItem)
                    }
                }
            }
            2 -> {
                val settingsDialog = dialog
                (container)?.removeAllViews()
                // The speeds array goes into one Ref holder shared by every row's
                // PlayerClickListener, so all rows see the same array.
                val speedsRef = Ref.ObjectRef<Array<String>>()
                // Six rows result, with tags 0 to 5; the normal row gets tag 3.
                val speeds = arrayOf("0.25", "0.50", "0.75", "normal", "1.5", "2.0")
                speedsRef.element = speeds
                val settings = container

                for ((i, text) in speeds.withIndex()) {
                    val settingsItem = LayoutInflater.from(settingsDialog.m()).inflate(R.layout.settings_item_list, null) as RelativeLayout
                    settingsItem.id = View.generateViewId()
                    settingsItem.tag = i
                    val settingLabel = settingsItem.findViewById(R.id.itemLabelTextView) as TextView
                    settingLabel.text = text
                    settingsItem.setOnClickListener(PlayerClickListener(5, speedsRef, settingsDialog))
                    settings?.addView(settingsItem)
                }
            }
            3 -> {
                val settingsDialog = dialog
                val settings = container
                settings?.removeAllViews()
                val playerClicks = settingsDialog.subtitles
                if (playerClicks != null) {
                    for ((i, item) in playerClicks.withIndex()) {
                        val settingsItem = LayoutInflater.from(settingsDialog.m()).inflate(R.layout.settings_item_list, null) as RelativeLayout
                        settingsItem.id = View.generateViewId()
                        settingsItem.tag = i
                        val settingLabel = settingsItem.findViewById(R.id.itemLabelTextView) as TextView
                        // Falls back to the ISO code when the language name is null or empty, and
                        // to a question mark when that is null too.
                        settingLabel.text = if (item.languagename.isNullOrEmpty()) {
                            item.isocode ?: "?"
                        } else {
                            item.languagename.toString()
                        }
                        settingsItem.setOnClickListener(SettingsItemClickListener(playerClicks, settingsDialog, 0))
                        settings?.addView(settingsItem)
                    }
                    // The off row comes after all subtitle rows, carries no tag and goes to
                    // SettingsOptionsItemClickListener with mode 0; it is added only when the
                    // subtitle list is not null.
                    val settingsItem = LayoutInflater.from(settingsDialog.m()).inflate(R.layout.settings_item_list, null) as RelativeLayout
                    settingsItem.id = View.generateViewId()
                    val settingLabel = settingsItem.findViewById(R.id.itemLabelTextView) as TextView
                    settingLabel.text = "off"
                    settingsItem.setOnClickListener(SettingsOptionsItemClickListener(settingsDialog, 0))
                    settings?.addView(settingsItem)
                }
            }
            4 -> {
                val settingsDialog = dialog
                val settings = container
                settings?.removeAllViews()
                val playerClicks = settingsDialog.audiotracks
                // A null audio track list leaves the container empty.
                if (playerClicks != null) {
                    for ((i, item) in playerClicks.withIndex()) {
                        val settingsItem = LayoutInflater.from(settingsDialog.m()).inflate(R.layout.settings_item_list, null) as RelativeLayout
                        settingsItem.id = View.generateViewId()
                        settingsItem.tag = i
                        val settingLabel = settingsItem.findViewById(R.id.itemLabelTextView) as TextView
                        // An unnamed audio track shows a question mark.
                        settingLabel.text = item.label?.takeIf { label -> label.isNotEmpty() }?.toString() ?: "?"
                        settingsItem.setOnClickListener(SettingsItemClickListener(playerClicks, settingsDialog, 3))
                        settings?.addView(settingsItem)
                    }
                }
            }
            else -> {
                // Reached for any mode other than 0 to 4, including negative values.
                val settingsDialog = dialog
                val settings = container
                settings?.removeAllViews()
                val playerClicks = settingsDialog.qualities
                if (playerClicks != null) {
                    for ((i, item) in playerClicks.withIndex()) {
                        val settingsItem = LayoutInflater.from(settingsDialog.m()).inflate(R.layout.settings_item_list, null) as RelativeLayout
                        settingsItem.id = View.generateViewId()
                        settingsItem.tag = i
                        val settingLabel = settingsItem.findViewById(R.id.itemLabelTextView) as TextView
                        settingLabel.text = item.label?.takeIf { label -> label.isNotEmpty() }?.toString() ?: "?"
                        // Quality rows use PlayerClickListener mode 4, while speed rows use mode
                        // 5.
                        settingsItem.setOnClickListener(PlayerClickListener(4, playerClicks, settingsDialog))
                        settings?.addView(settingsItem)
                    }
                    val settingsItem = LayoutInflater.from(settingsDialog.m()).inflate(R.layout.settings_item_list, null) as RelativeLayout
                    settingsItem.id = View.generateViewId()
                    // The auto row's tag is one past the last quality index, so three qualities
                    // give tags 0, 1 and 2, and auto gets 3.
                    settingsItem.tag = playerClicks.size
                    val settingLabel = settingsItem.findViewById(R.id.itemLabelTextView) as TextView
                    settingLabel.text = "auto"
                    settingsItem.setOnClickListener(SettingsOptionsItemClickListener(settingsDialog, 1))
                    settings?.addView(settingsItem)
                }
            }
        }
    }
}
