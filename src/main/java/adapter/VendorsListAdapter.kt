/*
 * Binds the vendor list from VendorAdapterItem rows and from ConsentCache's publisher and
 * localization state. Vendor clicks go to VendorListListener and publisher clicks go to
 * MediaSessionConnector. Switch states are only read from the items, never changed here.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.model.VendorAdapterItem
import com.selmemex.mobilesdk.model.configuration.UiConfig
import core.ConsentCache
import html.fromHtml
import listener.MediaSessionConnector
import listener.VendorListListener
import styling.applyFont
import styling.applyTextColor

/**
 * The vendors list, by VendorAdapterItem type: 1 the description with the consent-to-all switch,
 * 2 the publisher (where the configuration enables it), 3 a vendor (its name opens the details),
 * 4 the IAB explanation.
 */
class VendorsListAdapter(
    private val context: Context,
    list: List<VendorAdapterItem>,
    private val listener: VendorListListener,
    private val publisherListener: MediaSessionConnector,
    private val regularFontName: String,
    private val uiConfig: UiConfig,
) : RecyclerView.Adapter<RowHolder>() {

    private val items = list.toMutableList()

    /**
     * Replaces the rows without any notify call, so the caller must notify for the list to redraw.
     */
    fun updateItems(list: List<VendorAdapterItem>) {
        val copy = list.toList()
        items.clear()
        items.addAll(copy)
    }

    override fun getItemViewType(position: Int) = items[position].type ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        // Reset on every bind because the publisher row may have hidden this recycled view.
        holder.show(true)
        holder.icon.visibility = View.GONE
        holder.text.applyTextColor(uiConfig.paragraphFontColor)
        holder.text.applyFont(regularFontName)
        holder.text.setOnClickListener(null)
        holder.setSwitch(false, false, false, null)
        when (item.type) {
            1 -> {
                holder.text.text = fromHtml(item.name.orEmpty())
                // Consent-to-all is on only when at least one vendor row exists and all of them
                // are turned on. Example: three vendors with two turned on give off, and a tap
                // sends true.
                val all = items.filter { it.type == 3 }.let { vendors -> vendors.isNotEmpty() && vendors.all { it.isTurned == true } }
                holder.setSwitch(true, all, true) { listener.onConsentClick(!all) }
            }
            2 -> {
                // The row is hidden, taking no space, when the publisher is not enabled.
                holder.show(ConsentCache.isPublisherEnabled())
                holder.text.text = fromHtml("<u>${ConsentCache.publisherConfiguration?.name.orEmpty()}</u>")
                holder.text.setOnClickListener { publisherListener.onPublisherClick(holder.bindingAdapterPosition) }
                holder.setSwitch(true, item.isTurned == true, true) { publisherListener.onPublisherSwitchClick() }
            }
            3 -> {
                holder.text.text = fromHtml("<u>${item.name.orEmpty()}</u>")
                // A null id is sent as 9999.
                holder.text.setOnClickListener { listener.onItemNameClicked(item.id ?: 9999, holder.bindingAdapterPosition) }
                // A vendor whose isTurned is null gets no switch.
                holder.setSwitch(item.isTurned != null, item.isTurned == true, true) { listener.onSwitchClicked(holder.bindingAdapterPosition) }
            }
            else -> holder.text.text = "* " + ConsentCache.langLocalization?.iabExplanation.orEmpty()
        }
    }
}
