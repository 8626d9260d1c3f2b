/*
 * Gives typed access to a channel preview item: an accent background, the channel logo and name, a
 * ConstraintLayout holder, the program and episode/schedule titles, and a thumbnail, all under a
 * FrameLayout root. inflate builds the layout and passes the root to bind. bind checks all seven
 * children in a fixed order and returns a binding only when every one is found. Otherwise it
 * throws with the first missing id's resource name.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_channel_list_preview_item layout, looked up by id in bind().
 */
public final class ListComponentChannelListPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View accentBackground;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ConstraintLayout constraintsHolder;

  @NonNull
  public final TextView episodeTitleSchedule;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ImageView thumbnail;

  private ListComponentChannelListPreviewItemBinding(@NonNull FrameLayout rootView, @NonNull View accentBackground, @NonNull ImageView channelLogo, @NonNull TextView channelName, @NonNull ConstraintLayout constraintsHolder, @NonNull TextView episodeTitleSchedule, @NonNull TextView programTitle, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.accentBackground = accentBackground;
    this.channelLogo = channelLogo;
    this.channelName = channelName;
    this.constraintsHolder = constraintsHolder;
    this.episodeTitleSchedule = episodeTitleSchedule;
    this.programTitle = programTitle;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentChannelListPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentChannelListPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attaching is done once, by addView below.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_component_channel_list_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentChannelListPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed. Lookups go from accent_background to
    // thumbnail, so with channel_name and thumbnail both missing, channel_name is the one
    // reported.
    missingId: {
      id = R.id.accent_background;
      View accentBackground = rootView.findViewById(id);
      if (accentBackground == null) {
        break missingId;
      }
      id = R.id.channel_logo;
      ImageView channelLogo = rootView.findViewById(id);
      if (channelLogo == null) {
        break missingId;
      }
      id = R.id.channel_name;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }
      id = R.id.constraints_holder;
      // The holder is found by id like the other children; it is a descendant of the root, not the
      // root itself.
      ConstraintLayout constraintsHolder = rootView.findViewById(id);
      if (constraintsHolder == null) {
        break missingId;
      }
      id = R.id.episode_title_schedule;
      TextView episodeTitleSchedule = rootView.findViewById(id);
      if (episodeTitleSchedule == null) {
        break missingId;
      }
      id = R.id.program_title;
      TextView programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a FrameLayout, after all
      // seven lookups have passed.
      return new ListComponentChannelListPreviewItemBinding((FrameLayout) rootView, accentBackground, channelLogo, channelName, constraintsHolder, episodeTitleSchedule, programTitle, thumbnail);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
