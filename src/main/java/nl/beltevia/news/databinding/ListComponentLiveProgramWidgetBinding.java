/*
 * Exposes the five views of the list_component_live_program_widget layout under a ConstraintLayout
 * root: the widget title, a thumbnail, the program title and time, and a channel logo. inflate
 * creates the tree and delegates to bind. bind looks each view up by id in order and builds the
 * binding only once all five are found; otherwise it throws with the name of the first missing id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_live_program_widget layout, looked up by id in bind().
 */
public final class ListComponentLiveProgramWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView widgetTitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView programTime;

  @NonNull
  public final ImageView channelLogo;

  private ListComponentLiveProgramWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView widgetTitle, @NonNull ImageView thumbnail, @NonNull TextView programTitle, @NonNull TextView programTime, @NonNull ImageView channelLogo) {
    this.rootView = rootView;
    this.widgetTitle = widgetTitle;
    this.thumbnail = thumbnail;
    this.programTitle = programTitle;
    this.programTime = programTime;
    this.channelLogo = channelLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentLiveProgramWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentLiveProgramWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so this returns the new root rather than the parent. parent must be
    // non-null when attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.list_component_live_program_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentLiveProgramWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order widget_title, thumbnail, program_title, program_time, channel_logo.
    // id is set before each one, so a break leaves it at the one that failed and the later lookups
    // are skipped.
    missingId: {
      id = R.id.widget_title;
      TextView widgetTitle = rootView.findViewById(id);
      if (widgetTitle == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.program_title;
      TextView programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }
      id = R.id.program_time;
      TextView programTime = rootView.findViewById(id);
      if (programTime == null) {
        break missingId;
      }
      id = R.id.channel_logo;
      ImageView channelLogo = rootView.findViewById(id);
      if (channelLogo == null) {
        break missingId;
      }
      // Arguments must follow the constructor's order. programTitle and programTime are both
      // TextViews, so swapping them would compile yet wire each field to the other view.
      return new ListComponentLiveProgramWidgetBinding((ConstraintLayout) rootView, widgetTitle, thumbnail, programTitle, programTime, channelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
