/*
 * A view model that turns user actions and video player callbacks into analytics events. Most
 * track methods follow the same sequence: start a property map with tracking.create(), add the
 * event's own keys, merge getPageProperties() (and for settings events getUserProperties()), check
 * the map with EventValidator.collectProperties, then send one EventRecord through getTracker().
 * trackVideoEvent is different: it keeps a VideoAdTracker per player ident in
 * tracking.mediaSessions and steers that session's main tracker and its ad break tracker from the
 * player's command strings. The session fields it uses (sessionCount, breakTracker, enabled) are
 * shared state that carries over from one call to the next for the same ident.
 */
package app.analytics;

import app.content2.ConsentChoice;
import app.content2.FontSize;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.FavoritePhotoRepository;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.href.CollectionUtils;
import kotlin.collections.MapsKt;
import nl.beltevia.news.models.AssetReferenceType;
import app.mraid.EventValidator;
import app.npo.session.AuthService;
import app.prefs.AnalyticsSdk;
import app.prefs.EventBuilder;
import app.prefs.MediaTracker;
import app.prefs.PlayerCallback;
import app.viewcompat.AppConfig;
import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.ArticleReferenceSource;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;
import analytics.VideoAdTracker;
import analytics.VideoAspectRatio;
import kotlin.NoWhenBranchMatchedException;
import events.EventRecord;
import events.Property;
import events.PropertyNames;
import logging.AppLogger;
import mapping.PropertyMapper;
import kotlin.Pair;
import kotlin.text.StringsKt;

import android.media.AudioManager;
import android.util.SparseLongArray;

import com.comscore.Analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import nl.beltevia.news.models.Asset;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.DeviceSettings;
import nl.beltevia.news.models.Grid;
import nl.beltevia.news.models.Lane;
import nl.beltevia.news.models.NewsCategoryList;
import nl.beltevia.news.models.VideoAsset;
import nl.beltevia.news.views.epoxy.models.VideoMetadata;

/** The Base view model extends the feed view model and tracks user and video events */
public abstract class BaseTrackingViewModel extends FeedViewModel {

  public float fontScale;
  /**
   * The same tracker instance is also passed to super; every track method in this class reads it
   * through this field.
   */
  public final AnalyticsTracker tracking;
  public final TestHelperRepository testHelper;
  /** The saved e-mail address (the newsletter form fills its field with it). */
  public final EmailState emailState = new EmailState();

  /**
   * EmailState is a non-static inner class, so current() calls preferences.getEmail() on the
   * enclosing view model each time and always returns the value saved at that moment, not a copy
   * taken when the object was built.
   */
  public final class EmailState {
    public String current() {
      return preferences.getEmail();
    }
  }

  /**
   * The constructor stores nothing itself except tracking and testHelper; every other dependency
   * is handed to FeedViewModel.
   */
  public BaseTrackingViewModel(
      LanguageManager languageRepository,
      ArticleHistory articleHistoryRepository,
      SettingsRepository configRepository,
      CookieWallManager cookieWallRepository,
      PostsRepository lumiqRepository,
      PollRepository pollRepository,
      TestHelperRepository testHelperRepository,
      AnalyticsTracker trackingRepository,
      LiveProgramCacheRepository liveProgramCacheRepository,
      NewsletterRepository newsletterRepository,
      TopicSubscriptionManager notificationsRepository,
      PersonalisationManager personalizationRepository,
      FavoritePhotoRepository photoAlbumRepository,
      UserPreferences settingsRepository,
      WebPageConfig urlRepository,
      AuthService authRepository,
      AppConfig dispatcherProvider,
      MoreComponentsLoader loadMoreApi,
      PageService pageApi,
      DebugSettingsStore debugSettingsRepository) {
    // The arguments go to super in a different order from this constructor's parameters, so any
    // change to either signature must keep the two lists matched by type and meaning.
    super(settingsRepository, notificationsRepository, debugSettingsRepository, cookieWallRepository,
        liveProgramCacheRepository, languageRepository, articleHistoryRepository, pollRepository,
        photoAlbumRepository, configRepository, trackingRepository, dispatcherProvider, pageApi, loadMoreApi,
        newsletterRepository, lumiqRepository, authRepository, urlRepository, personalizationRepository);

    // Instance field initializers such as subjectsEnabled run after super returns and before this
    // line, so they can already read the fields that FeedViewModel sets.
    this.tracking = trackingRepository;
    this.testHelper = testHelperRepository;
  }

  /**
   * Hears the tab chosen in a tab group (the group's component id and the tab position) and keeps
   * it in lastTabPositions, so the group opens on that tab when the page is built again.
   */
  public final kotlin.jvm.functions.Function2 onTabSelected = new kotlin.jvm.functions.Function2() {
    @Override
    public Object invoke(Object componentId, Object position) {
      // The component id is cast to String, so a non-String key throws ClassCastException. The
      // position is stored as given, and a later selection in the same group replaces the earlier
      // one (last write wins).
      lastTabPositions.put((String) componentId, position);
      return kotlin.Unit.INSTANCE;
    }
  };

  /**
   * The Lumiq widget's tracking of a post (its tags, title, topics and share url). Lumiq's own
   * analytics are an outside service that is not rebuilt: the label is logged, as the other
   * tracking events are.
   */
  public final void track(String label) {
    AppLogger.logger.debug("Tracking event: lumiq [" + label + "]");
  }

  /** The stream kind of the page shown (a live stream or not); the radio and TV headers read it. */
  public StreamType streamType;

  /**
   * The vote for a photo of an album (the grid's vote button): it goes to the album service in the
   * view model's scope, and the photo is kept among the voted ones.
   */
  public final void trackPhotoClick(String albumId, String photoId) {
    // Builds a PhotoVoteTask from the photo repository and both ids, then hands it off together
    // with the view-model scope and the IO dispatcher, so the vote does not run on the calling
    // thread.
    y9.D_2.w(androidx.lifecycle.ViewModelKt.getViewModelScope(this), dispatchers.io, new app.voting.PhotoVoteTask(photoRepository, albumId, photoId), 2);
  }

  public static void trackPhotoVote(BaseTrackingViewModel viewModel, String category) {
    // Sends a click with the fixed names "photo_vote" and "photo_grid"; the category is the only
    // value the caller controls, and the last argument is always null.
    viewModel.tracking.trackClick("photo_vote", "photo_grid", category, null);
  }

  /**
   * Bits 1, 8 and 16 of mask reset menuName, category and contentId to null. No bit resets
   * isLeftSwipe or laneName, so both are always used as passed.
   */
  public static void trackSwipeNavigation$default(BaseTrackingViewModel viewModel, String menuName, boolean isLeftSwipe, String laneName, String category, String contentId, int mask) {
    if ((mask & 1) != 0) {
      menuName = null;
    }
    if ((mask & 8) != 0) {
      category = null;
    }
    if ((mask & 16) != 0) {
      contentId = null;
    }
    AnalyticsTracker trackingRepository = viewModel.tracking;
    LinkedHashMap propMap = trackingRepository.create();
    // A left swipe is recorded as "swipe_left" and anything else as "swipe_right".
    propMap.put("click", isLeftSwipe ? "swipe_left" : "swipe_right");
    // laneName must not be null, because concat is called on it; for example "sport" becomes
    // "sport_lane".
    propMap.put("click_chapter1", laneName.concat("_lane"));
    if (menuName != null) {
      propMap.put("click_chapter2", menuName);
    }
    if (category != null) {
      propMap.put("click_chapter3", category);
    }
    if (contentId != null) {
      propMap.put("content_id", contentId);
    }
    // Page properties are merged after the click keys, so a page property with the same key
    // replaces the click value already in the map.
    propMap.putAll(trackingRepository.getPageProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    // A true result from collectProperties stops the method with IllegalStateException before
    // anything is sent; the same guard appears in every event builder in this class.
    if (EventValidator.collectProperties(propMap, properties, "click.navigation")) {
      throw new IllegalStateException("Event name should be filled");
    }
    // The collected set is wrapped read-only before it goes into the EventRecord.
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("click.navigation", eventProperties));
  }

  /** The menu click as the preview and contact builders call it: the defaults chosen by mask. */
  public static void trackMenuClick(BaseTrackingViewModel viewModel, CharSequence title, String section, Integer tilePosition, String article, Integer articlePosition, int mask) {
    // The mask is forwarded unchanged, so this overload follows exactly the same defaulting rules
    // as trackMenuClick$default.
    trackMenuClick$default(viewModel, title, section, tilePosition, article, articlePosition, mask);
  }

  /** A menu click with only its title; every other value is the default. */
  public static void trackMenuClick(BaseTrackingViewModel viewModel, CharSequence title) {
    // Mask 30 is 2+4+8+16: section becomes "menu_click" and tilePosition, article and
    // articlePosition become null. Bit 1 is not checked, so the title is always kept.
    trackMenuClick$default(viewModel, title, null, null, null, null, 30);
  }

  public static void trackMenuClick$default(BaseTrackingViewModel viewModel, CharSequence title, String section, Integer tilePosition, String article, Integer articlePosition, int mask) {
    if ((mask & 2) != 0) {
      // Unlike the other defaults, section falls back to "menu_click" rather than null; an
      // explicit null section with bit 2 clear leaves click_chapter1 out entirely.
      section = "menu_click";
    }
    if ((mask & 4) != 0) {
      tilePosition = null;
    }
    if ((mask & 8) != 0) {
      article = null;
    }
    if ((mask & 16) != 0) {
      articlePosition = null;
    }
    AnalyticsTracker trackingRepository = viewModel.tracking;
    AppLogger.logger.debug("Tracking event: click.navigation [tap, title: " + title + "]");
    LinkedHashMap propertiesMap = trackingRepository.create();
    propertiesMap.put("click", title);
    if (section != null) {
      propertiesMap.put("click_chapter1", section);
    }
    // Page properties are merged after click and click_chapter1 but before content_position,
    // article_position and click_chapter2. A page property with a matching key can therefore
    // replace the first two keys, while the last three always keep the caller's values.
    propertiesMap.putAll(trackingRepository.getPageProperties());
    if (tilePosition != null) {
      propertiesMap.put("content_position", tilePosition.intValue());
    }
    if (articlePosition != null) {
      propertiesMap.put("article_position", articlePosition.intValue());
    }
    if (article != null) {
      propertiesMap.put("click_chapter2", article);
    }
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "click.navigation")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("click.navigation", eventProperties));
  }

  public final void trackIndexNavigation(String event) {
    // Only the second and third arguments carry values: the fixed screen name "index" and the
    // caller's event. The first and last are null.
    tracking.trackScreen(null, "index", event, null);
  }

  public void trackPromoClick() {
    AnalyticsTracker trackingRepository = this.tracking;
    AppLogger.logger.debug("Tracking event: click.navigation [promo click]");
    LinkedHashMap propertiesMap = trackingRepository.create();
    // The promo click has no variable parts: the event always carries click "promobox" plus the
    // page properties.
    propertiesMap.put("click", "promobox");
    propertiesMap.putAll(trackingRepository.getPageProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "click.navigation")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("click.navigation", eventProperties));
  }

  public final void trackPushTopics(List<String> topics) {
    AnalyticsTracker trackingRepository = this.tracking;
    AppLogger.logger.debug("Tracking event: settings.modify [push notification, topics: " + topics + "]");
    // An empty topic list is replaced by the single entry "none", so interests_push is never an
    // empty array. For example, [] is sent as ["none"] and ["sport"] as ["sport"].
    ArrayList validatedTopics = CollectionUtils.toArrayList((Collection) topics);
    if (validatedTopics.isEmpty()) {
      validatedTopics.add("none");
    }
    String[] interestsArray = (String[]) validatedTopics.toArray(new String[0]);
    LinkedHashMap propertiesMap = trackingRepository.create();
    propertiesMap.put("interests_push", interestsArray);
    propertiesMap.putAll(trackingRepository.getPageProperties());
    propertiesMap.putAll(AnalyticsTracker.getUserProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "settings.modify")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("settings.modify", eventProperties));
  }

  public final void trackPushSettings(DeviceSettings deviceSettings) {
    AnalyticsTracker trackingRepository = this.tracking;
    AppLogger.logger.debug("Tracking event: settings.modify [push notification, deviceSettings: " + deviceSettings + "]");
    ArrayList interests = new ArrayList<>();
    // Flags are added in a fixed order (breaking, sport, personal). For example, breaking and
    // personal on gives ["breaking","personal"]; all three off gives ["none"].
    if (deviceSettings.breaking) {
      interests.add("breaking");
    }
    if (deviceSettings.sport) {
      interests.add("sport");
    }
    if (deviceSettings.personal) {
      interests.add("personal");
    }
    if (interests.isEmpty()) {
      interests.add("none");
    }
    String[] interestsArray = (String[]) interests.toArray(new String[0]);
    LinkedHashMap propertiesMap = trackingRepository.create();
    propertiesMap.put("interests_push", interestsArray);
    propertiesMap.putAll(trackingRepository.getPageProperties());
    propertiesMap.putAll(AnalyticsTracker.getUserProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "settings.modify")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("settings.modify", eventProperties));
  }

  public final void trackInlineDialogClick(ConsentChoice action) {
    AnalyticsTracker trackingRepository = this.tracking;
    AppLogger.logger.debug("Tracking event: inlinedialog.click [action: " + action + "]");
    String consentAction;
    // The mapping depends on ConsentChoice declaration order: ordinals 0, 1 and 2 become "accept",
    // "refuse" and "dismiss", and any other ordinal throws NoWhenBranchMatchedException before an
    // event is built.
    switch (action.ordinal()) {
      case 0:
        consentAction = "accept";
        break;
      case 1:
        consentAction = "refuse";
        break;
      case 2:
        consentAction = "dismiss";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    LinkedHashMap propertiesMap = trackingRepository.create();
    propertiesMap.put("inline_dialog_status", consentAction);
    propertiesMap.putAll(trackingRepository.getPageProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "inlinedialog.click")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("inlinedialog.click", eventProperties));
  }

  public final void trackBreakingSwipe(String breakingTitle, boolean isLeftSwipe) {
    AnalyticsTracker trackingRepository = this.tracking;
    AppLogger.logger.debug("Tracking event: click.navigation [breaking swipe - is left: " + isLeftSwipe + "]");
    // The click name is built from the direction, so a left swipe sends "swipe_left" with the
    // breaking title in click_chapter1.
    String arrowSide = isLeftSwipe ? "left" : "right";
    LinkedHashMap propertiesMap = trackingRepository.create();
    propertiesMap.put("click", "swipe_".concat(arrowSide));
    propertiesMap.put("click_chapter1", breakingTitle);
    propertiesMap.putAll(trackingRepository.getPageProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "click.navigation")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("click.navigation", eventProperties));
  }

  public final void trackVideoEvent(String ident, String ev, Map<String, String> aux, VideoAspectRatio aspectRatio, boolean autoPlay) {
    AnalyticsTracker trackingRepository = this.tracking;
    // A session is created lazily, the first time an ident is seen, with the current event
    // builder; later calls with the same ident reuse it and the state it has collected.
    if (trackingRepository.mediaSessions.get(ident) == null) {
      Map map = trackingRepository.mediaSessions;
      EventBuilder analytics = trackingRepository.getTracker();
      map.put(ident, new VideoAdTracker(analytics, ident));
    }
    VideoAdTracker vAST = (VideoAdTracker) trackingRepository.mediaSessions.get(ident);
    // Without a main tracker the event is only logged at info level and nothing else happens. The
    // session stays in mediaSessions, so the next call for this ident hits the same check again.
    if ((vAST == null ? null : vAST.tracker) == null) {
      AppLogger.logger.info(ident + " - " + ev + ", " + aux);
      return;
    }
    // Remembers this session as the most recent one on the shared tracking object, before the
    // command is looked at.
    trackingRepository.previousMedia = vAST;
    String cmd = ev;
    // Commands starting with 'x' get the "et" value appended; for example ev "xpc" with et "View"
    // becomes "xpc.View". Without et the bare command is used, which matches no 'x' case. An empty
    // ev throws StringIndexOutOfBoundsException here.
    if (cmd.charAt(0) == 'x') {
      Object eventType = aux.get("et");
      if (eventType != null) {
        cmd = cmd + "." + eventType;
      }
    }
    // The switch is on hashCode and each case then confirms with equals, so a string that only
    // shares a hash falls through to return without doing anything. Every case except "pa" and
    // "wa" returns inside the switch.
    switch (cmd.hashCode()) {
      case -2115526040:
        if (cmd.equals("xpc.View")) {
          // When an audio language is reported it is first set as a session property and then
          // announced with an av.quality event, in that order.
          String alc = aux.get("alc");
          if (alc != null) {
            String languageName = PropertyMapper.propertyName("av_language");
            PropertyNames.validate(languageName);
            AnalyticsTracker.setProperties(vAST.tracker, vAST.pendingBreaks, new Property(languageName, alc));
            MediaTracker tracker = vAST.tracker;
            EventRecord[] events = {tracker.createEvent("av.quality", false, new Property[0])};
            tracker.analytics.send(events);
          }
          String mpr = aux.get("mpr");
          if (mpr != null) {
            // A missing or non-numeric mpr sets the rate to 1.0, not to the previous rate; for
            // example "1.5" gives 1.5 and "fast" gives 1.0.
            Double rate = StringsKt.toDoubleOrNull(mpr);
            vAST.tracker.setPlaybackRate(rate != null ? rate.doubleValue() : 1.0);
          }
          if (aux.get("mv") != null || aux.get("mm") != null) {
            // Muted wins over the volume level: mm "true" always sends "0.0". Otherwise mv is sent
            // as given, or "0.0" when only mm arrived. For example, mm "false" with mv "0.6" sends
            // "0.6".
            boolean muted = Objects.equals(aux.get("mm"), "true");
            String volume = "0.0";
            if (!muted) {
              String mv = aux.get("mv");
              if (mv != null) {
                volume = mv;
              }
            }
            String volumeName = PropertyMapper.propertyName("volume");
            PropertyNames.validate(volumeName);
            vAST.tracker.setVolume(new Property(volumeName, volume));
          }
          String fs = aux.get("fs");
          if (fs != null) {
            MediaTracker tracker = vAST.tracker;
            // Only "1" or "true" count as fullscreen on; any other present value, such as "0" or
            // "false", sends av.fullscreen.off.
            if (fs.equals("1") || fs.equals("true")) {
              EventRecord[] events = {tracker.createEvent("av.fullscreen.on", false, new Property[0])};
              tracker.analytics.send(events);
            } else {
              EventRecord[] events = {tracker.createEvent("av.fullscreen.off", false, new Property[0])};
              tracker.analytics.send(events);
            }
          }
        }
        return;
      case -2085707597:
        if (cmd.equals("xfn.View")) {
        }
        return;
      case -1386488019:
        if (cmd.equals("xsk.Creative")) {
          // Ad commands act only on breakTracker, which exists only after an "xit.Creative" for
          // this session; before that they are silently ignored.
          MediaTracker breakTracker = vAST.breakTracker;
          if (breakTracker != null) {
            EventRecord[] events = {breakTracker.createEvent("av.ad.skip", false, new Property[0])};
            breakTracker.analytics.send(events);
          }
        }
        return;
      case -1161644700:
        if (cmd.equals("xrs.Creative")) {
          MediaTracker breakTracker = vAST.breakTracker;
          if (breakTracker != null) {
            String toText = aux.get("to");
            Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
            int to = toParsed == null ? 0 : toParsed.intValue();
            // A missing or non-numeric "to" resumes the ad at 0, the same default used for every
            // "to" value in this method.
            breakTracker.trackPlayback("av.resume", new Property[0], new PlayerCallback(to, 1, breakTracker));
          }
        }
        return;
      case -90497347:
        if (cmd.equals("xfn.Creative")) {
          MediaTracker breakTracker = vAST.breakTracker;
          if (breakTracker != null) {
            String toText = aux.get("to");
            Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
            // The "to" position is passed to setFullscreen on the ad tracker, with the same 0
            // default when absent.
            breakTracker.setFullscreen(toParsed == null ? 0 : toParsed.intValue());
          }
        }
        return;
      case 3272:
        if (cmd.equals("fn")) {
          MediaTracker tracker = vAST.tracker;
          String toText = aux.get("to");
          Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
          tracker.setFullscreen(toParsed == null ? 0 : toParsed.intValue());
        }
        return;
      case 3371:
        if (cmd.equals("it")) {
          LinkedHashMap props = trackingRepository.create();
          String broadcastingType = aux.get("sot");
          // Every text property gets a non-null value: missing keys become "", except content
          // type, which defaults to "video".
          props.put("av_broadcasting_type", broadcastingType == null ? "" : broadcastingType);
          String broadcaster = aux.get("pp");
          props.put("av_broadcaster", broadcaster == null ? "" : broadcaster);
          // The channel comes from chid, then from ctx, then falls back to "".
          String channel = aux.get("chid");
          if (channel == null) {
            channel = aux.get("ctx");
            if (channel == null) {
              channel = "";
            }
          }
          props.put("av_channel", channel);
          String content = aux.get("ct");
          props.put("av_content", content == null ? "" : content);
          String contentId = aux.get("id");
          props.put("av_content_id", contentId == null ? "" : contentId);
          String contentType = aux.get("mt");
          // The launch reason comes from the autoPlay argument, not from the player data.
          props.put("av_content_type", contentType == null ? "video" : contentType);
          props.put("av_launch_reason", autoPlay ? "Auto" : "User");
          props.put("av_player", "Blue Billywig Player");
          props.put("av_player_version", "8.12.0");
          String publicationDate = aux.get("pd");
          props.put("av_publication_date", publicationDate == null ? "" : publicationDate);
          props.put("av_aspect_ratio", aspectRatio.value);
          String du = aux.get("du");
          // Duration is added only when du parses as a float, so for example "abc" leaves
          // av_content_duration out instead of sending 0.
          if (du != null) {
            Number duration = StringsKt.toFloatOrNull(du);
            if (duration != null) {
              props.put("av_content_duration", duration.floatValue());
            }
          }
          // The whole property map is turned into Property objects and applied in one call
          // together with the session's pendingBreaks, and the playback rate is set afterwards.
          Property[] properties = (Property[]) PropertyMapper.toProperties(props).toArray(new Property[0]);
          AnalyticsTracker.setProperties(vAST.tracker, vAST.pendingBreaks, properties);
          String mpr = aux.get("mpr");
          Double rate = mpr == null ? null : StringsKt.toDoubleOrNull(mpr);
          vAST.tracker.setPlaybackRate(rate == null ? 1.0d : rate.doubleValue());
        }
        return;
      case 3569:
        if (!cmd.equals("pa")) {
          return;
        }
        // Leaves the switch instead of returning, so the shared pause after the switch runs; "wa"
        // does the same.
        break;
      case 3574:
        if (cmd.equals("pf")) {
          // Errors raised while building or sending the player error are logged rather than
          // rethrown, so a tracking failure cannot reach the player callback.
          try {
            MediaTracker tracker = vAST.tracker;
            String errorName = PropertyMapper.propertyName("av_player_error");
            PropertyNames.validate(errorName);
            String why = aux.get("why");
            tracker.setPlayerError(new Property(errorName, why == null ? "" : why));
          } catch (Exception e) {
            AppLogger.logger.error(e, "Exception while tracking media error");
          }
        }
        return;
      case 3649:
        if (cmd.equals("rs")) {
          MediaTracker tracker = vAST.tracker;
          String toText = aux.get("to");
          Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
          int to = toParsed == null ? 0 : toParsed.intValue();
          tracker.trackPlayback("av.resume", new Property[0], new PlayerCallback(to, 1, tracker));
        }
        return;
      case 3666:
        if (cmd.equals("se")) {
          MediaTracker tracker = vAST.tracker;
          // sessionCount holds the "to" value stored by the last "ss" command. A seek target below
          // it sends av.backward and any other target sends av.forward; for example ss to=120 then
          // se to=30 gives av.backward from 120 to 30.
          int currentSession = vAST.sessionCount;
          String toText = aux.get("to");
          Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
          int to = toParsed == null ? 0 : toParsed.intValue();
          if (currentSession > to) {
            tracker.seek("av.backward", currentSession, to, new Property[0]);
          } else {
            tracker.seek("av.forward", currentSession, to, new Property[0]);
          }
        }
        return;
      case 3673:
        if (cmd.equals("sl")) {
          String toText = aux.get("to");
          Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
          // The same "to" value is parsed twice, once for pause and once for setPosition, so both
          // get an identical number.
          vAST.tracker.pause(toParsed == null ? 0 : toParsed.intValue());
          String positionText = aux.get("to");
          Integer positionParsed = positionText == null ? null : StringsKt.toIntOrNull(positionText);
          vAST.tracker.setPosition(positionParsed == null ? 0 : positionParsed.intValue());
        }
        return;
      case 3680:
        if (cmd.equals("ss")) {
          String toText = aux.get("to");
          Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
          int to = toParsed == null ? 0 : toParsed.intValue();
          // Stores the seek start so that the next "se" for this session can tell the direction.
          vAST.sessionCount = to;
          MediaTracker tracker = vAST.tracker;
          EventRecord[] events = {tracker.createSeekStartEvent(to, new Property[0])};
          tracker.analytics.send(events);
        }
        return;
      case 3681:
        if (cmd.equals("st")) {
          // Marks the session enabled and sets the position before av.start is sent, so the start
          // event follows the updated position.
          vAST.enabled = true;
          String toText = aux.get("to");
          Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
          vAST.tracker.setPosition(toParsed == null ? 0 : toParsed.intValue());
          MediaTracker tracker = vAST.tracker;
          String startText = aux.get("to");
          Integer startParsed = startText == null ? null : StringsKt.toIntOrNull(startText);
          int start = startParsed == null ? 0 : startParsed.intValue();
          tracker.trackPlayback("av.start", new Property[0], new PlayerCallback(start, 2, tracker));
        }
        return;
      case 3786:
        if (!cmd.equals("wa")) {
          return;
        }
        break;
      case 415497378:
        if (cmd.equals("xst.CastSession")) {
          CharSequence id = aux.get("id");
          // Only a non-empty id triggers av.cast; a missing or empty id does nothing.
          if (id != null && id.length() != 0) {
            Object systemService = trackingRepository.context.getSystemService("audio");
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            Number volume = audioManager != null ? Integer.valueOf(audioManager.getStreamVolume(3)) : null;
            Number maxVolume = audioManager != null ? Integer.valueOf(audioManager.getStreamMaxVolume(3)) : null;
            Float deviceVolume = null;
            if (maxVolume != null && volume != null) {
              // The device volume is the current level divided by the maximum as floats; for
              // example 5 of 15 gives 0.33333334. A maximum of 0 gives NaN or Infinity instead of
              // an exception.
              deviceVolume = (float) volume.intValue() / maxVolume.intValue();
            }
            Property[] properties;
            if (deviceVolume != null) {
              String volumeName = PropertyMapper.propertyName("av_volume");
              PropertyNames.validate(volumeName);
              properties = new Property[]{new Property(volumeName, deviceVolume.toString())};
            } else {
              properties = new Property[0];
            }
            // When the audio service is not an AudioManager, the cast event is still sent, only
            // without the volume property.
            vAST.tracker.sendEvent("av.cast", properties);
          }
        }
        return;
      case 495452782:
        if (cmd.equals("xpg.Creative")) {
        }
        return;
      case 993202785:
        if (cmd.equals("xst.Session")) {
        }
        return;
      case 1033680570:
        if (cmd.equals("xst.View")) {
          String alc = aux.get("alc");
          if (alc != null) {
            String languageName = PropertyMapper.propertyName("av_language");
            PropertyNames.validate(languageName);
            // As in "xpc.View", the language becomes a session property, but here no av.quality
            // event follows; only the time is set.
            AnalyticsTracker.setProperties(vAST.tracker, vAST.pendingBreaks, new Property(languageName, alc));
          }
          String toText = aux.get("to");
          Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
          // The reported position is passed to setTime with the usual 0 default.
          vAST.tracker.setTime(toParsed == null ? 0 : toParsed.intValue());
        }
        return;
      case 1139857732:
        if (cmd.equals("xst.Creative")) {
          MediaTracker breakTracker = vAST.breakTracker;
          if (breakTracker != null) {
            // The ad tracker is reset to time 0, then positioned at "to", then started from 0.
            // Each step reads breakTracker again, so a missing tracker skips all three.
            breakTracker.setTime(0);
          }
          MediaTracker positionTracker = vAST.breakTracker;
          if (positionTracker != null) {
            String toText = aux.get("to");
            Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
            positionTracker.setPosition(toParsed == null ? 0 : toParsed.intValue());
          }
          MediaTracker startTracker = vAST.breakTracker;
          if (startTracker != null) {
            startTracker.trackPlayback("av.start", new Property[0], new PlayerCallback(0, 2, startTracker));
          }
        }
        return;
      case 1398416444:
        if (cmd.equals("xcl.Creative")) {
          MediaTracker breakTracker = vAST.breakTracker;
          if (breakTracker != null) {
            EventRecord[] events = {breakTracker.createEvent("av.ad.click", false, new Property[0])};
            breakTracker.analytics.send(events);
          }
        }
        return;
      case 1674533812:
        if (cmd.equals("xpa.Creative")) {
          MediaTracker breakTracker = vAST.breakTracker;
          if (breakTracker != null) {
            String toText = aux.get("to");
            Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
            // Pauses only the ad tracker; the main tracker is paused by "pa", "wa" and "sl".
            breakTracker.pause(toParsed == null ? 0 : toParsed.intValue());
          }
        }
        return;
      case 1751787929:
        if (cmd.equals("xac.View")) {
          // Nothing happens without an api value. The list built from api is read by index: index
          // 0 picks the action and index 1 its argument, and getOrNull gives null when an index is
          // absent.
          String api = aux.get("api");
          if (api != null) {
            List elements = v9.l_2.u0(api, new String[]{"_"}, 0, 6);
            String action = (String) CollectionUtils.getOrNull(0, elements);
            if (action != null) {
              switch (action.hashCode()) {
                case -903566235:
                  if (action.equals("shared")) {
                    String shareName = (String) CollectionUtils.getOrNull(1, elements);
                    MediaTracker tracker = vAST.tracker;
                    String sharingName = PropertyMapper.propertyName("sharingName");
                    PropertyNames.validate(sharingName);
                    Property[] properties = {new Property(sharingName, shareName == null ? "" : shareName)};
                    EventRecord[] events = {tracker.createEvent("av.share", false, properties)};
                    tracker.analytics.send(events);
                  }
                  break;
                case -840405966:
                  if (action.equals("unmute")) {
                    vAST.tracker.sendEvent("av.unmute");
                  }
                  break;
                case -71177574:
                  if (action.equals("setSubtitle")) {
                    String iso = (String) CollectionUtils.getOrNull(1, elements);
                    MediaTracker tracker = vAST.tracker;
                    // Any argument other than "off" counts as subtitles on, including a missing
                    // one, which is sent with an empty isocode.
                    if (!Objects.equals(iso, "off")) {
                      String isoName = PropertyMapper.propertyName("isocode");
                      PropertyNames.validate(isoName);
                      Property[] properties = {new Property(isoName, iso == null ? "" : iso)};
                      EventRecord[] events = {tracker.createEvent("av.subtitle.on", false, properties)};
                      tracker.analytics.send(events);
                    } else {
                      EventRecord[] events = {tracker.createEvent("av.subtitle.off", false, new Property[0])};
                      tracker.analytics.send(events);
                    }
                  }
                  break;
                case 3363353:
                  if (action.equals("mute")) {
                    vAST.tracker.sendEvent("av.mute");
                  }
                  break;
                case 3526264:
                  if (action.equals("seek") && Objects.equals(CollectionUtils.getOrNull(1, elements), "relative")) {
                    String ap0 = aux.get("ap0");
                    Float offset = ap0 != null ? StringsKt.toFloatOrNull(ap0) : null;
                    // Only a relative seek with a parsable non-zero ap0 is tracked: a negative
                    // offset sends av.fast.backward, a positive one av.fast.forward, and zero or
                    // unparsable sends nothing.
                    if (offset != null && offset.floatValue() < 0.0f) {
                      vAST.tracker.sendEvent("av.fast.backward");
                    } else if (offset != null && offset.floatValue() > 0.0f) {
                      vAST.tracker.sendEvent("av.fast.forward");
                    }
                  }
                  break;
                case 1387834286:
                  if (action.equals("setAsset")) {
                    MediaTracker tracker = vAST.tracker;
                    EventRecord[] events = {tracker.createEvent("av.quality", false, new Property[0])};
                    tracker.analytics.send(events);
                  }
                  break;
                default:
                  break;
              }
            }
          }
        }
        return;
      case 1929502138:
        if (cmd.equals("xit.Creative")) {
          // The ad position type is looked up in the session's positionMap by the "ap" value; an
          // unknown key gives null, which is later sent as "".
          String position = (String) ((Map) vAST.positionMap).get(aux.get("ap"));
          SparseLongArray siteLevels = new SparseLongArray();
          siteLevels.put(0, 5L);
          SparseLongArray contentLevels = new SparseLongArray();
          contentLevels.put(0, 5L);
          // A missing AnalyticsSdk.instance throws IllegalStateException, so the SDK must be set
          // up before the first ad is reported.
          if (AnalyticsSdk.instance == null) {
            throw new IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it");
          }
          AnalyticsSdk sdk = AnalyticsSdk.instance;
          MediaTracker adTracker = EventBuilder.createMediaTracker(sdk.analytics);
          adTracker.setSiteLevels(siteLevels);
          adTracker.setContentLevels(contentLevels);
          // Each "xit.Creative" replaces any earlier break tracker, so later ad commands always
          // act on the most recent ad.
          vAST.breakTracker = adTracker;
          if (Objects.equals(position, "VMAP")) {
            String pi = aux.get("adp_pi");
            Integer piParsed = pi == null ? null : StringsKt.toIntOrNull(pi);
            int placementIndex = piParsed == null ? 0 : piParsed.intValue();
            // For "VMAP" the placement index decides the type: negative gives Post-Roll, positive
            // gives Mid-Roll, and zero or unparsable gives Pre-Roll. For example adp_pi "-1" gives
            // Post-Roll and "2" gives Mid-Roll.
            if (placementIndex < 0) {
              position = "Post-Roll";
            } else {
              String pi2 = aux.get("adp_pi");
              Integer pi2Parsed = pi2 == null ? null : StringsKt.toIntOrNull(pi2);
              int placementIndex2 = pi2Parsed == null ? 0 : pi2Parsed.intValue();
              if (placementIndex2 > 0) {
                position = "Mid-Roll";
              } else {
                position = "Pre-Roll";
              }
            }
          }
          // The ad id comes from vastid when it is present and not "[unknown]", otherwise from
          // adi; if that key holds nothing, "id" is used instead.
          String adId = aux.get(aux.get("vastid") == null || Objects.equals(aux.get("vastid"), "[unknown]") ? "adi" : "vastid");
          if (adId == null) {
            adId = aux.get("id");
          }
          LinkedHashMap propMap = trackingRepository.create();
          propMap.put("av_ad_type", position == null ? "" : position);
          String adTitle = aux.get("adt");
          propMap.put("av_content", adTitle == null ? "" : adTitle);
          propMap.put("av_content_id", adId == null ? "" : adId);
          propMap.put("av_content_type", "video");
          String add = aux.get("add");
          Number addDuration;
          // A missing or non-numeric "add" sends a duration of 0.0, unlike av_content_duration in
          // "it", which is left out in that case.
          if (add == null || (addDuration = StringsKt.toFloatOrNull(add)) == null) {
            addDuration = 0.0;
          }
          propMap.put("av_content_duration", addDuration.doubleValue());
          Property[] properties = (Property[]) PropertyMapper.toProperties(propMap).toArray(new Property[0]);
          // The ad properties are applied to the new break tracker together with completedBreaks,
          // whereas the main content uses pendingBreaks.
          AnalyticsTracker.setProperties(vAST.breakTracker, vAST.completedBreaks, properties);
          MediaTracker rateTracker = vAST.breakTracker;
          if (rateTracker != null) {
            rateTracker.setPlaybackRate(1.0);
          }
        }
        return;
      default:
        // Unknown commands are ignored without logging.
        return;
    }
    // "pa" and "wa" both pause playback at the reported position
    String toText = aux.get("to");
    // "pa" and "wa" parse "to" with the same 0 default as the other commands.
    Integer toParsed = toText == null ? null : StringsKt.toIntOrNull(toText);
    vAST.tracker.pause(toParsed == null ? 0 : toParsed.intValue());
  }

  public final void trackRecommendationClick(Integer position) {
    // Mask 16 only resets articlePosition. The click is "video", chapter1 is the fixed player name
    // and chapter2 is "recommendation"; a null position leaves content_position out.
    trackMenuClick$default(this, "video", "Blue Billywig Player", position, "recommendation", null, 16);
  }

  public final void trackVideoView(VideoAsset videoAsset, VideoMetadata videoInfo) {
    AnalyticsTracker trackingRepository = this.tracking;

    // Determine if the video is part of the homepage
    String onHomepage = videoInfo.isOnHomepage() ? "1" : "0";
    // Every key is a fixed code with a fixed value, except homepage, length and publisher, which
    // come from videoInfo.
    Pair homepagePair = new Pair("nmo_02", onHomepage);
    Pair pair10 = new Pair("nmo_10", "0");
    Pair pair30 = new Pair("nmo_30", "1");
    Pair pair31 = new Pair("nmo_31", "1");
    Integer lengthInSec = videoInfo.getLengthInSec();
    // An unknown length is put into the map as a null value, not left out.
    Pair lengthPair = new Pair("nmo_32", lengthInSec != null ? lengthInSec.toString() : null);
    Pair pair38 = new Pair("nmo_38", "ACME");
    Pair pair39 = new Pair("nmo_39", "ACME");
    String publisher = videoInfo.getPublisher();
    if (publisher == null) {
      // Without a publisher in the metadata, a string resource from the tracker's context is sent
      // instead.
      publisher = trackingRepository.context.getString(2132017645);
    }
    // This view event goes straight to the Analytics library as a map, outside the EventBuilder
    // path the other events use.
    Analytics.notifyViewEvent(MapsKt.mapOf(homepagePair, pair10, pair30, pair31, lengthPair, pair38, pair39, new Pair("nmo_50", publisher)));
  }

  public final String getComponentLabel(ContentItem2 component) {
    PersonalisationManager personalizationRepository = this.personalizationRepository;
    // Looks up the block context for the component's id; a component that has no context gets
    // null.
    return (String) personalizationRepository.getBlockContexts().get(component.getId());
  }

  public final void trackFontSizeChange(FontSize newFontSize) throws Exception {
    AnalyticsTracker trackingRepository = tracking;
    AppLogger.logger.debug("Tracking event: settings.modify [font size changed, new size: " + newFontSize + "]");
    String fontSizeString;
    // Depends on FontSize declaration order: ordinals 1 to 4 map to the four tracked names, and
    // ordinal 0 or any other value throws a checked Exception before anything is sent. For example
    // ordinal 3 sends "normaal".
    switch (newFontSize.ordinal()) {
      case 1:
        fontSizeString = "groter";
        break;
      case 2:
        fontSizeString = "groot";
        break;
      case 3:
        fontSizeString = "normaal";
        break;
      case 4:
        fontSizeString = "klein";
        break;
      default:
        throw new Exception("Fontsize system not supported");
    }
    LinkedHashMap propertiesMap = trackingRepository.create();
    propertiesMap.put("font_size", fontSizeString);
    propertiesMap.putAll(trackingRepository.getPageProperties());
    propertiesMap.putAll(AnalyticsTracker.getUserProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "settings.modify")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("settings.modify", eventProperties));
  }

  public final void trackLanguageChange(String language) {
    String languageFriendly;
    // Only "nl" and "fy" are accepted; any other code throws RuntimeException before the tracker's
    // language is changed.
    if (language.equals("nl")) {
      languageFriendly = "nederlands";
    } else {
      if (!language.equals("fy")) {
        String message = "Unexpected language: ".concat(language);
        throw new RuntimeException(message);
      }
      languageFriendly = "fries";
    }
    AnalyticsTracker trackingRepository = this.tracking;
    // The friendly name is stored on the shared tracker before the event is built, so it is
    // already set if sending fails.
    trackingRepository.language = languageFriendly;
    String trackName = "fries";
    if (language.equals("nl")) {
      trackName = "nederlands";
    }
    AppLogger.logger.debug("Tracking event: language.click [language: " + trackName + "]");
    LinkedHashMap propertiesMap = trackingRepository.create();
    propertiesMap.put("language_status", trackName);
    propertiesMap.putAll(trackingRepository.getPageProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "language.click")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("language.click", eventProperties));
  }

  public final void trackArticleClick(ContentItem2 containingComponent, Asset asset, int position) {
    Map labels = this.personalizationRepository.getBlockContexts();
    String componentId = containingComponent.getId();
    // The source is XROAD when the block contexts hold the component's id, with a null id looked
    // up as "", and NONE otherwise.
    ArticleReferenceSource articleReferenceSource = labels.containsKey(componentId == null ? "" : componentId) ? ArticleReferenceSource.XROAD : ArticleReferenceSource.NONE;
    AnalyticsTracker trackingRepository = this.tracking;
    AppLogger.logger.debug("Tracking event: click.navigation [article_click, asset: " + asset.getTitle() + ", position: " + position + "]");
    AssetReferenceType referenceType = asset.getReferenceType();
    String clickType;
    // Depends on the declaration order of AssetReferenceType; reordering it changes click types. Ordinal
    // 13 maps to null, and such clicks are not tracked.
    switch (referenceType.ordinal()) {
      case 0:
      case 1:
        clickType = "article";
        break;
      case 2:
      case 3:
        clickType = "video";
        break;
      case 4:
      case 5:
        clickType = "tv";
        break;
      case 6:
      case 7:
        clickType = "radio";
        break;
      case 8:
        clickType = "page";
        break;
      case 9:
        clickType = "youtube_video";
        break;
      case 10:
      case 11:
        clickType = "podcast";
        break;
      case 12:
        clickType = "image";
        break;
      case 13:
        clickType = null;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    if (clickType != null) {
      String chapter = null;
      switch (clickType) {
        case "article":
          chapter = "article";
          break;
        case "youtube_video":
        case "tv":
        case "video":
          chapter = "vod";
          break;
        case "podcast":
        case "radio":
          chapter = "audio";
          break;
        case "page":
          chapter = "page";
          break;
        case "image":
          chapter = "image";
          break;
        default:
          break;
      }
      if (chapter != null) {
        // The checks run in order, so a component matching several types gets the first match; one
        // matching none of them is "container".
        String component = containingComponent instanceof NewsCategoryList ? "list"
            : containingComponent instanceof Grid ? "grid"
            : containingComponent instanceof Lane ? "lane" : "container";
        LinkedHashMap propMap = trackingRepository.create();
        propMap.put("click", clickType.concat("_click"));
        // Every non-null click type has a chapter, so this block always runs for tracked clicks.
        // For example, a video asset in a Grid sends click "video_click" and chapter1 "vod_grid".
        propMap.put("click_chapter1", chapter + "_" + component);
        propMap.put("click_chapter2", articleReferenceSource.value);
        // Page properties are merged after these four keys, so a page property with a matching key
        // would replace them.
        propMap.put("content_position", position);
        propMap.putAll(trackingRepository.getPageProperties());
        EventBuilder analytics = trackingRepository.getTracker();
        LinkedHashSet properties = new LinkedHashSet<>();
        if (EventValidator.collectProperties(propMap, properties, "click.navigation")) {
          throw new IllegalStateException("Event name should be filled");
        }
        Set eventProperties = Collections.unmodifiableSet(properties);
        analytics.send(new EventRecord("click.navigation", eventProperties));
      }
    }
  }

  public final void trackNoPopupClick(ConsentChoice action) {
    AnalyticsTracker trackingRepository = this.tracking;
    AppLogger.logger.debug("Tracking event: nospopup.click [action: " + action + "]");
    String consentAction;
    // Uses the same ordinal mapping as trackInlineDialogClick, but the status key is nos_status
    // and the event is "click.action".
    switch (action.ordinal()) {
      case 0:
        consentAction = "accept";
        break;
      case 1:
        consentAction = "refuse";
        break;
      case 2:
        consentAction = "dismiss";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    LinkedHashMap propertiesMap = trackingRepository.create();
    propertiesMap.put("nos_status", consentAction);
    propertiesMap.putAll(trackingRepository.getPageProperties());
    EventBuilder analytics = trackingRepository.getTracker();
    LinkedHashSet properties = new LinkedHashSet<>();
    if (EventValidator.collectProperties(propertiesMap, properties, "click.action")) {
      throw new IllegalStateException("Event name should be filled");
    }
    Set eventProperties = Collections.unmodifiableSet(properties);
    analytics.send(new EventRecord("click.action", eventProperties));
  }

  /** Whether news subjects are shown (the debug setting); the newsletter list leaves them out when off. */
  public final boolean subjectsEnabled = debugSettingsRepository.isSubjectsEnabled();

  /** The dispatchers the list models launch their loads on. */
  public final AppConfig coroutineContexts = dispatchers;

  /** True when the view model handles the link itself (as handleLink); else the caller opens it. */
  public final boolean isTracked(nl.beltevia.news.models.HALLink link) {
    // Returns whatever handleLink returns; nothing is tracked here despite the method name.
    return handleLink(link);
  }

  /** A promo's link: true when the view model handles it itself (as handleLink). */
  public final boolean handlePromoLink(nl.beltevia.news.models.HALLink link) {
    // Same result as isTracked: a direct pass-through to handleLink.
    return handleLink(link);
  }

  /** The click on an asset of a lane, tracked as an article click at its 1-based position. */
  public final void trackAssetClick(Lane lane, nl.beltevia.news.models.NewsAsset asset, int position) {
    // The lane is passed as the containing component, so the chapter suffix follows the instanceof
    // order in trackArticleClick, and the XROAD source depends on the lane's id.
    trackArticleClick(lane, asset, position);
  }
}
