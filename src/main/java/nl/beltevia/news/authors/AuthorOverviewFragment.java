/*
 * Shows the author overview list. The view model is scoped to an owner that LazyProvider resolves
 * lazily. When the view is created, the list is reset, the view model is loaded with a null
 * argument, and its UI state is rendered by an OverviewPageHandler into a BaseController set on
 * the recycler. Visibility reaches the view model on view creation and on later hint changes while
 * the fragment is added.
 */
package nl.beltevia.news.authors;

import app.home.SwitchLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.settings2.LazyProvider;

import app.home.ViewModelStoreLazy;

import app.ui.screens.ClickHandler;
import app.ui.screens.OverviewPageHandler;
import app.ui.screens.TextSubmitter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.home.ObserverAdapter;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentAuthorOverviewBinding;


public final class AuthorOverviewFragment extends Hilt_AuthorOverviewFragment<FragmentAuthorOverviewBinding> {
   public final ViewModelLazy viewModelLazy;

   public AuthorOverviewFragment() {
      LazyProvider ownerProducer = new LazyProvider(this, 29);
      // The owner is resolved once on first use, with no synchronisation, so it must be read from
      // one thread only.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new app.ui.screens.LazyProvider(ownerProducer, 0));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(TextSubmitter.class);
      ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(owner, 8);
      ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(owner, 9);
      SwitchLambda factoryProducer = new SwitchLambda(21, this, owner);
      // The store and extras producers both read the same lazy owner, so that owner is resolved at
      // most once.
      this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void onBindingReady() {
      // Scrolls the list back to its first item each time the base class calls onBindingReady.
      this.getBinding().recyclerView.scrollToPosition(0);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.setBinding(FragmentAuthorOverviewBinding.inflate(inflater, container, false));
      LinearLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ViewModelLazy modelLazy;
      // Assigns modelLazy inline. Every later getValue() returns the same view model instance.
      BaseController controller = new BaseController(this.requireContext(), this.getViewLifecycleOwner().getLifecycle(), (TextSubmitter)(modelLazy = this.viewModelLazy).getValue(), false, false, 24, null);
      EpoxyRecyclerView recyclerView = this.getBinding().recyclerView;
      recyclerView.setController(controller);
      this.getBinding().toolbar.setNavigationOnClickListener(new ClickHandler(this, 1));
      ((TextSubmitter)modelLazy.getValue()).load((String)null);
      // Observed against the view lifecycle, so updates stop when the view is destroyed.
      LiveData uiState = ((TextSubmitter)modelLazy.getValue()).getUiState();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      OverviewPageHandler handler = new OverviewPageHandler(controller, this, 0);
      uiState.observe(lifecycleOwner, new ObserverAdapter(14, handler));
      ((TextSubmitter)modelLazy.getValue()).setVisible(this.getUserVisibleHint());
   }

   @Override
   public final void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Before the fragment is added, the base call only keeps the hint, and onViewCreated applies
      // it later.
      if (this.isAdded()) {
         ((TextSubmitter)this.viewModelLazy.getValue()).setVisible(isVisibleToUser);
      }
   }
}
