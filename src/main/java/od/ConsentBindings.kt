/*
 * Typed holders for two consent-manager layouts: inflate builds the view tree, and the constructor
 * looks up every child at once. requireViewById throws IllegalArgumentException when an id is
 * absent, so a layout that lacks a view fails when the binding is built, not at first use. The tab
 * and title parts are wrapped in their own binding classes around the child views found.
 */
package od

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import bindings.TabBinding
import bindings.TitleBinding
import com.selmemex.mobilesdk.R

/** lr_privacy_manager_manage_preferences: the manager's tabs and pages. */
class ManagePreferencesBinding(val root: View) {
    val pmMpTabLayout = TabBinding(root.requireViewById(R.id.pmMpTabLayout))
    val vpManagePreferences: ViewPager = root.requireViewById(R.id.vpManagePreferences)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ManagePreferencesBinding(inflater.inflate(R.layout.lr_privacy_manager_manage_preferences, parent, attach))
    }
}

/** lr_privacy_manager_privacy_information: the privacy information's title and topics. */
class PrivacyInformationBinding(val root: View) {
    /**
     * The parent layout is the root view itself, not a child looked up by id.
     */
    val pmPInfoParentLayout: View = root
    val pmPInfoTitleLayout = TitleBinding(root.requireViewById(R.id.pmPInfoTitleLayout))
    val rvManagePrivacy: RecyclerView = root.requireViewById(R.id.rvManagePrivacy)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PrivacyInformationBinding(inflater.inflate(R.layout.lr_privacy_manager_privacy_information, parent, attach))
    }
}
