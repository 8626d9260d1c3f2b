/*
 * Shows whether the user is signed in, opens the account management page in WebPageActivity and
 * signs out. The signed-in state is read once when the view is created, and only then decides the
 * status text and whether the manage and sign-out buttons show.
 */
package nl.beltevia.news.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.npo.session.AuthService
import kotlinx.coroutines.launch
import nl.beltevia.news.R
import nl.beltevia.news.auth.AuthViewModel
import nl.beltevia.news.base.BaseFragment
import nl.beltevia.news.databinding.FragmentSettingsAccountBinding
import nl.beltevia.news.page.web.WebPageActivity

/**
 * The account screen (FragmentType.AccountInfo): whether the user is signed in, the account
 * management page, and signing out, which ends the session and closes the screen.
 */
class SettingsAccountFragment : BaseFragment<FragmentSettingsAccountBinding>() {

    /**
     * Looked up on every access from the activity's AuthViewModel, so it is the service other
     * screens of that activity reach too.
     */
    private val authService: AuthService
        get() = ViewModelProvider(requireActivity())[AuthViewModel::class.java].authService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setBinding(FragmentSettingsAccountBinding.inflate(inflater, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once; a change of state while the screen is open does not update the buttons.
        val signedIn = authService.isLoggedIn
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.status.setText(if (signedIn) R.string.settings_account_signed_in else R.string.settings_account_signed_out)
        binding.manageAccount.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.signOut.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.manageAccount.setOnClickListener {
            startActivity(WebPageActivity.createWebIntent(requireContext(), getString(R.string.settings_account), authService.accountManagementUrl, false))
        }
        binding.signOut.setOnClickListener {
            // Runs in the view's lifecycle scope: if the view is destroyed before logout returns,
            // the coroutine is cancelled and the activity is not finished; finish comes only after
            // logout completes.
            viewLifecycleOwner.lifecycleScope.launch {
                authService.logout(skipRemoteLogout = false)
                requireActivity().finish()
            }
        }
    }
}
