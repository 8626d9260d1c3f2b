/*
 * Gives typed access to the views of several consent-screen layouts. Each view is looked up once,
 * when its binding is constructed. requireViewById throws when an id is missing, so a wrong layout
 * fails at construction rather than on first use. HomeScreenBinding composes the others: it
 * inflates the home screen and wraps the roots of its included header and navigation layouts in
 * their own bindings.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.util.AutoFitTextView

// Views of the consent manager's layouts, as view binding would give them (its generated classes
// are not part of this build). The parts that several screens include come first.

/** lr_privacy_manager_title: a screen's title and description. */
class TitleBinding(val root: View) {
    val pmTitleTv: TextView = root.requireViewById(R.id.pmTitleTv)
    val pmTitleDescTv: TextView = root.requireViewById(R.id.pmTitleDescTv)
}

/** lr_privacy_manager_iab: the IAB explanation under the lists. */
class IabBinding(val root: View) {
    val pmPurposeExplanationText: TextView = root.requireViewById(R.id.pmPurposeExplanationText)
}

/** lr_privacy_manager_expandable_title: a section title that opens its list. */
class ExpandableTitleBinding(val root: View) {
    /**
     * The root view itself, with no lookup.
     */
    val clRoot: View = root
    val tvExpandTitle: TextView = root.requireViewById(R.id.tvExpandTitle)
}

/** lr_privacy_manager_tabs: the manager's purposes and vendors tabs. */
class TabBinding(val root: View) {
    val pmPurposeTab: TextView = root.requireViewById(R.id.pmPurposeTab)
    val pmVendorTab: TextView = root.requireViewById(R.id.pmVendorTab)
    val pmTabIndicator: View = root.requireViewById(R.id.pmTabIndicator)
}

/** lr_privacy_manager_header: the close button and the logo. */
class HeaderBinding(val root: View) {
    val pmHeaderCloseIv: ImageView = root.requireViewById(R.id.pmHeaderCloseIv)
    val pmHeaderLogoIv: ImageView = root.requireViewById(R.id.pmHeaderLogoIv)
}

/**
 * lr_privacy_manager_bottom_parent_half_state: the buttons under the screens; [a] is their layout,
 * [e_3] accept all, [b] reject all, [f] save and exit, [c] the manage-settings link, [d] the back link.
 */
class NavigationBinding(val root: View) {
    /**
     * The root itself, cast; the included layout's root must be a ConstraintLayout or construction
     * throws ClassCastException.
     */
    val a: ConstraintLayout = root as ConstraintLayout
    val b: AutoFitTextView = root.requireViewById(R.id.pmNavDenyBtn)
    val c: TextView = root.requireViewById(R.id.pmNavManageSettingsLink)
    val d: TextView = root.requireViewById(R.id.pmNavBackLink)
    val e_3: AutoFitTextView = root.requireViewById(R.id.pmNavAcceptBtn)
    val f: AutoFitTextView = root.requireViewById(R.id.pmNavSaveAndExitBtn)
}

/** lr_privacy_manager_home_screen: ParentHomeScreen's header, navigation host and buttons. */
class HomeScreenBinding(val root: View) {
    /**
     * The root view itself, with no lookup.
     */
    val pmHsParentLayout: View = root
    /**
     * The include is found by its id in the home screen, and the nested binding then searches only
     * inside that include.
     */
    val pmHsHeaderLayout = HeaderBinding(root.requireViewById(R.id.pmHsHeaderLayout))
    val clHomeScreenNavigation = NavigationBinding(root.requireViewById(R.id.clHomeScreenNavigation))

    companion object {
        // Inflated with no parent and not attached, so the caller must add root to a container
        // itself.
        fun inflate(inflater: LayoutInflater) = HomeScreenBinding(inflater.inflate(R.layout.lr_privacy_manager_home_screen, null, false))
    }
}
