/*
 * Shows the onboarding topic list from which the user picks interests, using the
 * OnboardingViewModel scoped to the hosting activity so other fragments there share its state. On
 * view creation it enlarges the top margin on tall phones and observes the view model's topics.
 * bindTopicItem draws one topic with a check icon and border matching its selection and attaches a
 * click listener. A screen view is tracked when b0 receives true.
 */
package nl.beltevia.news.onboardinglegacy.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels

import callbacks.FunctionObserver

import databinding.FragmentOnboardingInterestsLegacyBinding
import databinding.ItemOnboardingTopicBinding

import lambdas.SelectorFunction

import nl.rtvutrecht.android.R
import nl.beltevia.news.onboarding.OnboardingViewModel

import topics.TopicSelection

import views.ViewUtils

class OnboardingInterestsFragmentLegacy :
    Hilt_OnboardingInterestsFragmentLegacy<FragmentOnboardingInterestsLegacyBinding>() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    val layoutRes = R.layout.fragment_onboarding_interests_legacy

    override fun getLayoutId() = layoutRes
    val selectedTopics = LinkedHashSet<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val displayMetrics = resources.displayMetrics
        val screenHeightDp = displayMetrics.heightPixels / displayMetrics.density
        val isTablet = resources.getBoolean(R.bool.isTablet)
        // Only phones taller than 700 dp get the larger margin: 2400 px at density 3.0 is 800 dp
        // and qualifies, while 1600 px at 2.625 is about 610 dp and keeps the layout's margin.
        if (screenHeightDp > 700 && !isTablet) {
            val layoutParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.onboarding_top_margin_large)
            binding.container.layoutParams = layoutParams
        }
        viewModel.topics.observe(viewLifecycleOwner, FunctionObserver(11, SelectorFunction(this, 8)))
    }

    override fun b0(value: Boolean) {
        super.b0(value)
        if (value) {
            viewModel.trackScreenView("onboarding_topics")
        }
    }

    fun bindTopicItem(binding: ItemOnboardingTopicBinding, topicSelection: TopicSelection) {
        val container: ConstraintLayout = binding.container
        // Animates the item's size change when the check icon appears or disappears, without
        // animating its parent views.
        container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        container.layoutTransition.setAnimateParentHierarchy(false)
        binding.title.text = topicSelection.topic.name
        val checkIcon: ImageView = binding.selectedIcon
        ViewUtils.configure(checkIcon, false)
        val isSelected = topicSelection.isSelected
        // GONE rather than INVISIBLE, so an unselected item takes no room for the icon; the same
        // flag picks the border drawable.
        checkIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
        container.setBackgroundResource(
            if (isSelected) R.drawable.ui_accent_border_r8 else R.drawable.ui_accent_a10_border_r8
        )
        container.setOnClickListener(com.quarovex.sdk.adapter.d_2(2, this, topicSelection, binding))
    }

    companion object {
        const val DEFAULT_SCROLL = 0
    }
}
