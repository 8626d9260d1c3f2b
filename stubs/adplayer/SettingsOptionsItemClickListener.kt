package adplayer

import android.view.View
import com.selnorix.bbnativeplayersdk.SettingsBottomSheetDialog
import model.EventType

/**
 * Stand-in for the video player SDK's listener of the settings sheet's last choices (the SDK is not
 * part of this build): 0 turns the subtitles off, 1 sets the quality back to automatic; either
 * closes the sheet.
 */
class SettingsOptionsItemClickListener(private val dialog: SettingsBottomSheetDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            dialog.U0 = "off"
            dialog.M0?.playerManager?.selectSubtitle("off")
        } else {
            dialog.M0?.playerManager?.selectQuality(null)
        }
        dialog.dismiss()
    }
}
