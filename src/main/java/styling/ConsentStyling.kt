/*
 * Top-level extensions that style views from configuration strings; they share no state and can be
 * called in any order. Each colour helper parses through colorOf and calls its setter only on a
 * non-null result, and isLightColor reports false for such a value.
 */
package styling

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.selmemex.mobilesdk.model.configuration.UiConfig

// The consent manager's styling from its configuration: colours are "#rrggbb" strings, fonts the
// names of font resources; a blank or unreadable value leaves the view as the layout has it.

/** The colour of [value], or null when it is blank or no colour. */
fun colorOf(value: String?): Int? =
    if (value.isNullOrBlank()) null else try { Color.parseColor(value) } catch (e: IllegalArgumentException) { null }

/**
 * Masks uiMode down to its night bits, so only an explicit night setting counts; an undefined or
 * day mode both give false.
 */
fun Context.isNightModeEnabled(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** A colour light enough to want dark icons and text on it. */
fun String?.isLightColor(): Boolean = colorOf(this)?.let { ColorUtils.calculateLuminance(it) > 0.5 } ?: false

fun View.applyBackgroundColor(color: String?) {
    colorOf(color)?.let { setBackgroundColor(it) }
}

fun TextView.applyTextColor(color: String?) {
    colorOf(color)?.let { setTextColor(it) }
}

fun TextView.applyLinkColor(color: String?) {
    colorOf(color)?.let { setLinkTextColor(it); setTextColor(it) }
}

/** The text colour, dimmed where the view is disabled. */
fun TextView.applyTextColorState(color: String?) {
    colorOf(color)?.let {
        // ColorStateList picks the first matching state set: the negated state_enabled matches
        // disabled views and the empty set catches the rest. Alpha 0x80 is 128 of 255, so
        // "#FF0000" becomes 0x80FF0000 when the view is disabled.
        setTextColor(ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(ColorUtils.setAlphaComponent(it, 0x80), it)))
    }
}

fun TextView.applyFont(fontName: String?) {
    if (fontName.isNullOrBlank()) return
    // getIdentifier returns 0 when this package has no font resource of that name, and then the
    // current typeface stays.
    val id = resources.getIdentifier(fontName, "font", context.packageName)
    if (id != 0) ResourcesCompat.getFont(context, id)?.let { typeface = it }
}

fun TextView.applyShadow(show: Boolean) {
    elevation = if (show) 4 * resources.displayMetrics.density else 0f
}

/** The header's logo from the configuration's URL. */
fun ImageView.loadLogo(template: UiConfig) {
    val url = template.headerLogoUrl
    if (!url.isNullOrBlank()) Glide.with(this).load(url).into(this)
}
