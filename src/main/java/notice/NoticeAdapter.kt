/*
 * Shows a list of Category rows, each with an optional icon, a title and a collapsible body. The
 * set of open positions starts from each item's isExpanded flag, and a title click toggles it. An
 * open row adds one text row per stack detail and one underlined, clickable row per notice; the
 * click reports the notice's position, listOf and id to ItemClickListener. Colours and fonts are
 * applied on every bind.
 */
package notice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.Description
import html.fromHtml
import styling.applyFont
import styling.applyTextColor

/** A click on a purpose row of a category: its position, its list (96 purposes ...) and its id. */
interface ItemClickListener {
    fun onItemClicked(position: Int, listIndex: Int, purposeId: Int)
}

/**
 * The categories of the notice and the privacy information screen: a title that opens the row, its
 * texts, the categories of a stack and the purposes that open their details.
 */
class NoticeAdapter(
    private val context: Context,
    private val items: List<Category>,
    private val titleColor: String?,
    private val textColor: String?,
    private val listener: ItemClickListener,
    private val regularFontName: String,
    private val boldFontName: String,
) : RecyclerView.Adapter<NoticeAdapter.Holder>() {

    /**
     * Holds positions, not item ids, so it matches the rows only while items keeps its order and
     * size.
     */
    private val open = items.indices.filter { items[it].isExpanded }.toMutableSet()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById(R.id.categoryIcon)
        val title: TextView = view.requireViewById(R.id.categoryTitle)
        val description: TextView = view.requireViewById(R.id.categoryDescription)
        val children: LinearLayout = view.requireViewById(R.id.categoryChildren)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.lr_privacy_manager_item_category, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.visibility = if (item.iconResource != 0) View.VISIBLE else View.GONE
        if (item.iconResource != 0) holder.icon.setImageResource(item.iconResource)
        holder.title.text = item.name
        holder.title.applyTextColor(titleColor)
        holder.title.applyFont(boldFontName)
        holder.title.setOnClickListener {
            // Uses bindingAdapterPosition at click time. remove returns false when the row was
            // closed, so the same click opens it, and notifyItemChanged binds it again with the
            // new state.
            if (!open.remove(holder.bindingAdapterPosition)) open.add(holder.bindingAdapterPosition)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        val expanded = position in open
        holder.description.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.children.visibility = if (expanded) View.VISIBLE else View.GONE
        // Description texts are joined with <br>, each as its text and then its tip if the tip is
        // not blank. For example, text A with tip B, then text C, gives "A<br>B<br>C".
        holder.description.text = fromHtml(item.childItems.joinToString("<br>") { texts(it) })
        holder.description.applyTextColor(textColor)
        holder.description.applyFont(regularFontName)
        // Cleared on every bind because holders are reused; a collapsed row returns right after
        // this with no children.
        holder.children.removeAllViews()
        if (!expanded) return
        // Each stack detail becomes one row: its bold name, then its texts, joined by <br>. These
        // rows get no click listener.
        item.stackDetailsList.forEach { child -> holder.children.addView(row("<b>${child.name}</b><br>" + child.childItems.joinToString("<br>") { texts(it) }, null)) }
        item.noticeList.forEach { notice ->
            holder.children.addView(row("<u>${notice.title.orEmpty()}</u>") { listener.onItemClicked(notice.position, notice.listOf, notice.id) })
        }
    }

    private fun texts(description: Description) =
        listOfNotNull(description.text, description.tip?.takeIf { it.isNotBlank() }).joinToString("<br>")

    /**
     * Built in code for each child. The padding is 8 px at top and bottom, not dp.
     */
    private fun row(html: String, onClick: (() -> Unit)?) = TextView(context).apply {
        text = fromHtml(html)
        applyTextColor(textColor)
        applyFont(regularFontName)
        setPadding(0, 8, 0, 8)
        onClick?.let { click -> setOnClickListener { click() } }
    }

    /**
     * Binds every row again with the current open set; the positions in open are not reset.
     */
    fun refresh() = notifyDataSetChanged()
}
