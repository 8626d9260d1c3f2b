/*
 * Makes BbwNativeVideoModel usable by Epoxy. It gives the layout whose binding the typed bind
 * receives, and fluent setters that fill the model's public fields and return the model so calls
 * can be chained. The setters only store values; bind and unbind read them later.
 */
package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.R;
import nl.beltevia.news.models.PlayerConfig;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.models.VideoAsset;

/**
 * BbwNativeVideoModel with its layout and the setters that components/ComponentModelBuilder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class BbwNativeVideoModel_ extends BbwNativeVideoModel {
  @Override
  public int getDefaultLayout() {
    // This layout's generated binding is the ListComponentBbwNativeVideoBinding that bind and
    // unbind receive.
    return R.layout.list_component_bbw_native_video;
  }

  public BbwNativeVideoModel_ isOnHomepage(boolean isOnHomepage) {
    onMutation();
    this.isOnHomepage = isOnHomepage;
    return this;
  }

  /**
   * Together with playerConfig and videoHasConsent, the asset decides in bind whether a player is
   * built at all.
   */
  public BbwNativeVideoModel_ asset(VideoAsset asset) {
    onMutation();
    this.asset = asset;
    return this;
  }

  public BbwNativeVideoModel_ pageReloadCounter(Integer pageReloadCounter) {
    onMutation();
    this.pageReloadCounter = pageReloadCounter;
    return this;
  }

  public BbwNativeVideoModel_ resumeCounter(Integer resumeCounter) {
    onMutation();
    this.resumeCounter = resumeCounter;
    return this;
  }

  public BbwNativeVideoModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public BbwNativeVideoModel_ playerConfig(PlayerConfig playerConfig) {
    onMutation();
    this.playerConfig = playerConfig;
    return this;
  }

  /**
   * Passed to the player as its autoPlay option when bind loads the clip.
   */
  public BbwNativeVideoModel_ autoplay(boolean autoplay) {
    onMutation();
    this.autoplay = autoplay;
    return this;
  }

  /**
   * Used twice in bind: as the player's muted option and for muting the inner player directly.
   */
  public BbwNativeVideoModel_ muted(boolean muted) {
    onMutation();
    this.muted = muted;
    return this;
  }

  public BbwNativeVideoModel_ settings(Settings settings) {
    onMutation();
    this.settings = settings;
    return this;
  }

  public BbwNativeVideoModel_ videoHasConsent(boolean videoHasConsent) {
    onMutation();
    this.videoHasConsent = videoHasConsent;
    return this;
  }

  public BbwNativeVideoModel_ trackingListener(VideoTrackingListener trackingListener) {
    onMutation();
    this.trackingListener = trackingListener;
    return this;
  }

  /**
   * The listener receives the player in bind and gives it up in unbind.
   */
  public BbwNativeVideoModel_ playerHolderListener(PlayerHolderListener playerHolderListener) {
    onMutation();
    this.playerHolderListener = playerHolderListener;
    return this;
  }
}
