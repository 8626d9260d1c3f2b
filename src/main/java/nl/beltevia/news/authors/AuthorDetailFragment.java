/*
 * Renders author details as an Epoxy list. It inflates a recycler, builds a BaseController over
 * the view model and feeds each UI-state update to that controller through a LinkRenderer. The
 * view model is given a ComponentHandler callback. It is told about visibility when the view is
 * created and again whenever the hint changes while the fragment is added.
 */
package nl.beltevia.news.authors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.home.ObserverAdapter;

import links.LinkRenderer;

import listeners.LatchReleaser;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentBaseBinding;

import app.ui.screens.AuthorDetailFragmentProvider;
import app.ui.screens.ComponentHandler;
import app.ui.screens.ParallaxScrollListener;
import app.ui.screens.TextSubmitterAlt;

public final class AuthorDetailFragment extends Hilt_AuthorDetailFragment<FragmentBaseBinding> {
   public final ViewModelLazy viewModelLazy;

   public AuthorDetailFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(TextSubmitterAlt.class);
      AuthorDetailFragmentProvider storeProducer = new AuthorDetailFragmentProvider(this, 0);
      AuthorDetailFragmentProvider extrasProducer = new AuthorDetailFragmentProvider(this, 1);
      AuthorDetailFragmentProvider factoryProducer = new AuthorDetailFragmentProvider(this, 2);
      // The producers follow ViewModelLazy's order of store, factory and extras. The view model is
      // fetched only on the first getViewModel().
      this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   public final TextSubmitterAlt getViewModel() {
      return (TextSubmitterAlt)this.viewModelLazy.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.setBinding(FragmentBaseBinding.inflate(inflater, container, false));
      EpoxyRecyclerView root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      BaseController controller = new BaseController(this.requireContext(), this.getViewLifecycleOwner().getLifecycle(), this.getViewModel(), false, true, 8, null);
      // Any callback left on the view model by an earlier view is replaced with one bound to this
      // controller.
      this.getViewModel().callback = new ComponentHandler(0, this, controller);
      // When the resource is false, the top padding is zeroed, an insets listener takes its place,
      // and a parallax scroll listener is added.
      if (!this.getResources().getBoolean(2131034121)) {
         View recyclerView = this.getBinding().recyclerView;
         recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
         EpoxyRecyclerView root = this.getBinding().getRoot();
         LatchReleaser insetsListener = new LatchReleaser(this, 10);
         ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
         this.getBinding().recyclerView.addOnScrollListener(new ParallaxScrollListener());
      }

      LiveData uiState = this.getViewModel().getUiState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      LinkRenderer renderer = new LinkRenderer(controller, 1);
      // State is observed against the view lifecycle, so updates stop when the view is destroyed
      // even if the fragment remains.
      uiState.observe(owner, new ObserverAdapter(13, renderer));
      this.getBinding().recyclerView.setItemSpacingRes(2131166179);
      this.getBinding().recyclerView.setControllerAndBuildModels(controller);
      // Sends the hint now, because it may have been set before any view existed.
      this.getViewModel().setVisible(this.getUserVisibleHint());
   }

   @Override
   public final void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Before the fragment is added, the base call only stores the hint, and onViewCreated
      // forwards it later.
      if (this.isAdded()) {
         this.getViewModel().setVisible(isVisibleToUser);
      }
   }
}
