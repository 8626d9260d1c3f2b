/*
 * Holds the repositories that a feed screen and its component lists use, the state they read, and
 * the LiveData streams that carry events and page results to the fragment. Each load stores a
 * retryAction before it starts, so refresh, refreshContent and loadPage can repeat the latest one;
 * refresh reposts the settings first. loadHref fetches a page on the io dispatcher and posts
 * Success or Failure to controllerUpdates. Dialog choices either save a decision through the
 * preferences or send an event on uiEvents. Consent and read checks are answered on each call.
 */
package app.analytics;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import android.net.Uri;
import api.ResponseWrapper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.content2.ColorMode;
import app.content2.ConsentChoice;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.npo.session.AuthService;
import app.viewcompat.AppConfig;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.DialogToggleNOSNews;
import nl.beltevia.news.models.DialogToggleNotifications;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.PhotoAlbumPhoto;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.models.VideoAssetRatingProperties;

/**
 * The feed view model holds the repositories of a feed screen, the state its component lists read
 * (settings, read articles, consent, positions) and the events it sends to its fragment.
 * BaseTrackingViewModel adds the tracking events on top of it.
 */
public class FeedViewModel extends ViewModel {

  public final SettingsRepository settingsRepository;
  public final UserPreferences preferences;
  public final TopicSubscriptionManager notifications;
  public final DebugSettingsStore debugSettingsRepository;
  public final CookieWallManager cookieWall;
  public final LiveProgramCacheRepository liveProgramCacheRepository;
  public final LanguageManager languageRepository;
  public final ArticleHistory articleHistoryRepository;
  public final PollRepository pollRepository;
  public final FavoritePhotoRepository photoRepository;
  public final AnalyticsTracker analyticsTracker;
  public final AppConfig dispatchers;
  public final PageService pageApi;
  public final MoreComponentsLoader loadMoreApi;
  public final NewsletterRepository newsletterRepository;
  public final PostsRepository lumiqRepository;
  public final AuthService authRepository;
  public final WebPageConfig urlRepository;
  public final PersonalisationManager personalizationRepository;

  /** The settings as loaded when the screen was built; the component lists read them. */
  public final MutableLiveData<Settings> settings;
  public final ColorMode colorMode;
  public final boolean recommendationsEnabled;
  /** Events for the fragment (errors to show, scrolls, opening the notification settings). */
  /** What web pages get appended to the WebView's user agent: the app and its version. */
  public String userAgent = "NewsApp-Android/15.4.1";
  /**
   * Written with setValue, which must happen on the main thread; fragmentEvents is this same
   * object, exposed as plain LiveData to the fragment.
   */
  public final MutableLiveData<UiEvent> uiEvents = new MutableLiveData<>();
  public final LiveData<UiEvent> fragmentEvents = uiEvents;
  public final MutableLiveData<Object> controllerEvents = new MutableLiveData<>();
  public final MutableLiveData<Object> controllerUpdates = new MutableLiveData<>();
  /** Scroll positions of horizontal lists and selected seasons, by component id. */
  public final LinkedHashMap<String, Object> lastPositions = new LinkedHashMap<>();
  public final LinkedHashMap<String, Object> lastTabPositions = new LinkedHashMap<>();
  public final LinkedHashMap<String, Object> seasonPositions = new LinkedHashMap<>();
  /** The index chosen in each dropdown of the page (weather region, newsletter), by dropdown id: kept with
   *  the list positions, where the component builders read it. */
  @SuppressWarnings("unchecked")
  public final Map<String, Integer> dropdownSelections = (Map<String, Integer>) (Map<String, ?>) lastPositions;
  /** Running clip loads of the players, by clip source id. */
  public final LinkedHashMap<String, Object> clipJobs = new LinkedHashMap<>();
  /** Repeats the last load; set by each load. */
  public Function0 retryAction;
  public boolean shouldTrackPageView = true;

  /**
   * Parameter names don't match the fields: the UserPreferences parameter settingsRepository
   * becomes preferences, and configRepository becomes settingsRepository.
   */
  public FeedViewModel(
      UserPreferences settingsRepository,
      TopicSubscriptionManager notificationsRepository,
      DebugSettingsStore debugSettingsRepository,
      CookieWallManager cookieWallRepository,
      LiveProgramCacheRepository liveProgramCacheRepository,
      LanguageManager languageRepository,
      ArticleHistory articleHistoryRepository,
      PollRepository pollRepository,
      FavoritePhotoRepository photoAlbumRepository,
      SettingsRepository configRepository,
      AnalyticsTracker trackingRepository,
      AppConfig dispatcherProvider,
      PageService pageApi,
      MoreComponentsLoader loadMoreApi,
      NewsletterRepository newsletterRepository,
      PostsRepository lumiqRepository,
      AuthService authRepository,
      WebPageConfig urlRepository,
      PersonalisationManager personalizationRepository) {
    this.preferences = settingsRepository;
    this.notifications = notificationsRepository;
    this.debugSettingsRepository = debugSettingsRepository;
    this.cookieWall = cookieWallRepository;
    this.liveProgramCacheRepository = liveProgramCacheRepository;
    this.languageRepository = languageRepository;
    this.articleHistoryRepository = articleHistoryRepository;
    this.pollRepository = pollRepository;
    this.photoRepository = photoAlbumRepository;
    this.settingsRepository = configRepository;
    this.analyticsTracker = trackingRepository;
    this.dispatchers = dispatcherProvider;
    this.pageApi = pageApi;
    this.loadMoreApi = loadMoreApi;
    this.newsletterRepository = newsletterRepository;
    this.lumiqRepository = lumiqRepository;
    this.authRepository = authRepository;
    this.urlRepository = urlRepository;
    this.personalizationRepository = personalizationRepository;
    // The settings are read once, synchronously, when the view model is built; refreshState posts
    // a fresh read later.
    this.settings = new MutableLiveData<>(configRepository.getSettings());
    // The color mode comes from the UserPreferences parameter and stays fixed for this view
    // model's life.
    this.colorMode = settingsRepository.getColorMode();
    // Read once, like the debug flags: a consent change applies to screens built afterwards.
    this.recommendationsEnabled = Boolean.TRUE.equals(settingsRepository.preferences.getBoolean("has_recommendations_consent"));
  }

  /**
   * The debug flag disable_consent_checks is read on every call, so flipping it applies at once.
   */
  public final boolean isConsented(int consentId) {
    // When the debug flag is set, every consent id passes, including ones the cookie wall would
    // refuse; it defaults to false.
    if (debugSettingsRepository.getPreferences().getBoolean("disable_consent_checks", false)) {
      return true;
    }
    return cookieWall.hasConsentForVendor(consentId);
  }

  public final boolean hasVendorConsent(Integer vendorId) {
    // The Integer is unboxed for isConsented, so a null id throws NullPointerException before any
    // check runs.
    return isConsented(vendorId);
  }

  public final boolean checkConsent(Integer consentId) {
    return isConsented(consentId);
  }

  /** An article counts as read when the id in its page link is in the article history. */
  public final boolean isRead(BaseNewsAsset asset) {
    // An asset without a page link counts as unread.
    Href page = asset.getLinks().page;
    String id = page == null ? null : ArticleHistory.extractArticleId(page.href);
    return id != null && articleHistoryRepository.historyIds.contains(id);
  }

  public final boolean isAssetRead(BaseNewsAsset asset) {
    return isRead(asset);
  }

  /** The album id is the path segment after "photo-album" in the photo's vote URL. */
  public final String getAlbumId(PhotoAlbumPhoto photo) {
    if (photo.voteUrl == null) {
      return null;
    }
    // For a vote URL whose path is /api/photo-album/42/vote, the segments are api, photo-album, 42
    // and vote, so index is 1 and the result is 42; a URL ending in photo-album gives null.
    List<String> segments = Uri.parse(photo.voteUrl).getPathSegments();
    int index = segments.indexOf("photo-album");
    return index >= 0 && index + 1 < segments.size() ? segments.get(index + 1) : null;
  }

  /** The referrer of a page opened from a component of this screen: the screen's title. */
  public final String getSourceName(ContentItem2 component) {
    // The component is not read, so every component of the screen gets the same referrer, which is
    // null unless getPageTitle is overridden.
    return getPageTitle();
  }

  public String getPageTitle() {
    return null;
  }

  /** The base handles no link and returns false, so the caller opens it. */
  public boolean handleLink(HALLink link) {
    return false;
  }

  /** Called when the screen is shown again. */
  public void onVisible() {
    // Only the settings are reposted; the content is not reloaded.
    refreshState();
  }

  /** Reloads what the screen shows; the base repeats the last load. */
  public void refresh() {
    refreshState();
    // Settings are posted before the load repeats; before any load has run, only the settings
    // refresh.
    refreshContent();
  }

  public void refreshContent() {
    Function0 retry = retryAction;
    // retryAction stays null until a load such as loadHref sets it.
    if (retry != null) {
      retry.invoke();
    }
  }

  public final void loadPage() {
    // This repeats the last load without reposting the settings.
    refreshContent();
  }

  /** Drops the positions kept for the lists that a reload rebuilds. */
  public void resetState() {
    lastPositions.clear();
    lastTabPositions.clear();
    seasonPositions.clear();
  }

  /** Reads the settings again, so the lists show the current ones; posted, as the article's reload runs it on a background thread. */
  public void refreshState() {
    // postValue delivers on the main thread, and of several posts made before it runs, observers
    // see only the last.
    settings.postValue(settingsRepository.getSettings());
  }

  /** Saves the choice made in a NOS news dialog; Allow reloads the screen. */
  public final void trackNosNewsDialogClick(ConsentChoice choice, DialogToggleNOSNews dialog) {
    preferences.saveNosDecision(choice, dialog);
    // Other choices are only saved, with no reload.
    if (choice == ConsentChoice.Allow) {
      refresh();
    }
  }

  /**
   * Allow opens the notification settings for the dialog and saves nothing yet; any other choice
   * is saved directly.
   */
  public final void trackNotificationsDialogClick(ConsentChoice choice, DialogToggleNotifications dialog) {
    if (choice == ConsentChoice.Allow) {
      // The notification decision is not stored on this path.
      uiEvents.setValue(new OpenNotificationSettings(dialog));
    } else {
      preferences.saveNotificationDecision(choice, dialog);
    }
  }

  /** Sends the rating for the part of the video that was watched. */
  public final void rateAsset(VideoAssetRatingProperties rating, int currentTime, int duration) {
    // The rating is sent on the io dispatcher in the view model's scope, so clearing the view
    // model cancels an unfinished send; the caller does not wait and gets no result.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchers.io, CoroutineStart.DEFAULT,
        (scope, continuation) -> personalizationRepository.sendVideoRating(rating, currentTime, duration, continuation));
  }

  /** Loads the page a chosen dropdown item links to, in the current language, as loadHref does. */
  public final void loadLink(HALLink link) {
    // A null link or a link without a page loads nothing and leaves retryAction unchanged.
    Href href = link != null ? link.page : null;
    if (href != null) {
      // The error callback does nothing, so a failure shows up only as the Failure posted to
      // controllerUpdates.
      loadHref(href, languageRepository.getAcceptHeader(), message -> Unit.INSTANCE);
    }
  }

  /**
   * Loads the page at href in the given language on the io dispatcher and posts the result to
   * controllerUpdates; a failure is posted too and its message handed to onError.
   */
  public final void loadHref(Href href, String language, Function1<String, Unit> onError) {
    // The action is stored before the launch, so a retry after a failure repeats the same href,
    // language and callback; running it calls loadHref again, which stores an equal action.
    retryAction = () -> {
      loadHref(href, language, onError);
      return Unit.INSTANCE;
    };
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchers.io, CoroutineStart.DEFAULT,
        (scope, continuation) -> {
          try {
            // runBlocking makes each call finish in place on the io thread, so the response is
            // complete before processResponse reads it.
            ResponseWrapper response = (ResponseWrapper) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> pageApi.getPage(href.href, null, language, c));
            Object page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> response.processResponse(c));
            // This runs off the main thread, so it must post rather than set the value.
            controllerUpdates.postValue(new Success(page));
          } catch (Exception e) {
            // The message can be null for exceptions that carry none; onError receives it on the
            // io thread, after the Failure has been posted.
            controllerUpdates.postValue(new Failure(e.getMessage(), e));
            onError.invoke(e.getMessage());
          }
          return Unit.INSTANCE;
        });
  }
}
