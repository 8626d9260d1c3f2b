package viewcompat

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp in pixels of this device's screen. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
