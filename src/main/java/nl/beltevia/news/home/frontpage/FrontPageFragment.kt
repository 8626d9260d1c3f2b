/*
 * Shows the front page list inside HomeFragment. A controller bound to the parent-scoped view
 * model receives loaded pages, and pull to refresh ends on both success and failure. The
 * activity-scoped HomeViewModel2 switches the list to the empty layout while loading. A scroll
 * tracker on the same view model is added in onViewCreated and removed in onDestroyView. The
 * collapseSpecialTabs flag decides whether hideAppBar zeroes the parent's special-tabs app bar,
 * and onPause clears it.
 */
package nl.beltevia.news.home.frontpage

import app.home.ObserverAdapter
import styling.ViewStyles
import app.fillform.NavigationListener
import app.home.HomeViewModel
import app.home.HomeViewModel2
import app.analytics.Result
import app.layout.ConstructedLayout
import nl.beltevia.news.models.Page
import state.FormSubscriber
import scrolling.ScrollTracker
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

@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class FrontPageFragment : Hilt_FrontPageFragment<FragmentFrontPageBinding>() {

    /**
     * The instance is kept so onDestroyView removes the exact listener that was added.
     */
    var scrollListener: ScrollTracker? = null

    /**
     * Scoped to the parent HomeFragment, which starts it: the page it loads is the front page.
     */
    val frontPageViewModel: HomeViewModel by viewModels({ requireParentFragment() })

    /**
     * Activity-scoped, so this is the same instance HomeActivity uses through its own store.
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
        // The listener is removed before super.onDestroyView, while the binding is still
        // reachable.
        scrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that a later resume does not collapse the app bar unless the flag is set
        // again.
        frontPageViewModel.collapseSpecialTabs = false
    }

    override fun onResume() {
        super.onResume()
        frontPageViewModel.onResumed(activity)
        hideAppBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is tied to the view lifecycle, so a recreated view gets a new controller
        // and new observers.
        val controller = BaseController(requireContext(), viewLifecycleOwner.lifecycle, frontPageViewModel)
        binding.recyclerView.setController(controller)
        val listener = ScrollTracker(frontPageViewModel)
        binding.recyclerView.addOnScrollListener(listener)
        scrollListener = listener
        ViewStyles.styleSwipeRefresh(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener(NavigationListener(this, 3))
        // A loaded page goes to the controller; success and failure both end the pull to refresh.
        frontPageViewModel.pageState.observe(viewLifecycleOwner, ObserverAdapter(4) { result: Any? ->
            FormSubscriber.subscribe(result as Result, { page: Any? ->
                binding.swipeRefreshLayout.isRefreshing = false
                controller.setPage(page as Page)
            }, { _: Any? -> binding.swipeRefreshLayout.isRefreshing = false }, 4)
        })
        // While the home page loads, the list shows the empty layout.
        homeViewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(4) { loading: Any? ->
            if (loading == true) controller.setConstructedLayout(ConstructedLayout.empty)
        })
        observeViewModel(controller, frontPageViewModel)
    }

    override fun onBindingReady() {
        hideAppBar()
        // Scrolls the list back to the top whenever the binding is ready again.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun hideAppBar() {
        val parent = parentFragment
        // Acts only when the fragment is hosted in a HomeFragment and the flag is set. It sets the
        // height to 0 and never restores it here.
        if (parent is HomeFragment && frontPageViewModel.collapseSpecialTabs) {
            val appBar = (parent.binding as FragmentHomeBinding).appBarLayoutSpecialTabs.appBar
            appBar.updateLayoutParams {
                height = 0
            }
        }
    }

}
