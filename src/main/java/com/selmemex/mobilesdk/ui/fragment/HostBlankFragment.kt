/*
 * Shows an empty layout and, once its view exists, forwards straight to either the notice screen
 * or the manage-preferences screen, chosen by asking the host activity whether back should open a
 * dialog.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen

internal class HostBlankFragment : Fragment() {

    /**
     * Held only from onViewCreated to onDestroyView, where it is cleared so it is not kept once
     * the view is gone.
     */
    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.lr_privacy_manager_fragment_blank,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is found through the activity's nav host id, not through this fragment's
        // own view.
        navController = Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        // If the activity is not a ParentHomeScreen, the as? cast gives null, the comparison with
        // true fails, and the preferences route is taken.
        val hostScreen = activity as? ParentHomeScreen
        // The host activity decides whether to start at the notice or at the preferences
        if (hostScreen?.shouldBackOpensDialog() == true) {
            navController?.navigate(R.id.action_hostScreen_to_noticeScreen, null)
        } else {
            navController?.navigate(R.id.action_hostScreen_to_managePreferencesScreen, null)
        }
    }

}
