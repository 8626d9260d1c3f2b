/*
 * Shows one accept-or-reject pair per category and writes each choice straight into LinkRenderer's
 * accepted and rejected sets, which are read again on every bind. onChanged lets the owner react
 * after each change.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preload.LinkRenderer
import app.preload.PreloadCategory
import nl.beltevia.news.R

/**
 * The rows of the consent choice list: one category each, marked accepted or rejected in
 * LinkRenderer; every mark runs [onChanged].
 */
class ChoiceListAdapter(
    private val inflater: LayoutInflater,
    private val choices: List<PreloadCategory>,
    private val onChanged: () -> Any?,
) : RecyclerView.Adapter<ChoiceListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.gcw_choice_title)!!
        val group: RadioGroup = view.findViewById<RadioGroup>(R.id.gcw_choice_group)!!
        val accept: RadioButton = view.findViewById<RadioButton>(R.id.gcw_choice_accept)!!
        val reject: RadioButton = view.findViewById<RadioButton>(R.id.gcw_choice_reject)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflater.inflate(R.layout.gcw_choice_item, parent, false))

    override fun getItemCount() = choices.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val choice = choices[position]
        // The when is exhaustive over PreloadCategory, so a new category fails to compile until it
        // gets a title.
        holder.title.setText(
            when (choice) {
                PreloadCategory.SOCIAL_MEDIA -> R.string.gcw_choice_social_media
                PreloadCategory.RECOMMENDATIONS -> R.string.gcw_choice_recommendations
            }
        )
        // The listener is cleared before the buttons are set, so binding does not fire the
        // previous row's listener or onChanged.
        holder.group.setOnCheckedChangeListener(null)
        holder.accept.isChecked = choice in LinkRenderer.accepted
        // A category in neither set shows neither button checked.
        holder.reject.isChecked = choice in LinkRenderer.rejected
        // Any checked id other than accept counts as a rejection.
        holder.group.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.gcw_choice_accept) {
                // Removing the category from the other set first keeps it in only one set.
                LinkRenderer.rejected.remove(choice)
                LinkRenderer.accepted.add(choice)
            } else {
                LinkRenderer.accepted.remove(choice)
                LinkRenderer.rejected.add(choice)
            }
            onChanged()
        }
    }
}
