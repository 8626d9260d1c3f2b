/*
 * Shows a list of privacy-information categories built from topics, plus an optional audit-id
 * entry, with styling and labels taken from ConsentConfigHolder. onViewCreated styles the title
 * block first. setupUi then asks TopicsHolder's provider for topics, turns each one into a
 * Category, and hands the list to a PrivacyInformationAdapter with this fragment as the listener.
 * Item clicks come back through onItemClicked, which navigates to the purpose details screen with
 * the clicked position, list index and purpose id in a bundle.
 */
package com.selmemex.mobilesdk.ui.fragment

import a.ConsentConfigHolder
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.Description
import gk.TopicsHolder
import ik.PrivacyInformationAdapter
import ik.PrivacyInformationListener
import jc.IconMap
import nl.HtmlFormatter
import od.PrivacyInformationBinding
import y3.ViewStyler

internal class PrivacyInformationScreen : Fragment(), PrivacyInformationListener {

    private var _binding: PrivacyInformationBinding? = null
    private var adapter: PrivacyInformationAdapter? = null
    /**
     * This accessor throws outside the view's lifetime, so it is valid only between onCreateView
     * and onDestroyView.
     */
    private val binding get() = _binding!!

    private fun applyVariables() {
        ConsentConfigHolder.uiConfig?.apply {
            ViewStyler.styleBackground(binding.pmPInfoParentLayout, backgroundColor)
            ViewStyler.styleTextColor(
                binding.pmPInfoTitleLayout.pmTitleTv,
                tabTitleFontColor
            )
            ViewStyler.styleTextColor(
                binding.pmPInfoTitleLayout.pmTitleDescTv,
                paragraphFontColor
            )
            // Links in the description use the accent colour, or the fixed orange default when no
            // accent colour is configured.
            ViewStyler.styleLinkColor(
                binding.pmPInfoTitleLayout.pmTitleDescTv, accentFontColor ?: "#ff8b00"
            )

        }


        ConsentConfigHolder.langLocalization?.apply {
            binding.pmPInfoTitleLayout.pmTitleTv.text = privacyInformationSubtitle
            // The description goes through HtmlFormatter, and LinkMovementMethod is set so that
            // its links respond to taps.
            binding.pmPInfoTitleLayout.pmTitleDescTv.text =
                HtmlFormatter.format(privacyInformationDescription)
            binding.pmPInfoTitleLayout.pmTitleDescTv.movementMethod =
                LinkMovementMethod.getInstance()
        }

        ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.apply {
            ViewStyler.styleFontName(
                binding.pmPInfoTitleLayout.pmTitleTv,
                androidCustomFont?.androidBoldFontName ?: ""
            )
            ViewStyler.styleFontName(
                binding.pmPInfoTitleLayout.pmTitleDescTv,
                androidCustomFont?.androidRegularFontName ?: ""
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        saveInstanceState: Bundle?
    ): View? {
        _binding = PrivacyInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyVariables()
        setupUi()
    }

    private fun setupUi() {
        val list = ArrayList<Category>()
        val data =
            TopicsHolder.provider().topicsFor(
                source = ConsentConfigHolder.topicSource(),
                configuration = ConsentConfigHolder.configuration,
            )
        // With no topics or no attached context, the method returns before any adapter is set, so
        // even the audit entry is not shown.
        if (data == null || context == null) return

        for (topic in data) {
            val descriptionList = ArrayList<Description>()
            // Each topic gives exactly one Description, made from its text and tip.
            descriptionList.add(Description(topic.text, topic.tip))
            // A null displayPurposes counts as false. Only a true value attaches the purposes from
            // ConsentConfigHolder; otherwise the category gets an empty list.
            val showVendors = topic.displayPurposes ?: false
            // A missing title becomes an empty string, an icon key absent from IconMap falls back
            // to ic_11, and a null expanded value means the category starts collapsed.
            list.add(
                Category(
                    title = topic.title ?: "",
                    icon = IconMap.getIcons()[topic.icon] ?: R.drawable.ic_11,
                    description = descriptionList,
                    purposes = when {
                        showVendors -> ConsentConfigHolder.purposes()
                        else        -> ArrayList()

                    },
                    shouldExpand = topic.expanded ?: false
                )
            )

        }

        // The audit explanation may be null, and its tip is always an empty string.
        val auditList = ArrayList<Description>()
        auditList.add(
            Description(
                ConsentConfigHolder.langLocalization?.auditIdExplanation,
                ""
            )
        )
        // The audit category is added only when an audit title is localized, and it always comes
        // last, after every topic. Its isAudit flag marks it apart from the topic categories.
        ConsentConfigHolder.langLocalization?.auditIdTitle?.apply {
            list.add(
                Category(
                    title = this,
                    icon = R.drawable.lr_privacy_manager_ic_privacy_policy,
                    description = auditList,
                    isAudit = true
                )
            )
        }
        adapter =
            PrivacyInformationAdapter(
                requireContext(),
                list,
                ConsentConfigHolder.uiConfig?.paragraphFontColor,
                ConsentConfigHolder.uiConfig?.paragraphFontColor,
                this,
                ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: "",
                ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: ""
            )
        binding.rvManagePrivacy.adapter = adapter
        adapter?.notifyDataSetChanged()

    }

    /**
     * The three values are passed under the keys "position", "listOf" and "purposeId", and the
     * destination screen has to read those same keys.
     */
    override fun onItemClicked(position: Int, listIndex: Int, purposeId: Int) {
        // The controller is looked up through the activity's nav host on every click rather than
        // kept in a field.
        val controller: NavController =
            Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        val bundle = bundleOf(
            "position" to position,
            "listOf" to listIndex,
            "purposeId" to purposeId
        )
        controller.navigate(R.id.action_to_purposeDetailsScreen, bundle)

    }
}
