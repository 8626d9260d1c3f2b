/*
 * Binds SwitchCategory rows for a purposes list. A tap on a name or a switch is only reported to
 * PurposeListListener with the row's position, type and id. The list changes only when updateItems
 * or setDataList replace it.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.model.SwitchCategory
import styling.applyFont
import styling.applyTextColor

/** A click on a row of a purposes list: its position, its type (96 purpose ...) and its id. */
interface PurposeListListener {
    fun onItemNameClicked(position: Int, type: Int, mainType: Int)
    fun onSwitchItemClicked(position: Int, type: Int, mainType: Int)
    /**
     * Both have empty defaults, so implementers override them only when they need them.
     */
    fun onConsentStateChanged(isConsentGiven: Boolean) {}
    fun onLegIntStateChanged(isLIGiven: Boolean) {}
}

/**
 * Purposes, special purposes, features and special features with their switches: the name opens the
 * details, a switch hands its tap to the listener (which turns it).
 */
class PurposeListAdapter(
    private val listener: PurposeListListener,
    private val toggleColor: String?,
    private val isSwitchVisible: Boolean = true,
    private val fontName: String = "",
    private val regularFontName: String = "",
) : RecyclerView.Adapter<RowHolder>() {

    private val items = mutableListOf<SwitchCategory>()

    /** The form of the vendor details screen. */
    constructor(listener: PurposeListListener, toggleColor: String?, androidBoldFontName: String, androidRegularFontName: String) :
        this(listener, toggleColor, true, androidBoldFontName, androidRegularFontName)

    fun updateItems(list: List<SwitchCategory>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setDataList(list: List<SwitchCategory>) = updateItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        // An iconResource of 0 means no icon: the view is hidden and no image is set.
        holder.icon.visibility = if (item.iconResource != 0) View.VISIBLE else View.GONE
        if (item.iconResource != 0) holder.icon.setImageResource(item.iconResource)
        holder.text.text = item.name
        holder.text.applyTextColor(toggleColor)
        // The regular font is used unless it is blank. Through the secondary constructor, fontName
        // holds the bold name.
        holder.text.applyFont(regularFontName.ifBlank { fontName })
        // The position is read when the row is tapped, so a row that has moved reports where it is
        // now.
        holder.text.setOnClickListener { listener.onItemNameClicked(holder.bindingAdapterPosition, item.type, item.id) }
        // A locked item always shows its switch, as long as switches are visible, and the switch
        // is checked and disabled.
        holder.setSwitch(isSwitchVisible && (item.showSwitch || item.isLocked), item.isTurned || item.isLocked, !item.isLocked) {
            listener.onSwitchItemClicked(holder.bindingAdapterPosition, item.type, item.id)
        }
    }
}
