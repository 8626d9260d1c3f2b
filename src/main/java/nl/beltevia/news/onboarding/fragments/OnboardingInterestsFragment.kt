/*
 * Shows the publication topics of the shared OnboardingViewModel as a list of tags: the debug list
 * in debug mode and the selected list otherwise. Each emission filters the list, refreshes the
 * selectedTopics set and rebinds the container's tag views in place. Views are inflated or removed
 * so that their count matches the topics.
 */
package nl.beltevia.news.onboarding.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import android.graphics.drawable.Animatable
import ui.listeners.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import nl.beltevia.news.R
import nl.beltevia.news.databinding.FragmentOnboardingInterestsBinding
import nl.beltevia.news.databinding.UiItemInterestTagBinding
import app.onboarding.OnboardingTopic
import app.onboarding.OnboardingViewModel

@AndroidEntryPoint
class OnboardingInterestsFragment :
    Hilt_OnboardingInterestsFragment<FragmentOnboardingInterestsBinding>() {
    val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Mirrors the last emitted publication topics; it is cleared and refilled on every emission.
     */
    private val selectedTopics = mutableSetOf<OnboardingTopic>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBinding(FragmentOnboardingInterestsBinding.inflate(inflater, container, false))
        return (binding as FragmentOnboardingInterestsBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val metrics = resources.displayMetrics
        val dpHeight = metrics.heightPixels / metrics.density
        val isTabletDevice = resources.getBoolean(R.bool.is_tablet_device)
        // The same tall-phone rule as the consent page applies: more than 700 dp of height and not
        // a tablet.
        if (dpHeight > 700 && !isTabletDevice) {
            (binding as FragmentOnboardingInterestsBinding).container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelOffset(R.dimen.spacing_64dp)
            }
        }

        // Show topics
        val topicsLiveData = if (viewModel.isDebugEnabled) {
            viewModel.debugTopics
        } else {
            viewModel.selectedTopics
        }
        topicsLiveData.observe(viewLifecycleOwner) {
            selectedTopics.clear()
            // toSet drops any topic equal to one already kept and keeps the first order.
            val publicationTopics = (it as List<OnboardingTopic>)
                .filter { it.forPublicationOnly || (it.forPublicationOnly && it.forNotificationOnly) }
                .toSet()


            selectedTopics.addAll(publicationTopics)
            // Existing child views are reused by index and only missing ones are inflated, so a
            // refresh does not rebuild every tag.
            publicationTopics.forEachIndexed { index, topic ->
                val view = if (index < (binding as FragmentOnboardingInterestsBinding).container.childCount) {
                    (binding as FragmentOnboardingInterestsBinding).container.getChildAt(index)
                } else {
                    val itemBinding = UiItemInterestTagBinding.inflate(
                        LayoutInflater.from(context),
                        (binding as FragmentOnboardingInterestsBinding).container,
                        false
                    )
                    (binding as FragmentOnboardingInterestsBinding).container.addView(itemBinding.root)
                    itemBinding.root
                }
                bindInterestTag(UiItemInterestTagBinding.bind(view), topic)
            }

            // Removes surplus tags from the end. Example: with 5 views and 3 topics, index 3 is
            // removed twice, because each removal shifts the next view down.
            while ((binding as FragmentOnboardingInterestsBinding).container.childCount - publicationTopics.size > 0) {
                (binding as FragmentOnboardingInterestsBinding).container.removeViewAt(publicationTopics.size)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel.trackIndexNavigation("onboarding_topics")
        }
    }

    fun bindInterestTag(binding: UiItemInterestTagBinding, topic: OnboardingTopic) {
        // Assumes the item layout supplies a LayoutTransition. CHANGING animates the tag's own
        // size changes, such as the icon appearing.
        binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Only animate this view
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        // Before the state is shown, any running animation of the selected icon is stopped, so a
        // reused view does not continue one started earlier.
        binding.title.text = topic.topic.title
        (binding.selectedIcon.drawable as? Animatable)?.stop()
        binding.selectedIcon.isVisible = topic.isSelected
        binding.container.setBackgroundResource(
            if (topic.isSelected) {
                R.drawable.ui_background_rounded_16dp_primary_20_selected
            } else {
                R.drawable.ui_background_rounded_16dp_primary_20
            }
        )
        // The listener is replaced on every bind, so it always refers to the topic and binding of
        // the latest emission.
        binding.container.setOnClickListener(ClickDispatcher(this, topic, binding, 0))
    }

}
