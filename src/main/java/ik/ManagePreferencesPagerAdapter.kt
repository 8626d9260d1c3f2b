/*
 * Supplies the two pages of the preferences manager's pager, building a new list screen each time
 * the pager asks for one.
 */
package ik

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmemex.mobilesdk.ui.fragment.PurposesListScreen
import com.selmemex.mobilesdk.ui.fragment.VendorsListScreen

/** The manager's two pages: the purposes (0) and the vendors (1). */
class ManagePreferencesPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    override fun getCount() = 2

    /**
     * Any position other than 0 gets the vendors screen; with a count of 2, that is only position
     * 1.
     */
    override fun getItem(position: Int): Fragment = if (position == 0) PurposesListScreen() else VendorsListScreen()
}
