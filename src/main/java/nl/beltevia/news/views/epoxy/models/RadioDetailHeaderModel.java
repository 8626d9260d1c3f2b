/*
 * Binds the radio detail header item. bind fills the logo, title, placeholder labels, thumbnail, a
 * live-status line, a category/date/time subtitle, the synopsis and the playlist link from the
 * RadioDetailHeader component, then picks a playback path. Placeholder or live items go through
 * the live branch, where liveUrl decides whether a listen/watch toggle appears and isListening
 * chooses initAudio or initVideo. Every other item goes to initAudio as on-demand audio. initAudio
 * either pushes live metadata to a RadioViewModel or builds an on-demand NativePlayerView, which
 * the model keeps until unbind pauses and releases it. component must be set before bind, and
 * viewModel and switchViewModeAction before the paths that read them, because their getters throw
 * while unset.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

import dates.DateStyle;

import app.href.AppUtils;

import kotlinx.datetime.LocalDateTime;

import setup.AnalyticsInitializer;

import app.events.PlayerConfigs;

import imageloading.ByteEscaper;

import viewutils.ViewStyling;

import imaging.ImageType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.viewcompat.PageLanguage;

import app.content2.LocalizedResources;

import nl.beltevia.news.models.MediaAsset;

import feedback.FragmentIntents;

import app.analytics.FeedViewModel;
import app.analytics.FragmentType;

import analytics.PlayerInfo;

import adplayer.NativePlayerView;
import adplayer.PlayerController;

import playerviews.IntParser;

import app.radio.RadioViewModel;

import app.mraid.EventValidator;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import nl.beltevia.news.R;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.databinding.ListComponentRadioDetailHeaderBinding;
import nl.beltevia.news.databinding.ListComponentVideoBinding;
import nl.beltevia.news.models.AudioAsset;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.PlayerConfig;
import nl.beltevia.news.models.RadioDetailHeader;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.news.NewsArticleActivity;

/**
 * Epoxy's annotation processor generates the RadioDetailHeaderModel_ subclass that the builder
 * interface refers to, and the attribute fields below are set through it.
 */
@EpoxyModelClass
public abstract class RadioDetailHeaderModel extends BaseModel<ListComponentRadioDetailHeaderBinding> {

   @EpoxyAttribute public RadioDetailHeader component;
   @EpoxyAttribute public FeedViewModel viewModel;
   @EpoxyAttribute public Settings settings;
   @EpoxyAttribute private PageLanguage pageLanguage;
   @EpoxyAttribute private boolean videoHasConsent;
   @EpoxyAttribute private boolean isLive;
   /**
    * Defaults to true, so an item with a liveUrl starts in audio mode, showing the watch-live
    * toggle and calling initAudio.
    */
   @EpoxyAttribute private boolean isListening = true;
   @EpoxyAttribute public Function0 switchViewModeAction;
   /**
    * Player created by initAudio for on-demand media and held so unbind can pause and release it;
    * null whenever no on-demand player is active.
    */
   private NativePlayerView onDemandAudioPlayerNative;

   /**
    * Lateinit-style accessor: if component was never set, it throws
    * UninitializedPropertyAccessException instead of returning null. The same pattern guards
    * settings, switchViewModeAction and viewModel.
    */
   public final RadioDetailHeader getComponent() {
      RadioDetailHeader component = this.component;
      if (component == null) {
         Intrinsics.throwUninitializedPropertyAccessException("component");
         throw null;
      }
      return component;
   }

   public final PageLanguage getPageLanguage() {
      return pageLanguage;
   }

   public final Settings getSettings() {
      Settings settings = this.settings;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settings");
         throw null;
      }
      return settings;
   }

   public final Function0 getSwitchViewModeAction() {
      Function0 switchViewModeAction = this.switchViewModeAction;
      if (switchViewModeAction == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchViewModeAction");
         throw null;
      }
      return switchViewModeAction;
   }

   public boolean getVideoHasConsent() {
      return videoHasConsent;
   }

   public final FeedViewModel getViewModel() {
      FeedViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      return viewModel;
   }

   public boolean isListening() {
      return isListening;
   }

   public boolean isLive() {
      return isLive;
   }

   /**
    * Rejects null through Intrinsics.checkNotNullParameter, which throws; the pageLanguage setter
    * and the boolean setters have no such check.
    */
   public final void setComponent(RadioDetailHeader component) {
      Intrinsics.checkNotNullParameter(component, "<set-?>");
      this.component = component;
   }

   public void setListening(boolean isListening) {
      this.isListening = isListening;
   }

   public void setLive(boolean isLive) {
      this.isLive = isLive;
   }

   public final void setPageLanguage(PageLanguage pageLanguage) {
      this.pageLanguage = pageLanguage;
   }

   public final void setSettings(Settings settings) {
      Intrinsics.checkNotNullParameter(settings, "<set-?>");
      this.settings = settings;
   }

   public final void setSwitchViewModeAction(Function0 switchViewModeAction) {
      Intrinsics.checkNotNullParameter(switchViewModeAction, "<set-?>");
      this.switchViewModeAction = switchViewModeAction;
   }

   public void setVideoHasConsent(boolean videoHasConsent) {
      this.videoHasConsent = videoHasConsent;
   }

   public final void setViewModel(FeedViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
      this.viewModel = viewModel;
   }

   @Override
   public void bind(ListComponentRadioDetailHeaderBinding binding) {
      String channelName;
      Intrinsics.checkNotNullParameter(binding, "binding");
      Context context = binding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // May be null when the context does not resolve to an Activity; the padding then falls back
      // to the dimension alone.
      Activity activity2 = PlayerConfigs.getActivity(context);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // Top padding is the top_activity_offset_live dimension plus the activity's top inset, so an
      // offset of 56 px and an inset of 24 px give 80 px; left, right and bottom padding are kept.
      root.setPadding(root.getPaddingLeft(), binding.getRoot().getResources().getDimensionPixelOffset(R.dimen.top_activity_offset_live) + (activity2 != null ? AnalyticsInitializer.getTopInset(activity2) : 0), root.getPaddingRight(), root.getPaddingBottom());
      EpgChannel epgChannel = getComponent().epgChannel;
      // The logo is shown only when the channel and its logoUrl are both non-null; the second read
      // and checkNotNull below rely on the component not changing between the two reads.
      if ((epgChannel != null ? epgChannel.logoUrl : null) != null) {
         ImageView channelLogo = binding.channelLogo;
         Intrinsics.checkNotNullExpressionValue(channelLogo, "channelLogo");
         EpgChannel epgChannel2 = getComponent().epgChannel;
         String str = epgChannel2 != null ? epgChannel2.logoUrl : null;
         Intrinsics.checkNotNull(str);
         ByteEscaper.loadImage(channelLogo, str);
         View channelLogo2 = binding.channelLogo;
         Intrinsics.checkNotNullExpressionValue(channelLogo2, "channelLogo");
         channelLogo2.setVisibility(0);
      } else {
         View channelLogo3 = binding.channelLogo;
         Intrinsics.checkNotNullExpressionValue(channelLogo3, "channelLogo");
         channelLogo3.setVisibility(8);
      }
      binding.title.setText(getComponent().title);
      View placeholderBackground = binding.placeholderBackground;
      Intrinsics.checkNotNullExpressionValue(placeholderBackground, "placeholderBackground");
      // Visibility 8 is GONE and 0 is VISIBLE; the placeholder background and title appear only
      // for items that are neither placeholders nor live.
      placeholderBackground.setVisibility(getComponent().isPlaceholder || isLive() ? 8 : 0);
      View placeholderTitle = binding.placeholderTitle;
      Intrinsics.checkNotNullExpressionValue(placeholderTitle, "placeholderTitle");
      placeholderTitle.setVisibility(getComponent().isPlaceholder || isLive() ? 8 : 0);
      // Only a showBadge of Boolean.TRUE selects on_demand_available; false and null both select
      // on_demand_coming_soon.
      binding.placeholderTitle.setText(Intrinsics.areEqual(getComponent().showBadge, Boolean.TRUE) ? R.string.on_demand_available : R.string.on_demand_coming_soon);
      float dimension = binding.getRoot().getResources().getDimension(R.dimen.roundedCornerSmall);
      ImageView thumbnailHolder = binding.thumbnailHolder;
      Intrinsics.checkNotNullExpressionValue(thumbnailHolder, "thumbnailHolder");
      ViewStyling.roundCorners(thumbnailHolder, dimension, 0.0f, false);
      // The thumbnail URL falls back to the channel's imageUrl when the component has none; a null
      // or empty result clears the image so a recycled view shows no leftover picture.
      String imageUrl = getComponent().thumbnailUrl;
      if (imageUrl == null) {
         EpgChannel epgChannel3 = getComponent().epgChannel;
         imageUrl = epgChannel3 != null ? epgChannel3.imageUrl : null;
      }
      if (imageUrl == null || imageUrl.length() == 0) {
         binding.thumbnailHolder.setImageDrawable(null);
      } else {
         ImageView thumbnailHolder2 = binding.thumbnailHolder;
         Intrinsics.checkNotNullExpressionValue(thumbnailHolder2, "thumbnailHolder");
         ByteEscaper.loadImage(thumbnailHolder2, imageUrl, ImageType.RadioDetailHeader, null, null, null, null, null, 252);
      }
      // Both times are parsed once and reused for the status line and the subtitle.
      LocalDateTime startDateTime = AppUtils.parseDateTime(getComponent().startTime);
      LocalDateTime endDateTime = AppUtils.parseDateTime(getComponent().endTime);
      boolean isPast = AppUtils.isInPast(endDateTime);
      boolean isFuture = AppUtils.isInFuture(startDateTime);
      Context context2 = binding.getRoot().getContext();
      // A future start is checked before a past end, so the last branch runs only once the program
      // has started and not yet ended; it formats the channel description, which may be null, into
      // radio_listen_live.
      if (isFuture) {
         channelName = context2.getString(R.string.radio_listen_live_will_start);
      } else if (isPast) {
         channelName = context2.getString(R.string.radio_listen_live_has_ended);
      } else {
         EpgChannel epgChannel3 = getComponent().epgChannel;
         channelName = context2.getString(R.string.radio_listen_live, epgChannel3 != null ? epgChannel3.description : null);
         Intrinsics.checkNotNull(channelName);
      }
      binding.listeningMode.setText(channelName);
      String str3 = getComponent().category;
      if (str3 == null) {
         str3 = "";
      }
      // The separator is appended to the category only when the category is non-empty, so a
      // missing category leaves no leading separator.
      String string = binding.getRoot().getResources().getString(R.string.dot);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      if (str3.length() > 0) {
         str3 = str3.concat(string);
      }
      DateStyle dateStyle = DateStyle.DateOnly;
      Context context3 = binding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
      PageLanguage pageLanguage = this.pageLanguage;
      // The chained concat calls produce, in order: category plus separator, formatted start date,
      // separator, start hour:minute, " - ", end hour:minute. A "Sports" item running 14:00 to
      // 15:00 therefore reads Sports, separator, date, separator, 14:00 - 15:00.
      String b = EventValidator.concat(EventValidator.concat(EventValidator.concat(EventValidator.concat(EventValidator.concat(str3, AppUtils.formatDateStyle(startDateTime, dateStyle, new LocalizedResources(context3, pageLanguage != null ? pageLanguage.code : null))), string), AppUtils.formatHourMinute(startDateTime)), " - "), AppUtils.formatHourMinute(endDateTime));
      binding.subtitle.setText(b);
      binding.synopsis.setText(getComponent().synopsis);
      View synopsis = binding.synopsis;
      Intrinsics.checkNotNullExpressionValue(synopsis, "synopsis");
      String str4 = getComponent().synopsis;
      // The synopsis is GONE when null or empty, so an empty block takes no space.
      synopsis.setVisibility(str4 == null || str4.length() == 0 ? 8 : 0);
      Href href2 = getComponent().playlistHref;
      String playlistHref = href2 != null ? href2.href : null;
      // The playlist entry is shown and wired to openPlaylist only when playlistHref has a
      // non-empty href; the lambda captures that string at bind time.
      if (playlistHref == null || playlistHref.length() == 0) {
         View playlist = binding.playlist;
         Intrinsics.checkNotNullExpressionValue(playlist, "playlist");
         playlist.setVisibility(8);
      } else {
         binding.playlist.setOnClickListener(view -> openPlaylist(playlistHref, view));
         View playlist2 = binding.playlist;
         Intrinsics.checkNotNullExpressionValue(playlist2, "playlist");
         playlist2.setVisibility(0);
      }
      // Placeholders take this branch even when isLive is false, but initAudio tests isLive
      // itself, so a non-live placeholder ends up on the mediaUrl path there.
      if (getComponent().isPlaceholder || isLive()) {
         String str5 = getComponent().liveUrl;
         // Without a liveUrl there is no other mode to switch to, so the toggle is hidden and only
         // audio is set up.
         if (str5 == null || str5.length() == 0) {
            View listenOrWatchLive = binding.listenOrWatchLive;
            Intrinsics.checkNotNullExpressionValue(listenOrWatchLive, "listenOrWatchLive");
            listenOrWatchLive.setVisibility(8);
            View listeningMode = binding.listeningMode;
            Intrinsics.checkNotNullExpressionValue(listeningMode, "listeningMode");
            listeningMode.setVisibility(0);
            initAudio(binding);
         } else {
            View listenOrWatchLive2 = binding.listenOrWatchLive;
            Intrinsics.checkNotNullExpressionValue(listenOrWatchLive2, "listenOrWatchLive");
            listenOrWatchLive2.setVisibility(0);
            View listeningMode2 = binding.listeningMode;
            Intrinsics.checkNotNullExpressionValue(listeningMode2, "listeningMode");
            listeningMode2.setVisibility(0);
            binding.listenOrWatchLive.setOnClickListener(this::onSwitchViewModeClick);
            // In listening mode the button offers the other mode (watch live, video icon) while
            // audio is initialised; in watching mode it offers listen live and initVideo runs.
            if (isListening()) {
               binding.listenOrWatchLive.setText(R.string.watch_live);
               binding.listenOrWatchLive.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_videocam, 0, 0, 0);
               initAudio(binding);
            } else {
               binding.listenOrWatchLive.setText(R.string.listen_live);
               binding.listenOrWatchLive.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_news_tip, 0, 0, 0);
               initVideo(binding);
            }
         }
      } else {
         // For on-demand items, initAudio creates the player when a mediaUrl is present; otherwise
         // the audio holder stays hidden.
         View listenOrWatchLive3 = binding.listenOrWatchLive;
         Intrinsics.checkNotNullExpressionValue(listenOrWatchLive3, "listenOrWatchLive");
         listenOrWatchLive3.setVisibility(8);
         View listeningMode3 = binding.listeningMode;
         Intrinsics.checkNotNullExpressionValue(listeningMode3, "listeningMode");
         listeningMode3.setVisibility(8);
         View audioHolder = binding.audioHolder;
         Intrinsics.checkNotNullExpressionValue(audioHolder, "audioHolder");
         audioHolder.setVisibility(8);
         initAudio(binding);
      }
   }

   @Override
   public void unbind(ListComponentRadioDetailHeaderBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      // Only the on-demand path sets this field, so live items skip the cleanup. The player is
      // paused before release, and the field is cleared so the next bind builds a fresh player.
      if (this.onDemandAudioPlayerNative != null) {
         PlayerController player = null;
         NativePlayerView nativePlayerView = this.onDemandAudioPlayerNative;
         if (nativePlayerView != null) {
            player = nativePlayerView.getPlayer();
         }
         if (player != null) {
            player.pause();
         }
         NativePlayerView nativePlayerView2 = this.onDemandAudioPlayerNative;
         if (nativePlayerView2 != null) {
            nativePlayerView2.release();
         }
         this.onDemandAudioPlayerNative = null;
      }
   }

   /**
    * Puts the href under "page_href" in the bundle of an intent built for FragmentType.Playlist,
    * then starts it from the clicked view's context.
    */
   private static final void openPlaylist(String href, View view) {
      Bundle bundle = new Bundle();
      bundle.putString("page_href", href);
      Context context = view.getContext();
      int stableFlags = FragmentWrapperActivity.NONE;
      Context context1 = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
      context.startActivity(FragmentIntents.createIntent(context1, FragmentType.Playlist, bundle));
   }

   /**
    * On a RadioViewModel, resetPlayback is called before the switch action runs; other
    * FeedViewModel types only run the action.
    */
   private final void onSwitchViewModeClick(View view) {
      FeedViewModel viewModel = getViewModel();
      RadioViewModel radioViewModel = viewModel instanceof RadioViewModel ? (RadioViewModel) viewModel : null;
      if (radioViewModel != null) {
         radioViewModel.resetPlayback();
      }
      getSwitchViewModeAction().invoke();
   }

   private final void initVideo(ListComponentRadioDetailHeaderBinding binding) {
      // INVISIBLE (4) hides the thumbnail but keeps its layout space, unlike the GONE used
      // elsewhere.
      binding.thumbnailHolder.setVisibility(4);
      FeedViewModel viewModel = getViewModel();
      RadioViewModel radioViewModel = viewModel instanceof RadioViewModel ? (RadioViewModel) viewModel : null;
      if (radioViewModel != null) {
         radioViewModel.resetPlayback();
      }
   }

   private final void initAudio(ListComponentRadioDetailHeaderBinding binding) {
      Href href;
      String string;
      // Making the thumbnail visible undoes initVideo's INVISIBLE when a recycled view goes back
      // to audio.
      binding.thumbnailHolder.setVisibility(0);
      String str = getComponent().mediaUrl;
      Resources resources = binding.getRoot().getResources();
      EpgChannel epgChannel = getComponent().epgChannel;
      String str2 = epgChannel != null ? epgChannel.channelName : null;
      // A non-live item with no mediaUrl has nothing to play, so the audio holder is hidden and
      // nothing else happens.
      if (!isLive() && (str == null || str.length() == 0)) {
         View audioHolder = binding.audioHolder;
         Intrinsics.checkNotNullExpressionValue(audioHolder, "audioHolder");
         audioHolder.setVisibility(8);
         return;
      }
      // A live item with a non-empty channelName never creates a player here. It only pushes
      // metadata when the view model is a RadioViewModel, and returns either way. A live item
      // without a channelName falls through to the mediaUrl check.
      if (isLive() && str2 != null && str2.length() > 0) {
         FeedViewModel viewModel = getViewModel();
         RadioViewModel radioViewModel = viewModel instanceof RadioViewModel ? (RadioViewModel) viewModel : null;
         if (radioViewModel != null) {
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Activity activity = PlayerConfigs.getActivity(context);
            // The article href comes from the host NewsArticleActivity's "article_href" intent
            // extra; under any other activity it stays null.
            NewsArticleActivity newsArticleActivity = activity instanceof NewsArticleActivity ? (NewsArticleActivity) activity : null;
            if (newsArticleActivity != null) {
               String stringExtra = newsArticleActivity.getIntent().getStringExtra("article_href");
               href = stringExtra != null ? new Href(stringExtra) : null;
            } else {
               href = null;
            }
            PlayerInfo androidAuto = PlayerInfo.ANDROID_AUTO;
            EpgChannel epgChannel2 = getComponent().epgChannel;
            // The title falls back from the channel's title to its programTitle, and to the
            // channel name when there is no channel.
            if (epgChannel2 == null || (string = epgChannel2.title) == null) {
               EpgChannel epgChannel3 = getComponent().epgChannel;
               if (epgChannel3 != null) {
                  string = epgChannel3.programTitle;
               } else {
                  string = str2;
               }
            }
            EpgChannel epgChannel4 = getComponent().epgChannel;
            String str3 = epgChannel4 != null ? epgChannel4.description : null;
            // A missing description falls back to the welcoming string, and the artist is always
            // the default_artist string.
            if (str3 == null) {
               str3 = resources.getString(R.string.welcoming);
               Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
            }
            String string2 = resources.getString(R.string.default_artist);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String str4 = getComponent().thumbnailUrl;
            if (str4 == null) {
               EpgChannel epgChannel5 = getComponent().epgChannel;
               str4 = epgChannel5 != null ? epgChannel5.imageUrl : null;
            }
            // Uses the same thumbnail-then-channel-image fallback as bind, passed through
            // buildImageUrl with the RadioDetailHeader image type; a null URL stays null.
            String buildImageUrl = str4 != null ? ByteEscaper.buildImageUrl(str4, ImageType.RadioDetailHeader) : null;
            EpgChannel epgChannel6 = getComponent().epgChannel;
            // the last argument is the default-argument mask
            RadioViewModel.updateMetadata$default(radioViewModel, string, str2, str3, string2, null, buildImageUrl, href, null, null, epgChannel6 != null ? epgChannel6.programTitle : null, 1536);
            View audioHolder2 = binding.audioHolder;
            Intrinsics.checkNotNullExpressionValue(audioHolder2, "audioHolder");
            audioHolder2.setVisibility(8);
            return;
         }
         return;
      }
      if (str != null && str.length() != 0) {
         ListComponentVideoBinding onDemandAudioPlayer = binding.onDemandAudioPlayer;
         Intrinsics.checkNotNullExpressionValue(onDemandAudioPlayer, "onDemandAudioPlayer");
         PlayerConfig playerConfig = getComponent().playerConfig;
         // The component's own playerConfig wins; otherwise a default config is built from the
         // view model's settings repository.
         if (playerConfig == null) {
            playerConfig = PlayerConfigs.createDefaultConfig(getViewModel().settingsRepository.getSettings(), true);
         }
         Object audioAssetCompanion = AudioAsset.Companion;
         MediaAsset.Type.Companion typeCompanion = MediaAsset.Type.Companion;
         // The new player is stored so unbind can release it; the consent flag comes from the
         // videoHasConsent attribute.
         this.onDemandAudioPlayerNative = IntParser.initPlayer(onDemandAudioPlayer, playerConfig, new AudioAsset(str), getVideoHasConsent(), true);
         View audioHolder3 = binding.audioHolder;
         Intrinsics.checkNotNullExpressionValue(audioHolder3, "audioHolder");
         audioHolder3.setVisibility(0);
      }
   }
}
