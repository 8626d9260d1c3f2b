package app.fillform;

import app.home.ActionDispatcher;
import app.home.HomeViewModel;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import kotlin.Unit;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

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

import fragment.AccountInfoState;
import fragment.FragmentRef;

import coroutines.Dispatcher;
import kotlinx.coroutines.Dispatchers;
import coroutines.FlowKt;

import activity.HostActivity;

import app.animation.AnimatorHolder;

import tasks.CoroutineJob;

import polymorphic.PolymorphicBuilder;

import reflect.ModuleProvider;
import kotlinx.serialization.modules.SerializersModule;

import descriptors.ClassSerialKind;
import descriptors.PluginSerialDescriptor;
import descriptors.SerialDescriptorBase;
import descriptors.UnitKind;

import common.SharedUtils;

import app.component.parser.ComponentSerializer;

import app.terms.TermsLoadAction;
import app.terms.TermsViewModel;

import epg.load.EpgLoader;
import epg.load.PlaylistViewModel;

import app.di.AppEnvironment;

import api.ApiClient;

import client.ScopedChannel;

import io.ktor.client.plugins.HttpClientPluginKt;

import io.ktor.client.plugins.auth.Auth;

import auth.AuthProvider;

import kotlin.jvm.functions.Function0;

import app.page.PageViewModel2;

import app.onboarding.OnboardingStatus;
import app.onboarding.OnboardingViewModel;

import app.article.ArticleViewModel;

import app.viewcompat.AppConfig;

import flow.ViewModelProvider;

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
    * Selects the branch that invoke() runs. Values 0 to 28 have their own cases; any other value
    * falls to the default branch, which casts target to ComponentBinder.
    */
   public final int kind;
   public final Object target;

   /**
    * Target comes first and kind second. The target must have the type that the chosen kind casts
    * it to, or invoke() throws ClassCastException.
    */
   public ActionInvoker(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Each branch casts target to its own type. Kinds 0, 3, 6, 8 to 11, 17, 18, 20 and 25 return a
    * computed value; kind 25 returns a boxed Integer. All other kinds return Unit.INSTANCE.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      HomeActivity activity = null;
      boolean defaultValue = false;
      Object target = this.target;
      switch(this.kind) {
         case 0:
            // Kinds 0 and 6 return the target itself, so a target of the wrong type fails here
            // rather than in the caller.
            return (CoroutineJob)target;
         case 1:
            ((HomeFragment)target).getViewModel().start();
            return unit;
         case 2:
            ((HomeViewModel)target).start();
            return unit;
         case 3: {
            AnimatorHolder holder = (AnimatorHolder)target;
            return ObjectAnimator.ofPropertyValuesHolder(holder.binding.image, holder.first, holder.second);
         }
         case 4: {
            // The fragment may have no host activity; in that case nothing happens. Kinds 13 and
            // 22 follow the same rule.
            HostActivity host = ((NewsArticleFragment)target).getActivity();
            if (host != null) {
               host.onBackPressed();
            }
            return unit;
         }
         case 5:
            ((OnboardingViewModel)target).topicsLiveData.postValue(OnboardingStatus.CONTENT);
            return unit;
         case 6:
            return (FragmentRef)target;
         case 7:
            ((PageViewModel2)target).reloadPage();
            return unit;
         case 8: {
            PolymorphicBuilder builder = (PolymorphicBuilder)target;
            Intrinsics.checkNotNullParameter(builder, "this$0");
            // A null builder throws in checkNotNullParameter before any descriptor is built. The
            // result wraps an OPEN descriptor with no type-parameter descriptors.
            PluginSerialDescriptor descriptor = SharedUtils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", ClassSerialKind.OPEN, new SerialDescriptor[0], new ActionDispatcher(builder, 11));
            SerializersModule baseClass = builder.baseClass;
            Intrinsics.checkNotNullParameter(baseClass, "context");
            return new SerialDescriptorBase(descriptor, baseClass);
         }
         case 9:
            // Only the first list element is used. An empty list throws IndexOutOfBoundsException.
            return ((ModuleProvider)((ArrayList)target).get(0)).provide();
         case 10: {
            PluginSerialDescriptor descriptor = (PluginSerialDescriptor)target;
            Intrinsics.checkNotNullParameter(descriptor, "this$0");
            // The hash is computed from the descriptor together with its typeParams.
            return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.typeParams);
         }
         case 11: {
            ComponentSerializer serializer = (ComponentSerializer)target;
            Intrinsics.checkNotNullParameter(serializer, "this$0");
            return SharedUtils.buildSerialDescriptor("kotlin.Unit", UnitKind.OBJECT, new SerialDescriptor[0], new ActionDispatcher(serializer, 15));
         }
         case 12: {
            AccountInfoState host = ((SearchFragment)target).getActivity();
            // Only a HomeActivity host switches to tab 0. Any other host, or none, leaves this
            // kind a no-op.
            if (host instanceof HomeActivity) {
               activity = (HomeActivity)host;
            }

            if (activity != null) {
               activity.selectTab(0);
            }

            return unit;
         }
         case 13: {
            HostActivity host = ((TermsAndConditionsFragment)target).getActivity();
            if (host != null) {
               host.onBackPressed();
            }

            return unit;
         }
         case 14: {
            TermsViewModel viewModel = (TermsViewModel)target;
            viewModel.getClass();
            // callback is replaced with a new invoker of this same kind, so invoking callback
            // starts this load again. Kind 16 does the same for the playlist.
            viewModel.callback = new ActionInvoker(viewModel, 14);
            // The load runs on the IO dispatcher inside the view model scope, so clearing the view
            // model cancels it.
            FlowKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.ioDispatcher, new TermsLoadAction(viewModel, null), 2);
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
            viewModel.callback = new ActionInvoker(viewModel, 16);
            FlowKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.ioDispatcher, new EpgLoader(viewModel, null), 2);
            return unit;
         }
         case 17:
            return NewslettersModel.openTermsAndConditions((Context)target);
         case 18:
            return ViewBindingHolder.createBinding((ViewBindingHolder)target);
         case 19:
            // Token clearing runs for every service. A client is skipped when it has no Auth
            // plugin, when the plugin's providers list is null, or when singleOrNull over the
            // AuthProvider entries yields null.
            for (ApiClient apiClient : (List<ApiClient>)((AppEnvironment)target).services) {
               Auth auth = (Auth)HttpClientPluginKt.pluginOrNull((ScopedChannel)apiClient.httpClient.getValue(), Auth.Plugin);
               List providers;
               AuthProvider provider;
               if (auth != null && (providers = auth.providers) != null) {
                  Iterable iterable = (Iterable)providers;
                  ArrayList list = new ArrayList<>();
                  for (Object item : iterable) {
                     if (item instanceof AuthProvider) {
                        list.add(item);
                     }
                  }
                  provider = (AuthProvider)CollectionsKt.singleOrNull(list);
               } else {
                  provider = null;
               }

               if (provider != null) {
                  provider.tokens.clearToken();
               }
            }

            return unit;
         case 20: {
            ViewModelProvider provider = ((AppConfig)target).shape;
            Dispatcher dispatcher = Dispatchers.IO;
            return provider.fetch(1, null);
         }
         case 21: {
            int initialValue = AuthorDetailActivity.INITIAL_VALUE;
            ((AuthorDetailActivity)target).finish();
            return unit;
         }
         case 22: {
            HostActivity host = ((AuthorOverviewFragment)target).getActivity();
            if (host != null) {
               host.onBackPressed();
            }

            return unit;
         }
         case 23: {
            Function0 callback = (Function0)target;
            // A null target passes the cast, so a null callback makes this kind a no-op.
            if (callback != null) {
               callback.invoke();
            }

            return unit;
         }
         case 24:
            ((AnalyticsViewModel)target).retry();
            return unit;
         case 25:
            return ((BaseRenleVikFragment)target).getResources().getDimensionPixelOffset(2131165349);
         case 26: {
            ComponentModelBuilder builder = (ComponentModelBuilder)target;
            Context context = builder.context;
            int initialValue = FragmentWrapperActivity.INITIAL_VALUE;
            // The feedback form is started before the menu click is tracked. If startActivity
            // throws, nothing is tracked.
            context.startActivity(FragmentIntents.createIntent(context, FragmentType.FeedbackForm, null));
            BaseTrackingViewModel.trackMenuClick$default(builder.viewModel, "App ons", "contact_banner", null, null, null, 28);
            return unit;
         }
         case 27:
            // The holder's value must be a BaseTrackingViewModel or the cast throws.
            BaseTrackingViewModel.trackMenuClick$default((BaseTrackingViewModel)((ValueHolder)target).value, "article_click", "date_list", null, null, null, 28);
            return unit;
         case 28: {
            Activity hostActivity = SharedUtils.findActivity(((PreviewModelBuilder)target).context);
            // Nothing is finished when no activity is found for the builder's context.
            if (hostActivity != null) {
               hostActivity.finish();
            }

            return unit;
         }
         default: {
            // Only article pages support this toggle; any other view model just logs an error.
            BaseTrackingViewModel viewModel = ((ComponentBinder)target).viewModel;
            if (viewModel instanceof ArticleViewModel) {
               ArticleViewModel articleViewModel = (ArticleViewModel)viewModel;
               MutableLiveData radioState = articleViewModel.radioState;
               Boolean visible = (Boolean)radioState.getValue();
               // A null radio state counts as false, so the first toggle sets it to true. setValue
               // requires the main thread.
               radioState.setValue(!(visible != null ? visible.booleanValue() : defaultValue));
               MutableLiveData playerState = articleViewModel.playerState;
               // Reposts the unchanged player state so its observers are notified again after the
               // radio toggle.
               playerState.postValue(playerState.getValue());
            } else {
               AppLogger.INSTANCE.error("Radio detail is only supposed to work in an article page!");
            }

            return unit;
         }
      }
   }
}
