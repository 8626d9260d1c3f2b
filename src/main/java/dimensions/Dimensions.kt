package dimensions

import viewcompat.dpToPx

/** This many dp in pixels of this device's screen (the episode list's title spacing). */
val Int.dp: Int
    get() = dpToPx(this)
