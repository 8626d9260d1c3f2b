package nl.beltevia.news.home.frontpage

import Aa.FunctionObserver
import B2.styleRefreshIndicator
import app.fillform.NavigationListener
import app.home.HomeViewModel
import app.home.HomeViewModel2
import Ea.ContentObserver
import Ea.LoadingObserver
import Sa.ViewModelScrollListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.databinding.FragmentFrontPageBinding
import nl.beltevia.news.databinding.FragmentHomeBinding
import nl.beltevia.news.home.HomeFragment
import t4.attachController

@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class FrontPageFragment : Hilt_FrontPageFragment<FragmentFrontPageBinding>() {

    /**
     * Kept so onDestroyView removes the same instance that was added.
     */
    var scrollListener: ViewModelScrollListener? = null

    val frontPageViewModel: HomeViewModel by viewModels()

    /**
     * Scoped to the activity, so this is the same HomeViewModel2 that
     * HomeActivity.getHomeViewModel returns.
     */
    private val homeViewModel: HomeViewModel2 by viewModels({ requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFrontPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while binding still refers to this view.
        scrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Reset on every pause, so hideAppBar acts only while the view model sets it true again
        // after resuming.
        frontPageViewModel.collapseSpecialTabs = false
    }

    override fun onResume() {
        super.onResume()
        frontPageViewModel.onResumed(activity)
        hideAppBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = BaseController(requireContext(), controllerCallbacks, frontPageViewModel)
        binding.recyclerView.attachController(controller)
        val listener = ViewModelScrollListener(frontPageViewModel)
        binding.recyclerView.addOnScrollListener(listener)
        scrollListener = listener
        binding.swipeRefreshLayout.styleRefreshIndicator()
        binding.swipeRefreshLayout.setOnRefreshListener(NavigationListener(this, 3))
        frontPageViewModel.pageState.observe(viewLifecycleOwner, FunctionObserver(4, ContentObserver(this, controller, 0)))
        homeViewModel.loading.observe(viewLifecycleOwner, FunctionObserver(4, LoadingObserver(controller, 0)))
        bindViewModel(controller, frontPageViewModel)
    }

    override fun onBindingReady() {
        hideAppBar()
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun hideAppBar() {
        val parent = parentFragment
        // Only under a HomeFragment parent. Height 0 collapses the special-tabs app bar, and
        // nothing here restores it.
        if (parent is HomeFragment && frontPageViewModel.collapseSpecialTabs) {
            val appBar = (parent.binding as FragmentHomeBinding).appBarLayoutSpecialTabs.appBar
            appBar.updateLayoutParams {
                height = 0
            }
        }
    }

}
