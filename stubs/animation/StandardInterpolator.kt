package animation

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

/** Stand-in for the video player SDK's interpolator of its fades: kind 1 slows towards the end. */
class StandardInterpolator(private val kind: Int) : TimeInterpolator {
    private val decelerate = DecelerateInterpolator()

    override fun getInterpolation(input: Float): Float = if (kind == 1) decelerate.getInterpolation(input) else input
}
