/*
 * Hosts the author detail screen. It reads the author id from the launching intent and finishes at
 * once if the id is missing or blank. Otherwise it observes the view model's UI state, asks the
 * view model to load that author and adds an AuthorDetailFragment to the layout. Hilt reaches the
 * activity through a lazily built component manager: its saved-state holders are set up in
 * onCreate and cleared in onDestroy.
 */
package nl.beltevia.news.authors;

import app.fillform.ActionInvoker;

import app.home.ActivityInjector;
import app.home.ObserverAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.databinding.ActivityAuthorDetailBinding;
import nl.beltevia.news.page.PageErrorView;

import app.ui.screens.AuthorDetailCallback;
import app.ui.screens.AuthorDetailProvider;
import app.ui.screens.ClickHandler;
import app.ui.screens.TextSubmitterAlt;

import app.analytics.BaseActivity;

import androidx.viewbinding.ViewBinding;

import logging.AppLogger;

import kotlin.text.StringsKt;

public final class AuthorDetailActivity extends BaseActivity<ActivityAuthorDetailBinding> implements GeneratedComponentManagerHolder {
   public static final int $stable = 0;
   /**
    * Set on first use by componentManager(). It is volatile so the unlocked check sees a fully
    * built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;
   public SavedStateHandleHolder savedStateHolder;
   public final ViewModelLazy viewModelLazy;

   public AuthorDetailActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // The framework calls this listener once a context is available, which is before onCreate
      // runs.
      this.addOnContextAvailableListener(new ActivityInjector(this, 9));
      AuthorDetailProvider factoryProducer = new AuthorDetailProvider(this, 0);
      // Nothing is built here. On the first getValue(), ViewModelLazy takes the store from
      // provider 1, the factory from provider 0 and the extras from provider 2.
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TextSubmitterAlt.class), new AuthorDetailProvider(this, 1), factoryProducer, new AuthorDetailProvider(this, 2));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the outer read skips the lock once the manager exists, and the
      // inner check stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity)this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final ActivityAuthorDetailBinding createBinding() {
      ActivityAuthorDetailBinding binding = ActivityAuthorDetailBinding.inflate(this.getLayoutInflater());
      return binding;
   }

   @Override
   public final FrameLayout getContentContainer() {
      return null;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that Hilt can supply view models it knows, while others fall
      // back to the default.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The base onCreate runs first. Saved-state holders are set up only when the application holds
    * a generated Hilt component.
    */
   public final void injectOnCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.componentManager().initSavedStateHandleHolders();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.injectOnCreate(savedInstanceState);
      // The layout depends on a boolean resource. When it is false, the content is drawn edge to
      // edge and the toolbar is hidden; when it is true, the toolbar becomes the support action
      // bar.
      if (!this.getResources().getBoolean(2131034121)) {
         Window window = this.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
               Window currentWindow = this.getWindow();
               // keep the current flags and lay the content out behind the status bar
               decorView.setSystemUiVisibility(currentWindow.getDecorView().getSystemUiVisibility() | 0x500);
            }
         }

         View toolbar = ((ActivityAuthorDetailBinding)this.getBinding()).toolbar;
         // 8 is View.GONE, so the hidden toolbar takes no layout space.
         toolbar.setVisibility(8);
      } else {
         this.setSupportActionBar(((ActivityAuthorDetailBinding)this.getBinding()).toolbar);
         ActionBar actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.show();
         }

         ((ActivityAuthorDetailBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
      }

      // A null or blank id falls through to the warning and finish() below, with nothing loaded or
      // added.
      String authorId = this.getIntent().getStringExtra("AUTHOR_ID_KEY");
      if (authorId != null && !StringsKt.isBlank(authorId)) {
         PageErrorView errorView = ((ActivityAuthorDetailBinding)this.getBinding()).errorView;
         String message = this.getString(2132017312);
         errorView.setAction(message, new ActionInvoker(this, 21));
         ViewModelLazy viewModelLazy = this.viewModelLazy;
         LiveData uiState = ((TextSubmitterAlt)viewModelLazy.getValue()).getUiState();
         AuthorDetailCallback action = new AuthorDetailCallback(this, 0);
         // The activity is the lifecycle owner here, so state updates stop once it is destroyed.
         uiState.observe(this, new ObserverAdapter(12, action));
         ((TextSubmitterAlt)viewModelLazy.getValue()).loadAuthor(authorId);
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         // The fragment is tagged with its simple class name, "AuthorDetailFragment".
         transaction.add(2131427865, new AuthorDetailFragment(), Reflection.getOrCreateKotlinClass(AuthorDetailFragment.class).getSimpleName());
         transaction.commit();
         return;
      }
      AppLogger.Companion.warn("Invalid author id");
      this.finish();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.getApplication() instanceof GeneratedComponentManager) {
         // Uses the same application check as injectOnCreate, so holders are cleared only where
         // they were set up.
         this.componentManager().clearSavedStateHandleHolders();
      }
   }

   @Override
   public final void finish() {
      super.finish();
      // Runs after super.finish(), so every path that finishes, including an invalid id, uses the
      // same exit transition.
      this.overridePendingTransition(2130772018, 2130772020);
   }
}
