/*
 * Binds a purpose's detail screen from VendorAdapterItem rows and picks each row's content by its
 * type, while the adapter holds the purpose's texts and switch states itself. Taps go out through
 * PurposeDetailsListener and ItemNameListener. The screen then pushes new switch states back
 * through toggleConsentState and toggleLegIntState, which redraw every row.
 * setVendorsSwitchVisible folds vendor rows away by recording them in hidden rather than removing
 * them, so row positions stay the same.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.model.VendorAdapterItem
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.model.configuration.UiConfig
import html.fromHtml
import listener.ItemNameListener
import listener.PurposeDetailsListener
import styling.applyFont
import styling.applyTextColor

/**
 * The rows of a purpose's details, by VendorAdapterItem type: 1 the title and texts (its name goes
 * back), 2 the consent and legitimate-interest switches, 3 a row that shows or hides a vendor list,
 * 4 the publisher, 5 and 8 a label, 6 a vendor, 7 the IAB explanation.
 */
class PurposeDetailsAdapter(
    private val itemListing: Int,
    private val title: String,
    private val itemName: String,
    private val itemDescription: String,
    private val itemDescLegal: String,
    private val context: Context,
    private val langLocalization: LangLocalization?,
    private val uiConfig: UiConfig?,
    list: List<VendorAdapterItem>,
    private val purposeDetailsListener: PurposeDetailsListener,
    private val itemNameListener: ItemNameListener,
    private val regularFontName: String?,
    private val semiBoldFontName: String?,
    private val consentSwitchVisibility: Boolean,
    private val legIntSwitchVisibility: Boolean,
    private var consentState: Boolean,
    private var legIntState: Boolean,
    private val isPurposeLocked: Boolean,
    private val isLegIntLocked: Boolean,
) : RecyclerView.Adapter<RowHolder>() {

    private val items = list.toMutableList()
    /**
     * Rows that are folded away. A row is shown only when it is not in this set, matched by the
     * items' equals.
     */
    private val hidden = mutableSetOf<VendorAdapterItem>()

    fun setPurposesDetailsAdapterDataList(list: List<VendorAdapterItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun toggleConsentState(isTurned: Boolean) {
        consentState = isTurned
        notifyDataSetChanged()
    }

    fun toggleLegIntState(isTurned: Boolean) {
        legIntState = isTurned
        notifyDataSetChanged()
    }

    /** Shows or hides the rows of [list] (which start at [startIndex]). */
    fun setVendorsSwitchVisible(list: List<VendorAdapterItem>, visible: Boolean, startIndex: Int) {
        if (visible) hidden.removeAll(list.toSet()) else hidden.addAll(list)
        // A negative start is clamped to 0; only list.size rows from that point are rebound.
        notifyItemRangeChanged(startIndex.coerceAtLeast(0), list.size)
    }

    /**
     * A null type counts as 0, which is bound by the else branch.
     */
    override fun getItemViewType(position: Int) = items[position].type ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.show(item !in hidden)
        holder.icon.visibility = View.GONE
        holder.text.applyTextColor(uiConfig?.paragraphFontColor)
        holder.text.applyFont(regularFontName)
        // The click handler and switch are reset first because only some types set them again.
        holder.text.setOnClickListener(null)
        holder.setSwitch(false, false, false, null)
        when (item.type) {
            1 -> {
                holder.text.text = fromHtml("<b>$title</b><br><u>$itemName</u><br>$itemDescription<br>$itemDescLegal<br>${item.name.orEmpty()}")
                holder.text.setOnClickListener { itemNameListener.onBackClick() }
            }
            2 -> {
                // The consent label appears when its switch shows. The legitimate-interest label
                // appears only when consent is hidden, because when both switches are visible the
                // legitimate-interest switch goes on the type-3 row with id 2.
                holder.text.text = listOfNotNull(
                    langLocalization?.consent?.takeIf { consentSwitchVisibility },
                    langLocalization?.legitimateInterest?.takeIf { legIntSwitchVisibility && !consentSwitchVisibility },
                ).joinToString(" / ")
                if (consentSwitchVisibility) {
                    // The callback sends the opposite of the adapter's stored state; the switch
                    // redraws only after the screen calls toggleConsentState.
                    holder.setSwitch(true, consentState, !isPurposeLocked) { purposeDetailsListener.onConsentStateChanged(!consentState) }
                } else if (legIntSwitchVisibility) {
                    holder.setSwitch(true, legIntState, !isLegIntLocked) { purposeDetailsListener.onLegIntStateChanged(!legIntState) }
                }
            }
            3 -> {
                holder.text.text = fromHtml("<b>${item.name.orEmpty()}</b>")
                holder.text.contentDescription = item.contentDescription
                holder.text.applyFont(semiBoldFontName)
                // A null id is reported as 0.
                holder.text.setOnClickListener { purposeDetailsListener.onShowHideList(item.id ?: 0) }
                if (item.id == 2 && consentSwitchVisibility && legIntSwitchVisibility) {
                    holder.setSwitch(true, legIntState, !isLegIntLocked) { purposeDetailsListener.onLegIntStateChanged(!legIntState) }
                }
            }
            4, 6 -> {
                holder.text.text = item.name
                // Display only: checked when the item is turned on or locked, never enabled, and
                // with no handler.
                holder.setSwitch(true, item.isTurned == true || item.isLocked == true, false, null)
            }
            7 -> holder.text.text = "* " + langLocalization?.iabExplanation.orEmpty()
            else -> holder.text.text = item.name
        }
    }
}
