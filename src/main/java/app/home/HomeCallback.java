/*
 * Reacts to the home screen's loading and events in one callback type, with kind choosing the
 * branch. Kind 0 gets a load Result and passes it to FormSubscriber.fold with a kind 2 and a kind
 * 3 instance of itself. Kind 1 reacts to HomeEvent values. Kind 2 builds the section tabs, the
 * pager data and the sub-categories from a loaded Page. Any other kind shows the error view. Kind
 * 2 sets the fragment's tabsInitialized flag, which the OpenSection branch of kind 1 reads.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.contactform.SwitchingLambda;
import app.fillform.ActionInvoker;
import lang2.Intrinsics;
import state.FormSubscriber;
import app.analytics.MessageSource;
import app.analytics.Result;
import androidx.fragment.app.FragmentActivity;
import app.href.CollectionUtils;
import app.href.CollectionUtils2;

import nl.beltevia.news.auth.AuthActivity;
import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.databinding.ListComponentStateTextBinding;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.page.PageErrorView;
import nl.beltevia.news.widget.VisualCueTabLayout;

public final class HomeCallback implements Function1 {
   /**
    * Selects the branch of invoke; kinds 2 and 3 are also created by kind 0 itself.
    */
   public final int kind;
   public final HomeFragment fragment;

   public HomeCallback(HomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
      case 0: {
         Result result = (Result)obj;
         Intrinsics.checkNotNull(result);
         // Kind 3 has no case of its own, so it reaches the default branch and shows the error
         // view; kind 2 casts its argument to Page.
         FormSubscriber.fold(result, new HomeCallback(this.fragment, 2), new HomeCallback(this.fragment, 3), 4);
         return Unit.INSTANCE;
      }
      case 1: {
         HomeEvent event = (HomeEvent)obj;
         if (event instanceof OpenSection) {
            SwitchingLambda action = new SwitchingLambda(2, this.fragment, event);
            // Once kind 2 has built the tabs, the section switch is posted to the root view with a
            // 60 ms delay; before that it runs at once.
            if (this.fragment.tabsInitialized) {
               View root = ((FragmentHomeBinding)this.fragment.getBinding()).getRoot();
               root.postDelayed(action::invoke, 60L);
            } else {
               action.invoke();
            }
         } else if (event instanceof AuthRequestEvent) {
            // Starts AuthActivity; any other event type is ignored and still returns Unit.
            Context context = this.fragment.requireContext();
            Context intentContext = this.fragment.requireContext();
            context.startActivity(new Intent(intentContext, AuthActivity.class));
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Page page = (Page)obj;
         Pair pendingLink = this.fragment.pendingLink;
         // A deep link stored earlier is opened first and then cleared, so each stored link is
         // opened only once.
         if (pendingLink != null) {
            this.fragment.openDeeplink((HALLink)pendingLink.getFirst(), (MessageSource)pendingLink.getSecond());
            this.fragment.pendingLink = null;
         }

         List sections = page.sections;
         Collection collection = (Collection)sections;
         // A null or empty section list is replaced by one section whose two text fields use the
         // same string resource and whose link is new HALLink(null, null, 7), so the steps below
         // always have at least one section.
         if (collection == null || collection.isEmpty()) {
            String title = this.fragment.getString(2132017190);
            HALLink link = new HALLink(null, null, 7);
            sections = CollectionUtils2.listOf(new Section(title, title, link, null, null));
         }

         HomeViewModel viewModel = this.fragment.getHomeViewModel();
         // The list that is saved includes the fallback section, and it is saved before the UI is
         // rebuilt.
         viewModel.settingsRepository.saveSections(sections);
         SectionPagerAdapter pagerAdapter = this.fragment.sectionPagerAdapter;
         if (pagerAdapter != null) {
            pagerAdapter.sections = sections;
         }

         if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
         }

         VisualCueTabLayout pageCategoryTabs = ((FragmentHomeBinding)this.fragment.getBinding()).pageCategoryTabs;
         // The previous listener is kept in the tab layout's tag. It is removed before the new one
         // is added, so repeated page loads do not stack listeners on the same tabs.
         Object previousListener = pageCategoryTabs.getTag();
         if (previousListener instanceof HomeTabListener) {
            pageCategoryTabs.removeOnTabSelectedListener((HomeTabListener)previousListener);
         }
         pageCategoryTabs.removeAllTabs();
         pageCategoryTabs.visualCues.clear();
         // Set before the tabs are added, so from here on an OpenSection event is delayed (see
         // kind 1).
         this.fragment.tabsInitialized = true;

         for (Object element : sections) {
            Section section = (Section)element;
            TabLayout.Tab tab = pageCategoryTabs.newTab();
            ListComponentStateTextBinding binding = ListComponentStateTextBinding.inflate(this.fragment.getLayoutInflater(), tab.view, false);
            binding.title.setText(section.title);
            tab.setCustomView(binding.getRoot());
            tab.setTag(binding);
            // Only the first tab added is selected, because getTabCount() is 0 just for that tab.
            // With sections A, B and C, three tabs are added and A ends up selected.
            pageCategoryTabs.addTab(tab, pageCategoryTabs.getTabCount() == 0);
         }

         // The scroll state and visual cues are refreshed in a runnable posted 50 ms later, not
         // immediately.
         pageCategoryTabs.postDelayed(() -> {
            pageCategoryTabs.refreshScrollState();
            pageCategoryTabs.refreshVisualCues();
         }, 50L);
         HomeTabListener tabListener = new HomeTabListener(this.fragment, sections);
         pageCategoryTabs.setTag(tabListener);
         pageCategoryTabs.addOnTabSelectedListener(tabListener);
         FragmentActivity currentActivity = this.fragment.getActivity();
         HomeActivity activity;
         if (currentActivity instanceof HomeActivity) {
            activity = (HomeActivity)currentActivity;
         } else {
            activity = null;
         }

         Section pendingSection;
         if (activity != null) {
            pendingSection = activity.section;
         } else {
            pendingSection = null;
         }

         int index = -1;
         // A section handed over by HomeActivity is matched by title only, and the first equal
         // title wins. For example, titles [A, B, C] with pending B give index 1, and no equal
         // title leaves -1. Applying a pending section also sets skipNextReload.
         if (pendingSection != null) {
            this.fragment.getHomeViewModel().skipNextReload = true;
            int position = 0;
            for (Section section : (List<Section>)sections) {
               if (Intrinsics.areEqual(section.title, pendingSection.title)) {
                  index = position;
                  break;
               }
               position++;
            }

            TabLayout.Tab tab = ((FragmentHomeBinding)this.fragment.getBinding()).pageCategoryTabs.getTabAt(index);
            ((FragmentHomeBinding)this.fragment.getBinding()).pageCategoryTabs.selectTab(tab, true);
            ((FragmentHomeBinding)this.fragment.getBinding()).fragmentPager.post(new DeferredAction(index, 0, this.fragment));
            // The build loop has already selected tab 0, so when index is 0 the page view is
            // tracked here directly.
            if (index == 0) {
               this.fragment.getHomeViewModel().trackPageView();
            }

            FragmentActivity latestActivity = this.fragment.getActivity();
            HomeActivity homeActivity;
            if (latestActivity instanceof HomeActivity) {
               homeActivity = (HomeActivity)latestActivity;
            } else {
               homeActivity = null;
            }

            // Clearing the activity's section makes it apply to this one page load only.
            if (homeActivity != null) {
               homeActivity.section = null;
            }

            LinearLayout subCategoryContainer = ((FragmentHomeBinding)this.fragment.getBinding()).subCategoryContainer;
            HorizontalScrollView subCategoryScroller = ((FragmentHomeBinding)this.fragment.getBinding()).subCategoryScroller;
            this.fragment.showSubCategories(pendingSection, sections, subCategoryContainer, subCategoryScroller);
         } else {
            // Without a pending section, the first section's sub-categories are shown; getOrNull
            // would give null for an empty list.
            Section firstSection = (Section)CollectionUtils.getOrNull(0, sections);
            LinearLayout subCategoryContainer = ((FragmentHomeBinding)this.fragment.getBinding()).subCategoryContainer;
            HorizontalScrollView subCategoryScroller = ((FragmentHomeBinding)this.fragment.getBinding()).subCategoryScroller;
            this.fragment.showSubCategories(firstSection, sections, subCategoryContainer, subCategoryScroller);
         }

         ((FragmentHomeBinding)this.fragment.getBinding()).subCategoryScroller.getLayoutParams().height = 0;
         ((FragmentHomeBinding)this.fragment.getBinding()).stateAnimator.setDisplayedChild(1);
         return Unit.INSTANCE;
      }
      // Also reached by kind 3 from fold. The animator shows child 2, and the error view gets an
      // action whose label comes from a string resource and which runs ActionInvoker kind 1 on the
      // fragment.
      default: {
         ((FragmentHomeBinding)this.fragment.getBinding()).stateAnimator.setDisplayedChild(2);
         PageErrorView errorView = ((FragmentHomeBinding)this.fragment.getBinding()).errorView;
         String message = this.fragment.getString(2132017315);
         errorView.setAction(message, new ActionInvoker(this.fragment, 1));
         return Unit.INSTANCE;
      }
      }
   }
}
