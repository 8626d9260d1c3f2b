/*
 * Bundles many unrelated zero-argument callbacks into one Function0. Each instance pairs a target
 * object with a kind code. invoke() casts the target to the type that kind expects and performs
 * one step, such as going back, reloading a view model, clearing bearer tokens or toggling radio
 * state. Because the pairing is fixed at construction and only tested by the casts, a wrong target
 * shows up as a ClassCastException when invoke() runs. Kinds 14 and 16 also store a fresh invoker
 * of their own kind on the view model as its retry action, then start a load in the view model's
 * scope.
 */
package app.fillform;

import app.home.HomeViewModel;


import kotlin.Lazy;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;


import java.util.ArrayList;
import java.util.List;


import nl.beltevia.news.authors.AuthorDetailActivity;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;
import nl.beltevia.news.views.epoxy.models.NewslettersModel;
import nl.beltevia.news.views.epoxy.models.ViewBindingHolder;

import app.analytics.AnalyticsViewModel;
import app.analytics.BaseTrackingViewModel;
import app.analytics.FragmentType;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.coroutines.CoroutineLauncher;







import app.events.PlayerConfigs;


import app.terms.TermsLoadAction;
import app.terms.TermsViewModel;

import epg.load.EpgLoader;
import epg.load.PlaylistViewModel;

import app.di.AppEnvironment;

import api.ApiClient;


import io.ktor.client.plugins.HttpClientPluginKt;

import io.ktor.client.plugins.auth.Auth;
import io.ktor.client.plugins.auth.providers.BearerAuthProvider;


import kotlin.jvm.functions.Function0;

import app.page.PageViewModel2;

import app.onboarding.OnboardingStatus;
import app.onboarding.OnboardingViewModel;

import app.article.ArticleViewModel;

import app.viewcompat.AppConfig;


import components.ComponentBinder;
import components.ComponentModelBuilder;
import components.PreviewModelBuilder;

import feedback.FragmentIntents;

import logging.AppLogger;

import lang2.Intrinsics;

import kotlin.collections.CollectionsKt;

/** Runs one of several small actions, selected by {@code kind}, on the given target. */
public final class ActionInvoker implements Function0 {
   /**
    * Selects the branch that invoke() runs. Values 0 to 28 (but 3 and 8 to 11) have their own cases; any other value
    * falls to the default branch, which casts target to ComponentBinder.
    */
   public final int kind;
   /**
    * The object the chosen branch acts on. Its required type depends on kind; kinds 0, 6 and 23
    * tolerate null.
    */
   public final Object target;

   /**
    * No checks happen here; whether target and kind fit together is only tested by the casts in
    * invoke().
    */
   public ActionInvoker(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Each branch casts target to its own type. Kinds 0, 6, 17, 18, 20 and 25 return a
    * computed value; kind 25 returns a boxed Integer. All other kinds return Unit.INSTANCE.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Stays null unless kind 12 finds that its host is a HomeActivity.
      HomeActivity activity = null;
      // Fallback that the default branch uses when radioState holds no value yet.
      boolean defaultValue = false;
      Object target = this.target;
      switch(this.kind) {
         case 0:
            // Kinds 0 and 6 just hand the target back, acting as a supplier of a fixed object.
            return (Job)target;
         case 1:
            ((HomeFragment)target).getHomeViewModel().start();
            return unit;
         case 2:
            ((HomeViewModel)target).start();
            return unit;
         case 4: {
            FragmentActivity host = ((NewsArticleFragment)target).getActivity();
            // getActivity() is null once the fragment is detached, so the back press is skipped
            // then.
            if (host != null) {
               host.onBackPressed();
            }
            return unit;
         }
         case 5:
            ((OnboardingViewModel)target).topicsLiveData.postValue(OnboardingStatus.CONTENT);
            return unit;
         case 6:
            return (Fragment)target;
         case 7:
            ((PageViewModel2)target).reloadPage();
            return unit;
         case 12: {
            FragmentActivity host = ((SearchFragment)target).getActivity();
            // Only a HomeActivity host switches to tab 0; any other host, or none, leaves the
            // screen unchanged.
            if (host instanceof HomeActivity) {
               activity = (HomeActivity)host;
            }

            if (activity != null) {
               activity.selectTab(0);
            }

            return unit;
         }
         case 13: {
            FragmentActivity host = ((TermsAndConditionsFragment)target).getActivity();
            if (host != null) {
               host.onBackPressed();
            }

            return unit;
         }
         case 14: {
            TermsViewModel viewModel = (TermsViewModel)target;
            // getClass() on a null target throws NullPointerException here, before retryAction is
            // set or any load starts.
            viewModel.getClass();
            // retryAction is replaced with a new invoker of this same kind, so invoking it
            // starts this load again. Kind 16 does the same for the playlist.
            viewModel.retryAction = new ActionInvoker(viewModel, 14);
            // The load runs on the view model's background dispatcher and is tied to the view
            // model's scope.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.background, new TermsLoadAction(viewModel, null), 2);
            return unit;
         }
         case 15: {
            // The car connection changed: the mini player redraws its texts.
            ((MiniPlayerView)target).updateTexts();
            return unit;
         }
         case 16: {
            PlaylistViewModel viewModel = (PlaylistViewModel)target;
            viewModel.getClass();
            viewModel.retryAction = new ActionInvoker(viewModel, 16);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.background, new EpgLoader(viewModel, null), 2);
            return unit;
         }
         case 17:
            return NewslettersModel.openTermsAndConditions((Context)target);
         case 18:
            return ViewBindingHolder.createBinding((ViewBindingHolder)target);
         case 19:
            // services is cast to a list of ApiClient, and every client is visited; a client
            // without an Auth plugin is skipped.
            for (ApiClient apiClient : (List<ApiClient>)((AppEnvironment)target).services) {
               Auth auth = (Auth)HttpClientPluginKt.pluginOrNull(apiClient.getHttpClient(), Auth.Plugin);
               List providers;
               BearerAuthProvider provider;
               if (auth != null && (providers = auth.getProviders()) != null) {
                  Iterable iterable = (Iterable)providers;
                  ArrayList list = new ArrayList<>();
                  for (Object item : iterable) {
                     if (item instanceof BearerAuthProvider) {
                        list.add(item);
                     }
                  }
                  // singleOrNull yields a provider only when exactly one bearer provider is
                  // installed; with none or with two, nothing is cleared for that client.
                  provider = (BearerAuthProvider)CollectionsKt.singleOrNull(list);
               } else {
                  provider = null;
               }

               if (provider != null) {
                  // Clearing drops the provider's cached token, so Ktor has to load tokens again
                  // for that client's next authorised request.
                  provider.clearToken();
               }
            }

            return unit;
         case 20: {
            CoroutineDispatcher provider = ((AppConfig)target).shape;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // Returns a view of the shape dispatcher that runs at most one task at a time, so work
            // sent through it is serialised.
            return provider.limitedParallelism(1, null);
         }
         case 21: {
            ((AuthorDetailActivity)target).finish();
            return unit;
         }
         case 22: {
            FragmentActivity host = ((AuthorOverviewFragment)target).getActivity();
            if (host != null) {
               host.onBackPressed();
            }

            return unit;
         }
         case 23: {
            Function0 callback = (Function0)target;
            // A null callback is allowed: casting null succeeds, and the call is simply skipped.
            if (callback != null) {
               callback.invoke();
            }

            return unit;
         }
         case 24:
            ((AnalyticsViewModel)target).retry();
            return unit;
         case 25:
            // Reads a dimension resource as whole pixels; the int is boxed to Integer for the
            // Object result.
            return ((BaseRenleVikFragment)target).getResources().getDimensionPixelOffset(2131165349);
         case 26: {
            ComponentModelBuilder builder = (ComponentModelBuilder)target;
            Context context = builder.context;
            // Opens the feedback form screen first, then records the menu click on the builder's
            // view model.
            context.startActivity(FragmentIntents.createIntent(context, FragmentType.FeedbackForm, null));
            BaseTrackingViewModel.trackMenuClick$default(builder.viewModel, "App ons", "contact_banner", null, null, null, 28);
            return unit;
         }
         case 27:
            // getValue() creates the lazy view model on first use; later calls reuse the same
            // instance.
            BaseTrackingViewModel.trackMenuClick$default((BaseTrackingViewModel)((Lazy)target).getValue(), "article_click", "date_list", null, null, null, 28);
            return unit;
         case 28: {
            // When findActivity yields null, nothing is finished.
            Activity hostActivity = PlayerConfigs.findActivity(((PreviewModelBuilder)target).context);
            if (hostActivity != null) {
               hostActivity.finish();
            }

            return unit;
         }
         default: {
            // Any kind without its own case lands here, so the target must be a ComponentBinder.
            BaseTrackingViewModel viewModel = ((ComponentBinder)target).viewModel;
            if (viewModel instanceof ArticleViewModel) {
               ArticleViewModel articleViewModel = (ArticleViewModel)viewModel;
               MutableLiveData radioState = articleViewModel.radioState;
               Boolean visible = (Boolean)radioState.getValue();
               // Toggles the flag and counts a missing value as false: the first call sets true,
               // the next sets false.
               radioState.setValue(!(visible != null ? visible.booleanValue() : defaultValue));
               MutableLiveData playerState = articleViewModel.playerState;
               // Reposting the current player state makes its observers run again after the
               // toggle.
               playerState.postValue(playerState.getValue());
            } else {
               // Any other view model only gets an error logged; no radio state changes.
               AppLogger.INSTANCE.error("Radio detail is only supposed to work in an article page!");
            }

            return unit;
         }
      }
   }
}
