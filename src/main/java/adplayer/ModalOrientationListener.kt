/*
 * Maps each raw device angle reported by OrientationEventListener onto one of four requested
 * screen orientations for the activity it holds. The constructor chosen fixes mode: the
 * two-argument form sets mode 0 and uses the local isAngleNear, while the ModalActivity form sets
 * mode 1 and uses ModalActivity.isAngleNear. Angles near none of the four targets leave the
 * requested orientation unchanged.
 */
package adplayer

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import androidx.appcompat.app.AppCompatActivity
import com.selnorix.bbnativeplayersdk.ModalActivity

/**
 * Orientation listener that sets the requested orientation of an activity to the nearest device orientation.
 */
class ModalOrientationListener : OrientationEventListener {
    /**
     * Set once per constructor: 0 selects the local angle check, and any other value selects the
     * ModalActivity check.
     */
    private val mode: Int
    private val context: Context

    /**
     * The activity argument is cast to AppCompatActivity for the superclass, but the stored
     * context is the first argument; mode 0 later casts that context to AppCompatActivity, so it
     * must be one.
     */
    constructor(context: Context, activity: Context) : super(activity as AppCompatActivity) {
        this.context = context
        this.mode = 0
    }

    constructor(activity: ModalActivity) : super(activity) {
        this.context = activity
        this.mode = 1
    }

    override fun onOrientationChanged(orientation: Int) {

        when(mode) {
            0 -> {
                when {
                    // Device angle 270 maps to landscape and 90 to reverse landscape; the first
                    // matching branch wins.
                    isAngleNear(orientation, 0)     -> {
                        (context as AppCompatActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    isAngleNear(orientation, 270)   -> {
                        (context as AppCompatActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    isAngleNear(orientation, 180)   -> {
                        (context as AppCompatActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    }
                    isAngleNear(orientation, 90)    -> {
                        (context as AppCompatActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    }
                }
            }
            else -> {
                val activity = context as ModalActivity
                when {
                    ModalActivity.isAngleNear(activity, orientation, 0)     -> {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    ModalActivity.isAngleNear(activity, orientation, 270)   -> {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    ModalActivity.isAngleNear(activity, orientation, 180)   -> {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    }
                    ModalActivity.isAngleNear(activity, orientation, 90)    -> {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    }
                }
            }
        }
    }

    // Compares both angles shifted by 15 degrees so that angles just below 360 count as near 0.
    private fun isAngleNear(angle: Int, targetAngle: Int): Boolean {
        val r = 15
        // For target 0, angle 350 gives |15 - 5| = 10 and counts as near. Angle 345 gives |15 - 0|
        // = 15 and does not. The window is 346..14. Unknown orientation (-1) is never near any
        // target.
        if (angle == OrientationEventListener.ORIENTATION_UNKNOWN) return false
        // For target 270 both sides shift to 285, so angles 256 through 284 count as near.
        return Math.abs((targetAngle + r) % 360 - (angle + r) % 360) < r
    }
}
