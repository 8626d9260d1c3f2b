/*
 * Gives the consent manager's fragments typed access to their layouts' views. Each binding
 * inflates its layout or wraps a given root, and looks every view up once, at construction.
 * Lookups use requireViewById, so a layout missing an id fails when the binding is built, not when
 * the view is first used. MediaSessionConnector is the exception: its caller passes the views in.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ExpandableTitleBinding
import bindings.IabBinding
import bindings.TitleBinding
import com.selmemex.mobilesdk.R

// Views of the consent manager's fragment layouts, as view binding would give them.

/** lr_privacy_manager_notice: the notice's title and categories. */
class NoticeBinding(val root: View) {
    /**
     * The root itself, kept under the name the fragment uses for its parent layout.
     */
    val privacyManagerParentLayout: View = root
    val pmHomeTitleLayout = TitleBinding(root.requireViewById(R.id.pmHomeTitleLayout))
    val pmHomeRv: RecyclerView = root.requireViewById(R.id.pmHomeRv)

    companion object {
        // With attach true and a parent given, the inflater returns the parent, so root and every
        // lookup then start from the parent instead of the inflated layout.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NoticeBinding(inflater.inflate(R.layout.lr_privacy_manager_notice, parent, attach))
    }
}

/** lr_privacy_manager_fragment_purpose_details: a purpose's rows. */
class MediaSessionConnector(val root: ConstraintLayout, val pmNewList: RecyclerView, val pmPurposeDetailsParentLayout: ConstraintLayout)

/** lr_privacy_manager_fragment_vendors_list: the vendors' rows. */
class PlayerNotificationManager(val root: View) {
    val pmVlRecyclerView: RecyclerView = root.requireViewById(R.id.pmVlRecyclerView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PlayerNotificationManager(inflater.inflate(R.layout.lr_privacy_manager_fragment_vendors_list, parent, attach))
    }
}

/** lr_privacy_manager_fragment_vendors_details: a vendor's (or the publisher's) details. */
class FragmentVendorsDetailsBinding(val root: View) {
    /**
     * Resolved in declaration order, so the IllegalArgumentException from requireViewById names
     * the first id the layout lacks.
     */
    val pmVdRootLayout: View = root.requireViewById(R.id.pmVdRootLayout)
    val pmVdTitleLayout = TitleBinding(root.requireViewById(R.id.pmVdTitleLayout))
    val pmVdNameTv: TextView = root.requireViewById(R.id.pmVdNameTv)
    val pmVdViewPrivacyPolicyLink: TextView = root.requireViewById(R.id.pmVdViewPrivacyPolicyLink)
    val pmVdVendorConsentTv: TextView = root.requireViewById(R.id.pmVdVendorConsentTv)
    val svVendorConsent: SwitchCompat = root.requireViewById(R.id.svVendorConsent)
    val tvPurposeAlwaysOn: TextView = root.requireViewById(R.id.tvPurposeAlwaysOn)
    val pmVdLegitimeInterestTv: TextView = root.requireViewById(R.id.pmVdLegitimeInterestTv)
    val svVendorLegitimateInterest: SwitchCompat = root.requireViewById(R.id.svVendorLegitimateInterest)
    val tvLegIntAlwaysOn: TextView = root.requireViewById(R.id.tvLegIntAlwaysOn)
    /**
     * The expandable titles, like the title and IAB sections, are found here and handed to their
     * own binding classes.
     */
    val pmVdFirstExpandableTitle = ExpandableTitleBinding(root.requireViewById(R.id.pmVdFirstExpandableTitle))
    val pmVdFirstRv: RecyclerView = root.requireViewById(R.id.pmVdFirstRv)
    val pmVdSecondExpandableTitle = ExpandableTitleBinding(root.requireViewById(R.id.pmVdSecondExpandableTitle))
    val pmVdSecondRv: RecyclerView = root.requireViewById(R.id.pmVdSecondRv)
    val pmVdThirdExpandableTitle = ExpandableTitleBinding(root.requireViewById(R.id.pmVdThirdExpandableTitle))
    val pmVdThirdRv: RecyclerView = root.requireViewById(R.id.pmVdThirdRv)
    val tvVdDisclosureExpandableTitle = ExpandableTitleBinding(root.requireViewById(R.id.tvVdDisclosureExpandableTitle))
    val tvVdDisclosureDesc: TextView = root.requireViewById(R.id.tvVdDisclosureDesc)
    /**
     * The binding only finds the progress bar, the empty-list message and the list; it sets no
     * visibility on any of them.
     */
    val pbDisclosure: ProgressBar = root.requireViewById(R.id.pbDisclosure)
    val tvVdDisclosureEmptyListMessage: TextView = root.requireViewById(R.id.tvVdDisclosureEmptyListMessage)
    val rvVdDisclosure: RecyclerView = root.requireViewById(R.id.rvVdDisclosure)
    val dividerView: View = root.requireViewById(R.id.dividerView)
    val pmVdIabLayout = IabBinding(root.requireViewById(R.id.pmVdIabLayout))

    companion object {
        // Same attach rule as NoticeBinding.inflate.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentVendorsDetailsBinding(inflater.inflate(R.layout.lr_privacy_manager_fragment_vendors_details, parent, attach))
    }
}
