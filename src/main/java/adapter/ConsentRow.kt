/*
 * Builds the row view that every consent list adapter binds; the adapters call show and setSwitch
 * on each bind because a recycled row keeps its earlier state.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.R

/** One row of the consent lists (lr_privacy_manager_item_row): an icon, a text and a switch. */
class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.requireViewById(R.id.rowIcon)
    val text: TextView = view.requireViewById(R.id.rowText)
    val toggle: SwitchCompat = view.requireViewById(R.id.rowSwitch)

    /** Shows the row, or hides it without leaving room ([shown] false). */
    fun show(shown: Boolean) {
        itemView.visibility = if (shown) View.VISIBLE else View.GONE
        // Height 0 as well as GONE, so a hidden row takes no space; WRAP_CONTENT restores it when
        // the row is shown again.
        itemView.layoutParams = itemView.layoutParams.apply { height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0 }
    }

    /** The switch in that state, or none; it answers taps only when [enabled]. */
    fun setSwitch(visible: Boolean, checked: Boolean, enabled: Boolean, onClick: (() -> Unit)?) {
        // The old listener is removed first, so a null onClick leaves the switch with no handler
        // rather than the previous binding's.
        toggle.setOnClickListener(null)
        toggle.visibility = if (visible) View.VISIBLE else View.GONE
        toggle.isChecked = checked
        toggle.isEnabled = enabled
        onClick?.let { click -> toggle.setOnClickListener { click() } }
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup) =
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.lr_privacy_manager_item_row, parent, false))
    }
}
