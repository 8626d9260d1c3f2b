/*
 * Drives the home screen on top of RadioViewModel. The constructor sets the tracking language and
 * starts a StartupTask coroutine. handleLink turns internal links into navigation events, and the
 * radio methods keep the toolbar's channel list and the picked channel. Navigation events are
 * written to uiStateFlow, and _uiState exposes that same stream wrapped by
 * ActionDispatcher.toSingleLiveEvent. pathsMatch decides which link leads to which destination.
 */
package app.home;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.InAppReviewRepository;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;
import analytics.TooltipsRepository;

import app.radio.RadioViewModel;

import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.npo.session.AuthService;
import app.util2.AppUtils;
import app.home.ActionDispatcher;
import app.viewcompat.AppConfig;
import app.viewcompat.SingleLiveEvent;

import audio.carplayer.PlayerConnection;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.ktor.http.URLUtilsKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import logging.AppLogger;

import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.SettingsChannel;

public final class HomeViewModel2 extends RadioViewModel {
   public final Context context;
   public final SettingsRepository configRepository;
   public final InAppReviewRepository inAppReviewRepository;
   public final TooltipsRepository tooltipsRepository;
   /**
    * Written only through setValue in handleLink, so those writes must happen on the main thread,
    * as MutableLiveData requires.
    */
   public final MutableLiveData uiStateFlow;
   /**
    * Built from uiStateFlow in the constructor, so it has to be assigned after that field.
    */
   public final SingleLiveEvent _uiState;
   /**
    * Whether HomeActivity posts the delayed tooltip prompt a second after start; the prompt itself
    * checks whether login is enabled before it shows.
    */
   public final boolean showDelayedPrompt = true;
   /** The live radio channels of the toolbar's picker (ClickDispatcher kind 11); null while none are known. */
   public List<SettingsChannel> channels;
   /** The channel last picked in the toolbar's picker. */
   public SettingsChannel selectedChannel;
   /** Whether the home page is loading; FrontPageFragment shows the empty layout while it is. */
   public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);

   public HomeViewModel2(Context context, AnalyticsTracker trackingRepository, TestHelperRepository testHelperRepository, UserPreferences settingsRepository, DebugSettingsStore debugSettingsRepository, CookieWallManager cookieWallRepository, LiveProgramCacheRepository liveProgramCacheRepository, ArticleHistory articleHistoryRepository, PollRepository pollRepository, FavoritePhotoRepository photoAlbumRepository, SettingsRepository configRepository, LanguageManager languageRepository, AppConfig dispatcherProvider, PageService pageApi, MoreComponentsLoader loadMoreApi, TopicSubscriptionManager notificationsRepository, PlayerConnection playerConnection, PersonalisationManager personalizationRepository, NewsletterRepository newsletterRepository, InAppReviewRepository inAppReviewRepository, PostsRepository lumiqRepository, AuthService authRepository, WebPageConfig urlRepository, TooltipsRepository tooltipsRepository) {
      super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, context, playerConnection, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
      this.context = context;
      this.configRepository = configRepository;
      this.inAppReviewRepository = inAppReviewRepository;
      this.tooltipsRepository = tooltipsRepository;
      this.uiStateFlow = new MutableLiveData();
      this._uiState = ActionDispatcher.toSingleLiveEvent(this.uiStateFlow);
      // A null selected language counts as nl. Only nl and fy are accepted; any other code throws
      // RuntimeException from the constructor, and the view model is not created.
      String language = languageRepository.getSelectedLanguage();
      if (language == null) {
         language = "nl";
      }

      String languageName;
      if (language.equals("nl")) {
         languageName = "nederlands";
      } else {
         if (!language.equals("fy")) {
            throw new RuntimeException("Unexpected language: ".concat(language));
         }
         languageName = "fries";
      }

      this.tracking.language = languageName;
      // StartupTask runs in the view model scope on the dispatcher provider's shape dispatcher, so
      // it is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcherProvider.shape, CoroutineStart.DEFAULT, new StartupTask(notificationsRepository, authRepository, this, null));
   }

   /** The radio channels behind the toolbar's radio button; HomeFragment shows it only when there are some. */
   public final List<SettingsChannel> getRadioItems() {
      // The settings' channels that have an audio stream, kept for the picker.
      List<SettingsChannel> all = configRepository.getSettings().channels;
      // Null settings channels give null rather than an empty list. If three channels are known
      // and one lacks an audioUrl, two are kept and cached in channels.
      this.channels = all == null ? null : all.stream().filter(channel -> channel.audioUrl != null).collect(java.util.stream.Collectors.toList());
      return this.channels;
   }

   /** A channel picked in the toolbar: remembered, and its live stream played. */
   public final void selectChannel(SettingsChannel channel) {
      this.selectedChannel = channel;
      // Passes the channel's livestreamId, audioUrl, title, alias and imageUrl to startStream;
      // every other argument is null or 0.
      startStream(this, channel.livestreamId, channel.audioUrl, channel.title, channel.alias, null, channel.imageUrl, null, null, null, null, 0);
   }

   /** On every resume of the home screen: the settings are read again. */
   public final void reload() {
      refreshState();
   }

   // Compares the non-empty path segments of both paths, ignoring case.
   public static boolean pathsMatch(String pathA, String pathB) {
      // A null first path never matches. handleLink can pass a null url, so such a link falls
      // through every check and ends with false.
      if (pathA != null) {
         // Both paths go through the same steps. Each is split into segments by ktor's URLBuilder,
         // empty segments are dropped, and the rest are lower-cased with Locale.ROOT so the result
         // does not depend on the device locale. Segments ["", "Home", ""] therefore reduce to
         // ["home"].
         ArrayList allA = new ArrayList<>(URLUtilsKt.URLBuilder(pathA).getPathSegments());
         ArrayList nonEmptyA = new ArrayList<>();
         for (Object segment : allA) {
            if (((String) segment).length() > 0) {
               nonEmptyA.add(segment);
            }
         }
         ArrayList lowerA = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyA, 10));
         for (String segment : (ArrayList<String>) nonEmptyA) {
            lowerA.add(segment.toLowerCase(Locale.ROOT));
         }
         ArrayList allB = new ArrayList<>(URLUtilsKt.URLBuilder(pathB).getPathSegments());
         ArrayList nonEmptyB = new ArrayList<>();
         for (Object segment : allB) {
            if (((String) segment).length() > 0) {
               nonEmptyB.add(segment);
            }
         }
         ArrayList lowerB = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyB, 10));
         for (String segment : (ArrayList<String>) nonEmptyB) {
            lowerB.add(segment.toLowerCase(Locale.ROOT));
         }
         // List equality also compares order and count, so segments [home, extra] do not equal
         // [home].
         return lowerA.equals(lowerB);
      }
      return false;
   }

   /**
    * Returns false for external page links and for internal paths without a known destination.
    * Returns true once it has emitted a navigation event.
    */
   @Override
   public final boolean handleLink(HALLink link) {
      String query = null;
      Href page = link.page;
      String url;
      if (page != null) {
         url = page.href;
      } else {
         url = null;
      }

      // A link without a page href skips this internal check, but it then matches no path below
      // and also ends with false.
      if (url != null && !AppUtils.isInternalLink(new Href(url), this.context)) {
         return false;
      }

      MutableLiveData events = this.uiStateFlow;
      // Checks run in a fixed order, and the first matching path emits one event and returns true.
      if (pathsMatch(url, "home")) {
         events.setValue(new NavigateToBottomTab(2131428303, null));
         return true;
      }
      if (pathsMatch(url, "radio")) {
         // radio and tv lead to the same destination id and differ only in the start_on_tv flag of
         // the bundle.
         Bundle bundle = new Bundle();
         bundle.putBoolean("start_on_tv", false);
         events.setValue(new NavigateToBottomTab(2131428304, bundle));
         return true;
      }
      if (pathsMatch(url, "tv")) {
         Bundle bundle = new Bundle();
         bundle.putBoolean("start_on_tv", true);
         events.setValue(new NavigateToBottomTab(2131428304, bundle));
         return true;
      }
      if (pathsMatch(url, "latest")) {
         events.setValue(new NavigateToBottomTab(2131428301, null));
         return true;
      }
      if (pathsMatch(url, "contact")) {
         // The contact path emits the NativePlayer singleton as its event.
         events.setValue(NativePlayer.INSTANCE);
         return true;
      }
      if (pathsMatch(url, "algemene-voorwaarden")) {
         events.setValue(NavigateToTerms.INSTANCE);
         return true;
      }
      if (pathsMatch(url, "searchresults")) {
         // A parse failure is logged and OpenSearch is still emitted with a null query; a URL
         // without a search parameter also gives null.
         try {
            query = Uri.parse(url).getQueryParameter("search");
         } catch (Exception e) {
            AppLogger.tree.error(e, "Could not parse search URL!");
         }

         events.setValue(new OpenSearch(query));
         return true;
      }
      return false;
   }
}
