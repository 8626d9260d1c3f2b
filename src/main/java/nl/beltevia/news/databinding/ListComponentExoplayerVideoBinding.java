/*
 * Binds a video component with an ExoPlayer PlayerView and a description text under a LinearLayout
 * root. The inflate overloads inflate list_component_exoplayer_video and pass the root to bind.
 * bind requires both views and throws naming the first one it cannot find.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_exoplayer_video layout, looked up by id in bind().
 */
public final class ListComponentExoplayerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PlayerView from the ExoPlayer UI library; callers attach a player to it to show video.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final TextView videoDescription;

  private ListComponentExoplayerVideoBinding(@NonNull LinearLayout rootView, @NonNull PlayerView player, @NonNull TextView videoDescription) {
    this.rootView = rootView;
    this.player = player;
    this.videoDescription = videoDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentExoplayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentExoplayerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method controls attachment and still returns the
    // component's own root.
    View root = inflater.inflate(R.layout.list_component_exoplayer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentExoplayerVideoBinding bind(@NonNull View rootView) {
    // If player is missing, id stays R.id.player and video_description is never looked up.
    int id;
    missingId: {
      id = R.id.player;
      PlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }
      id = R.id.video_description;
      TextView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }
      // Both views are non-null at this point, and the root must be a LinearLayout for the cast to
      // succeed.
      return new ListComponentExoplayerVideoBinding((LinearLayout) rootView, player, videoDescription);
    }
    // Converts the id kept in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
