/*
 * Collects typed references to the twelve child views of a radio detail header under its root
 * LinearLayout, including a nested binding for the embedded player. Both inflate overloads end in
 * bind, which looks the ids up one by one and throws NullPointerException naming the first one it
 * cannot find. Because the constructor is private and is called only after every check passes,
 * each public field is non-null for the life of the binding.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * View references for the list_component_radio_detail_header layout (channel logo, thumbnail and its placeholder, titles, live/playlist buttons and the on-demand audio player), looked up by id in bind().
 */
public final class ListComponentRadioDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id audioHolder must be a FrameLayout or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout audioHolder;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView listenOrWatchLive;

  @NonNull
  public final TextView listeningMode;

  /**
   * Not a View but a binding of its own, built by ListComponentVideoBinding.bind from the child
   * with id onDemandAudioPlayer.
   */
  @NonNull
  public final ListComponentVideoBinding onDemandAudioPlayer;

  /**
   * Plain View, so any view class may carry this id.
   */
  @NonNull
  public final View placeholderBackground;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final TextView playlist;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final ImageView thumbnailHolder;

  @NonNull
  public final TextView title;

  /**
   * Parameter order mirrors the call in bind; changing the order on one side alone would mismatch
   * the many TextView arguments without a compile error.
   */
  private ListComponentRadioDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout audioHolder, @NonNull ImageView channelLogo, @NonNull TextView listenOrWatchLive, @NonNull TextView listeningMode, @NonNull ListComponentVideoBinding onDemandAudioPlayer, @NonNull View placeholderBackground, @NonNull TextView placeholderTitle, @NonNull TextView playlist, @NonNull TextView subtitle, @NonNull TextView synopsis, @NonNull ImageView thumbnailHolder, @NonNull TextView title) {
    this.rootView = rootView;
    this.audioHolder = audioHolder;
    this.channelLogo = channelLogo;
    this.listenOrWatchLive = listenOrWatchLive;
    this.listeningMode = listeningMode;
    this.onDemandAudioPlayer = onDemandAudioPlayer;
    this.placeholderBackground = placeholderBackground;
    this.placeholderTitle = placeholderTitle;
    this.playlist = playlist;
    this.subtitle = subtitle;
    this.synopsis = synopsis;
    this.thumbnailHolder = thumbnailHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentRadioDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentRadioDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred, so bind sees the header root;
    // attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_component_radio_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentRadioDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves id on the first absent view; with
    // audioHolder present but channelLogo absent, the message names channelLogo.
    missingId: {
      id = R.id.audioHolder;
      FrameLayout audioHolder = rootView.findViewById(id);
      if (audioHolder == null) {
        break missingId;
      }
      id = R.id.channelLogo;
      ImageView channelLogo = rootView.findViewById(id);
      if (channelLogo == null) {
        break missingId;
      }
      id = R.id.listenOrWatchLive;
      TextView listenOrWatchLive = rootView.findViewById(id);
      if (listenOrWatchLive == null) {
        break missingId;
      }
      id = R.id.listeningMode;
      TextView listeningMode = rootView.findViewById(id);
      if (listeningMode == null) {
        break missingId;
      }
      id = R.id.onDemandAudioPlayer;
      // The player is found as a plain View and null-checked first, so
      // ListComponentVideoBinding.bind is never handed null.
      View onDemandAudioPlayerView = rootView.findViewById(id);
      if (onDemandAudioPlayerView == null) {
        break missingId;
      }
      // This nested bind runs before placeholderBackground and the later ids are looked up.
      ListComponentVideoBinding onDemandAudioPlayer = ListComponentVideoBinding.bind(onDemandAudioPlayerView);
      id = R.id.placeholderBackground;
      View placeholderBackground = rootView.findViewById(id);
      if (placeholderBackground == null) {
        break missingId;
      }
      id = R.id.placeholderTitle;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }
      id = R.id.playlist;
      TextView playlist = rootView.findViewById(id);
      if (playlist == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.synopsis;
      TextView synopsis = rootView.findViewById(id);
      if (synopsis == null) {
        break missingId;
      }
      id = R.id.thumbnailHolder;
      ImageView thumbnailHolder = rootView.findViewById(id);
      if (thumbnailHolder == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The root cast needs a LinearLayout; any other root type throws ClassCastException instead
      // of the missing-view message.
      return new ListComponentRadioDetailHeaderBinding((LinearLayout) rootView, audioHolder, channelLogo, listenOrWatchLive, listeningMode, onDemandAudioPlayer, placeholderBackground, placeholderTitle, playlist, subtitle, synopsis, thumbnailHolder, title);
    }
    // Reached only through a break; getResourceName converts the remembered int id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
