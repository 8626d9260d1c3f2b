/*
 * Hosts a two-page ViewPager for managing preferences with a custom tab strip, where page 0 is
 * purposes and page 1 is vendors. onViewCreated first styles and labels the tabs from
 * ConsentConfigHolder, then wires the pager, adapter and tab clicks, and finally moves to the page
 * given in the "page" argument. Scrolling the pager slides the indicator under the matching tab,
 * and tapping a tab sets the pager's current item, so the tabs and the pager stay in step. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.selmemex.mobilesdk.ui.fragment

import a.ConsentConfigHolder
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ik.ManagePreferencesPagerAdapter
import od.ManagePreferencesBinding
import y3.ViewStyler

internal class ManagePreferencesScreen : Fragment() {

    private var _binding: ManagePreferencesBinding? = null

    private lateinit var adapter: ManagePreferencesPagerAdapter

    /**
     * This accessor throws if it is used outside the view's lifetime, so every caller below must
     * run between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Each of the three config sources is optional, and a null one skips its block and leaves the
     * layout defaults. Missing accessibility text and a missing bold font name fall back to empty
     * strings.
     */
    private fun applyVariables() {
        ConsentConfigHolder.uiConfig?.apply {
            ViewStyler.styleBackground(binding.pmMpTabLayout.root, backgroundColor)
            ViewStyler.styleTextColor(binding.pmMpTabLayout.pmVendorTab, paragraphFontColor)
            ViewStyler.styleAccentColor(binding.pmMpTabLayout.pmVendorTab, accentFontColor)
            ViewStyler.styleTextColor(binding.pmMpTabLayout.pmPurposeTab, paragraphFontColor)
            ViewStyler.styleAccentColor(binding.pmMpTabLayout.pmPurposeTab, accentFontColor)
            ViewStyler.styleBackground(binding.pmMpTabLayout.pmTabIndicator, accentFontColor)

        }

        ConsentConfigHolder.langLocalization?.apply {
            binding.pmMpTabLayout.pmPurposeTab.text = purposes
            binding.pmMpTabLayout.pmPurposeTab.contentDescription = accessibilityPurposeList ?: ""
            binding.pmMpTabLayout.pmVendorTab.text = vendors
            binding.pmMpTabLayout.pmVendorTab.contentDescription = accessibilityVendorList ?: ""
        }

        ConsentConfigHolder.configuration?.uiConfig?.globalUiConfig?.apply {
            ViewStyler.styleFontName(
                binding.pmMpTabLayout.pmPurposeTab,
                androidCustomFont?.androidBoldFontName ?: ""
            )
            ViewStyler.styleFontName(
                binding.pmMpTabLayout.pmVendorTab,
                androidCustomFont?.androidBoldFontName ?: ""
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        saveInstanceState: Bundle?
    ): View? {
        _binding = ManagePreferencesBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when there are no arguments, and getInt gives 0 for a missing key. Either
        // way the purposes page (0) is the default.
        val page = arguments?.getInt("page")
        // The order matters. The pager has no adapter until setupUi sets one, so changeSide must
        // come after it or the move has nothing to act on.
        applyVariables()
        setupUi()
        changeSide(page ?: 0)
    }

    private fun changeSide(neededPage: Int) {
        _binding?.vpManagePreferences?.apply {
            setCurrentItem(neededPage, true)
        }
    }

    /**
     * Animates only the indicator's x position to the tab's x over 100 ms. The indicator's width
     * is left unchanged.
     */
    private fun selectTab(view: View) {
        val objectAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.pmMpTabLayout.pmTabIndicator, "x", view.x)
        objectAnimator.setDuration(100)
        objectAnimator.start()
    }

    private fun setupUi() {

        binding.vpManagePreferences.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // onPageScrolled reports the leftmost visible page and the offset is ignored.
                // During a swipe from vendors back toward purposes the position is already 0, so
                // the indicator heads to the purposes tab at once.
                when (position) {
                    0    -> selectTab(binding.pmMpTabLayout.pmPurposeTab)
                    1    -> selectTab(binding.pmMpTabLayout.pmVendorTab)
                    else -> {
                    }
                }
            }

        })

        // The adapter uses childFragmentManager, so its page fragments are owned by this fragment.
        adapter = ManagePreferencesPagerAdapter(childFragmentManager)
        binding.vpManagePreferences.adapter = adapter
        binding.pmMpTabLayout.pmPurposeTab.setOnClickListener {
            binding.vpManagePreferences.currentItem = 0
        }
        binding.pmMpTabLayout.pmVendorTab.setOnClickListener {
            binding.vpManagePreferences.currentItem = 1
        }
    }

}
