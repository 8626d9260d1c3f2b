/*
 * Shows the consent page of the onboarding pager. While the shared OnboardingViewModel reports
 * isProcessing, it disables the host activity's next button. A tap on the settings view opens
 * PrivacySettings, and on tall phones the content gets a larger top margin.
 */
package nl.beltevia.news.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.beltevia.news.R
import nl.beltevia.news.databinding.FragmentOnboardingConsentBinding
import app.onboarding.OnboardingViewModel
import app.consent.PrivacySettings
import nl.beltevia.news.onboarding.OnboardingActivity

@AndroidEntryPoint
class OnboardingConsentFragment :
    Hilt_OnboardingConsentFragment<FragmentOnboardingConsentBinding>() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBinding(FragmentOnboardingConsentBinding.inflate(inflater, container, false))
        return (binding as FragmentOnboardingConsentBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null value counts as not processing, so navigation stays enabled. The cast means this
        // fragment must be hosted by OnboardingActivity.
        viewModel.isProcessing.observe(
            viewLifecycleOwner
        ) {
            (requireActivity() as OnboardingActivity).onDisableNavigation(it == true)
        }

        // The privacy settings: the consent manager's screens.
        view.requireViewById<View>(R.id.onboardingConsentSettings).setOnClickListener {
            PrivacySettings.open(requireActivity())
        }

        // Extra top margin on tall phone screens
        val metrics = resources.displayMetrics
        val dpWidth = metrics.heightPixels / metrics.density
        val isTabletDevice = resources.getBoolean(R.bool.is_tablet_device)
        // Example: 2400px at density 3.0 gives 800 dp of height, which is above 700, so a
        // non-tablet device gets the 64dp margin.
        if (dpWidth > 700 && !isTabletDevice) {
            (binding as FragmentOnboardingConsentBinding).container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelOffset(R.dimen.spacing_64dp)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tracking fires each time the hint turns true, so returning to the page counts again.
        if (isVisibleToUser) {
            viewModel.trackIndexNavigation("onboarding_consent")
        }
    }

}
