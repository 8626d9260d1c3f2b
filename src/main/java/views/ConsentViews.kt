package views

import android.view.View
import styling.applyBackgroundColor

/** Looks up a view below a root the way a view binding does. */
object ViewFinder {
    fun <T : View> findChildViewById(root: View, id: Int): T? = root.findViewById(id)
}

fun View.applyBackground(color: String?) = applyBackgroundColor(color)
