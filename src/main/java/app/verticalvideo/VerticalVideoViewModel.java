/*
 * A ViewModel for the vertical video screen that inherits everything from RadioViewModel and adds
 * only a reference to the analytics tracker. The constructor passes all twenty-two dependencies to
 * the base class unchanged and in the same order, then null-checks most of them and stores the
 * tracker. The page listener later reads trackingRepository to build and send swipe navigation
 * events.
 */
package app.verticalvideo;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;

import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;

import app.npo.session.AuthService;

import android.content.Context;

import app.radio.RadioViewModel;

import audio.carplayer.PlayerConnection;

import app.viewcompat.AppConfig;

import app.api.MoreComponentsLoader;
import app.api.PageService;

import app.debug.DebugSettingsStore;

import lang2.Intrinsics;

public final class VerticalVideoViewModel extends RadioViewModel {
   /**
    * Kept in its own field so code outside the base class, such as the vertical video page
    * listener, can get base and page properties and the event sender.
    */
   public final AnalyticsTracker trackingRepository;

   /**
    * Several parameter names differ from their types, so arguments to the base call line up by
    * position, not by name; reordering either list would hand the base class the wrong dependency.
    */
   public VerticalVideoViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, Context application, PlayerConnection playerConnection, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, DebugSettingsStore debugSettingsRepository) {
      super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, application, playerConnection, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
      // These checks run after the base constructor, so a null dependency fails here with an
      // error naming the parameter.
      Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
      // Twenty parameters are checked, trackingRepository first, so that name is reported when
      // several are null. application and playerConnection are passed on without a check here, so
      // a null for either is not caught by this constructor.
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
      Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
      Intrinsics.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
      Intrinsics.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
      Intrinsics.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
      Intrinsics.checkNotNullParameter(pollRepository, "pollRepository");
      Intrinsics.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
      Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
      Intrinsics.checkNotNullParameter(configRepository, "configRepository");
      Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
      Intrinsics.checkNotNullParameter(pageApi, "pageApi");
      Intrinsics.checkNotNullParameter(loadMoreApi, "loadMoreApi");
      Intrinsics.checkNotNullParameter(testHelperRepository, "testHelperRepository");
      Intrinsics.checkNotNullParameter(personalizationRepository, "personalizationRepository");
      Intrinsics.checkNotNullParameter(newsletterRepository, "newsletterRepository");
      Intrinsics.checkNotNullParameter(lumiqRepository, "lumiqRepository");
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      Intrinsics.checkNotNullParameter(urlRepository, "urlRepository");
      // Assigned only after all checks have passed, so the field is set only when the constructor
      // completes.
      this.trackingRepository = trackingRepository;
   }
}
