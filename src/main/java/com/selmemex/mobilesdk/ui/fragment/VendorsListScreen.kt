/*
 * Shows a scrollable list of consent rows and keeps the shared ConsentConfigHolder state in step
 * with the switches the user flips. onResume first calls applyVariables, which builds the adapter
 * around vendorsList, and then setAdapterData, which attaches that adapter and rebuilds the list.
 * The rows are one type 1 row, then the publisher row, then the vendors, then one type 4 row. The
 * click callbacks change row flags and write to acceptedVendorIds, publisherTurned and, through
 * updatePurposesOnVendorAccepted, to the accepted purpose and special-feature ids before
 * refreshing the adapter.
 */
package com.selmemex.mobilesdk.ui.fragment

import adapter.VendorsListAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation.findNavController
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.VendorAdapterItem
import consent.ConsentConfigHolder
import databinding.PlayerNotificationManager
import listener.MediaSessionConnector
import listener.VendorListListener
import sorting.VendorComparator

class VendorsListScreen : Fragment(), VendorListListener, MediaSessionConnector {
    var _binding: PlayerNotificationManager? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    var vendorsAdapter: VendorsListAdapter? = null
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it here changes
     * what the adapter shows.
     */
    var vendorsList: MutableList<VendorAdapterItem> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PlayerNotificationManager.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Order matters: the adapter must exist before setAdapterData attaches it to the
        // RecyclerView.
        this.applyVariables()
        setAdapterData()
    }

    override fun onPublisherClick(position: Int) {
        findNavController(requireActivity(), R.id.lrNavigationHostFragment).navigate(
            R.id.action_to_vendorsDetailsScreen,
            bundleOf(
                // -5 is the id of the publisher entry
                "vendorId" to -5,
                "position" to position
            )
        )
    }

    override fun onPublisherSwitchClick() {
        // Relies on setAdapterData placing the publisher row at index 1, after the single type 1
        // row.
        this.vendorsList[1].isTurned = !this.vendorsList[1].isTurned!!
        ConsentConfigHolder.publisherTurned = this.vendorsList[1].isTurned ?: false
        vendorsAdapter?.updateItems(this.vendorsList)
        vendorsAdapter?.notifyItemChanged(1)
    }

    /**
     * Only adds ids and only when turned is true; a false call does nothing, and ids are never
     * removed here. Ids that have no match in purposesList or specialFeaturesList are skipped
     * through return@forEach. For the -5 id the purposes come from publisherConfiguration, and
     * special features are not touched.
     */
    fun updatePurposesOnVendorAccepted(vendorId: Int, turned: Boolean) {
        if (turned) {
            if (vendorId == -5) {
                ConsentConfigHolder.publisherConfiguration?.let {
                    it.purposes?.forEach { purposeId ->
                        val purpose = ConsentConfigHolder.vendorList?.purposesList?.firstOrNull { it.id == purposeId.toInt() } ?: return@forEach
                        ConsentConfigHolder.acceptedPurposeIds.add(purpose.id)
                    }
                }
            } else {
                // Every other id is looked up in vendorsList; if no vendor matches, nothing is
                // added.
                ConsentConfigHolder.vendorList?.vendorsList?.firstOrNull { vendor->
                    vendor.id == vendorId
                }?.let { vendor->
                    vendor.purposes?.forEach { purposeId ->
                        val purpose = ConsentConfigHolder.vendorList?.purposesList?.firstOrNull { it.id == purposeId.toInt() } ?: return@forEach
                        ConsentConfigHolder.acceptedPurposeIds.add(purpose.id)
                    }

                    vendor.specialFeatures?.forEach { splId ->
                        val spl = ConsentConfigHolder.vendorList?.specialFeaturesList?.firstOrNull { it.id == splId.toInt() } ?: return@forEach
                        ConsentConfigHolder.acceptedSpecialFeatureIds.add(spl.id)
                    }
                }
            }

        }
    }

    override fun onConsentClick(consented: Boolean) {
        // Every row gets isTurned set, including the type 1 and type 4 rows, but only type 2 and 3
        // rows change the holder.
        this.vendorsList.forEach {
            it.isTurned = consented
            when(it.type) {
                2, 3 -> {
                    // The publisher gets its own handling unless its configuration is
                    // explicitly disabled; in that case its row goes through the vendor branch below.
                    if (it.id == -5 && ConsentConfigHolder.publisherConfiguration?.enabled != false) {
                        ConsentConfigHolder.publisherTurned = it.isTurned ?: false
                        // Accepting the publisher adds its purposes. Declining only clears
                        // publisherTurned and leaves the purposes already added.
                        if (consented) updatePurposesOnVendorAccepted(vendorId = it.id ?: 9999, turned = consented)
                    } else {
                        if (consented) {
                            // The contains check means purposes are added only the first time a
                            // vendor is accepted. With publisherConfiguration.enabled == false,
                            // the -5 row lands here and -5 itself goes into acceptedVendorIds.
                            if (!ConsentConfigHolder.acceptedVendorIds.contains(it.id)) {
                                ConsentConfigHolder.acceptedVendorIds.add(it.id ?: 9999)
                                updatePurposesOnVendorAccepted(vendorId = it.id ?: 9999, turned = consented)
                            }
                        } else {
                            if (ConsentConfigHolder.acceptedVendorIds.contains(it.id))
                                ConsentConfigHolder.acceptedVendorIds.remove(it.id)
                        }
                    }
                }
                else -> { /* NO - OP */ }
            }
        }
        vendorsAdapter?.updateItems(this.vendorsList)
        // A full refresh, because every row's switch may have changed.
        vendorsAdapter?.notifyDataSetChanged()
    }

    override fun onSwitchClicked(position: Int) {
        vendorsList[position].let {
            // Rows whose isTurned is null have no switch state and are ignored.
            if (it.isTurned != null) {
                it.isTurned = !it.isTurned!!

                vendorsAdapter?.notifyItemChanged(position)
                when (it.type) {
                    // Here the publisher row is handled like a vendor. Its id goes into
                    // acceptedVendorIds and publisherTurned is left unchanged.
                    2, 3 -> {
                        if (it.isTurned == true) {
                            if (!ConsentConfigHolder.acceptedVendorIds.contains(it.id)) {
                                ConsentConfigHolder.acceptedVendorIds.add(it.id ?: 9999)
                                updatePurposesOnVendorAccepted(vendorId = it.id ?: 9999, turned = it.isTurned == true)
                            }
                        } else {
                            // Unchecking removes only the vendor id. Purposes and special features
                            // it added stay accepted.
                            if (ConsentConfigHolder.acceptedVendorIds.contains(it.id))
                                ConsentConfigHolder.acceptedVendorIds.remove(it.id)
                        }
                    }
                    else -> { /* NO - OP */ }
                }

                setLabelText()
            }
        }
    }

    override fun onItemNameClicked(vendorId: Int, position: Int) {
        findNavController(requireActivity(), R.id.lrNavigationHostFragment).navigate(
            R.id.action_to_vendorsDetailsScreen,
            bundleOf(
                "vendorId" to vendorId,
                "position" to position
            )
        )
    }

    fun applyVariables() {
        // Nothing happens without an attached context or a uiConfig, so vendorsAdapter keeps its
        // previous value, possibly null.
        context?.let { ctx ->
            ConsentConfigHolder.uiConfig?.let { config ->
                config.backgroundColor?.let {
                    // A non-blank value must be a colour string Color.parseColor accepts,
                    // otherwise it throws IllegalArgumentException.
                    if (!it.isBlank()) binding.root.setBackgroundColor(Color.parseColor(config.backgroundColor))
                }

                vendorsAdapter = VendorsListAdapter(
                    ctx,
                    vendorsList,
                    this,
                    this,
                    ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: "",
                    ConsentConfigHolder.uiConfig!!
                )
            }
        }
    }

    fun setAdapterData() {
        binding.pmVlRecyclerView.also { vList ->
            vList.setItemViewCacheSize(20)
            vList.setHasFixedSize(true)
            vList.adapter = vendorsAdapter
        }
        // The list is rebuilt from holder state on each call, so switch states shown always
        // reflect ConsentConfigHolder.
        vendorsList.clear()

        // Sorting by name first matters because sortedWith below is stable. Vendors that
        // VendorComparator ranks equal keep alphabetical order.
        val vendorsOrderedAlphabetically = ConsentConfigHolder.vendorList?.vendorsList?.let { vendorList ->
            vendorList.sortedBy { it.name }.toMutableList()
        }

        // Row 0, the type 1 row, carries the tab description text.
        vendorsList.add(VendorAdapterItem(9999, ConsentConfigHolder.langLocalization?.vendorsTabDescription, false, 1, false, false))
    // A missing publisher configuration counts as enabled.
    val publisherEnabled = ConsentConfigHolder.publisherConfiguration?.enabled ?: true
        // The publisher entry uses the id -5
        vendorsList.add(VendorAdapterItem(
            -5,
            "",
            ConsentConfigHolder.publisherTurned,
            2,
            publisherEnabled,
            ConsentConfigHolder.isPublisherLegIntEnabled(),
            ConsentConfigHolder.isPublisherConsentEnabled()
        ))
        vendorsOrderedAlphabetically?.let { sortedVendors ->
            sortedVendors.sortedWith(VendorComparator)
                .forEach {
                    // Vendors without a name get no row.
                    it.name?.let { vName ->
                        vendorsList.add(
                            VendorAdapterItem(
                                it.id,
                                vName,
                                ConsentConfigHolder.acceptedVendorIds.contains(it.id),
                                3,
                                it.isCustom,
                                ConsentConfigHolder.isVendorFlexible(it),
                                ConsentConfigHolder.isVendorLegIntEnabled(it.id)
                            )
                        )
                    }
                }
        }

        // The closing type 4 row always comes last, after every vendor.
        vendorsList.add(VendorAdapterItem(9999, "", false, 4, false, false))

        vendorsAdapter?.updateItems(vendorsList)
        vendorsAdapter?.notifyDataSetChanged()
    }

    fun setLabelText() {
        // Redraws all rows after onSwitchClicked has already refreshed the single changed row.
        vendorsAdapter?.notifyDataSetChanged()
    }
}
