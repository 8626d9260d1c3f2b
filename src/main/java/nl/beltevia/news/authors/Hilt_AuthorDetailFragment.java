/*
 * Adds Hilt support to AuthorDetailFragment. A component manager is created once under a lock, and
 * a context wrapper is built on the first attach and then returned from getContext. A layout
 * inflater is cloned onto a Hilt wrapper, and view model factories are routed through Hilt.
 * Injection runs at most once, guarded by the injected flag, and only fetches the component. The
 * Activity overload of onAttach rejects a re-attach to a different activity.
 */
package nl.beltevia.news.authors;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import nl.beltevia.news.base.BaseFragment;

import app.ui.screens.ScreensDetailFragmentInjector;

public abstract class Hilt_AuthorDetailFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
   /**
    * Created lazily by componentManager(). It is volatile so the unlocked first check sees a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Built once by inject() and kept afterwards. Both getContext and the Activity check in
    * onAttach read it.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read when the wrapper is built. When it is true, getContext keeps returning the wrapper after
    * the base context is gone.
    */
   public boolean disableGetContextFix;
   public final Object componentLock;
   /**
    * Shared by both onAttach overloads, so the component is fetched only once.
    */
   public boolean injected;

   public Hilt_AuthorDetailFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void inject() {
      // The guard means the wrapper and the flag come only from the context present at the first
      // call.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null once the base context is gone, unless the fix is disabled; in that case the
      // wrapper from the earlier attach is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.inject();
      return this.contextWrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Allows a first attach, or a re-attach to the activity the wrapper was built from. A
      // different activity throws IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.inject();
      // A single attach can reach both overloads, so this flag turns the second call into a no-op.
      if (!this.injected) {
         this.injected = true;
         ScreensDetailFragmentInjector injector = (ScreensDetailFragmentInjector)this.generatedComponent();
         AuthorDetailFragment fragment = (AuthorDetailFragment)this;
         // nothing to inject; only the component itself is checked for null
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      if (!this.injected) {
         this.injected = true;
         ScreensDetailFragmentInjector injector = (ScreensDetailFragmentInjector)this.generatedComponent();
         AuthorDetailFragment fragment = (AuthorDetailFragment)this;
         // nothing to inject; only the component itself is checked for null
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get a Hilt context wrapper around the base inflater's
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
