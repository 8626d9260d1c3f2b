/*
 * Binds each Disclosure to a shared RowHolder with no icon and no switch. Its text is an HTML
 * block built from the disclosure and the localized labels in ui. setDataList replaces the whole
 * list and redraws every row.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import format.DurationFormatter
import html.fromHtml
import java.util.Locale
import styling.applyBackgroundColor
import styling.applyFont
import styling.applyTextColor

/** A vendor's device-storage disclosures: what is stored, where, how long and for which purposes. */
class DisclosureAdapter(
    private val textColor: String?,
    private val androidBoldFontName: String,
    private val androidRegularFontName: String,
    private val background: String?,
    private val ui: LangLocalization?,
    private val language: String,
) : RecyclerView.Adapter<RowHolder>() {

    private val items = mutableListOf<Disclosure>()

    fun setDataList(list: List<Disclosure>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val disclosure = items[position]
        // Icon and switch are cleared on every bind because the row view may come from an earlier
        // binding.
        holder.icon.visibility = View.GONE
        holder.setSwitch(false, false, false, null)
        holder.itemView.applyBackgroundColor(background)
        holder.text.applyTextColor(textColor)
        holder.text.applyFont(androidRegularFontName)
        // maxAgeSeconds is formatted in the locale of the language tag; a null value drops that
        // line.
        val maxAge = disclosure.maxAgeSeconds?.let { DurationFormatter(Locale.forLanguageTag(language)).format(it) }
        // listOfNotNull keeps only the lines that have a value: the identifier line always, the
        // others only when present, and purposes only when non-empty. Example: identifier and
        // domain set and the rest null give two lines joined by one <br>. Missing labels become
        // empty strings.
        holder.text.text = fromHtml(listOfNotNull(
            "<b>${ui?.identifier.orEmpty()}</b>: ${disclosure.identifier.orEmpty()}",
            disclosure.type?.let { "${ui?.type.orEmpty()}: ${it.name.lowercase()}" },
            maxAge?.let { "${ui?.maxAgeSeconds.orEmpty()}: $it" },
            disclosure.domain?.let { "${ui?.domain.orEmpty()}: $it" },
            disclosure.purposes?.takeIf { it.isNotEmpty() }?.let { "${ui?.purposes.orEmpty()}: ${it.joinToString()}" },
        ).joinToString("<br>"))
    }
}
