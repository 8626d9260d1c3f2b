/*
 * Lists the notification topics of the shared OnboardingViewModel in a RecyclerView through
 * TopicAdapter, always under a header item. The header is submitted alone first. Every later
 * emission of the observed topics resubmits it, followed by the filtered topics.
 */
package nl.beltevia.news.onboarding.fragments

import ui.adapters.TopicAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.beltevia.news.R
import nl.beltevia.news.databinding.FragmentOnboardingNotificationsBinding
import nl.beltevia.news.models.Topic
import app.onboarding.OnboardingTopic
import app.onboarding.OnboardingViewModel

@AndroidEntryPoint
class OnboardingNotificationsFragment :
    Hilt_OnboardingNotificationsFragment<FragmentOnboardingNotificationsBinding>() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentOnboardingNotificationsBinding.inflate(inflater, container, false).also {
        setBinding(it)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val metrics = resources.displayMetrics
        val dpHeight = metrics.heightPixels / metrics.density
        val isTabletDevice = resources.getBoolean(R.bool.is_tablet_device)
        // Tall phones get the larger top margin, by the same 700 dp rule as the other pages.
        if (dpHeight > 700 && !isTabletDevice) {
            (binding as FragmentOnboardingNotificationsBinding).notificationsContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelOffset(R.dimen.spacing_64dp)
            }
        }

        val adapter = TopicAdapter(viewModel)
        (binding as FragmentOnboardingNotificationsBinding).notificationsContainer.adapter = adapter
        (binding as FragmentOnboardingNotificationsBinding).notificationsContainer.layoutManager = LinearLayoutManager(requireContext())
        // A placeholder topic with id "header_topic" and an empty title stands for the header. It
        // stays first in every submitted list.
        val header = OnboardingTopic(Topic("header_topic", ""), false, true, false)
        adapter.submitList(listOf(header))

        // Show topics
        val topicsLiveData = if (viewModel.isDebugEnabled) {
            // Debug mode reads debugSelectedTopics, which OnboardingActivity fills in onCreate,
            // while the interests page reads debugTopics.
            viewModel.debugSelectedTopics
        } else {
            viewModel.selectedTopics
        }
        topicsLiveData.observe(viewLifecycleOwner) { topics ->
            val notificationTopics =
                (topics as List<OnboardingTopic>).filter { it.forNotificationOnly || (it.forPublicationOnly && it.forNotificationOnly) }
            // submitList replaces the whole list, so topics dropped by the filter or missing from
            // a new emission disappear. An empty list still leaves the header.
            adapter.submitList(listOf(header) + notificationTopics)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel.trackIndexNavigation("onboarding_notifications")
        }
    }
}
