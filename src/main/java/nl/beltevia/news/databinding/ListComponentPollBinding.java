/*
 * Binds the poll item: a ConstraintLayout root with app logo, label, poll title, a
 * LinearLayoutCompat named layout, and a footer made of an image, a title and a Group. inflate()
 * inflates list_component_poll and passes it to bind(). bind() checks the seven children in a
 * fixed order and throws for the first one absent. The ids here use camelCase, such as
 * R.id.appLogo, unlike the snake_case ids of the other list bindings.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * View references for the list_component_poll layout (poll title, label, app logo, the options' column and the footer), looked up by id in bind().
 */
public final class ListComponentPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * A ConstraintLayout Group helper: setting its visibility changes the visibility of every view
   * it references.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView label;

  /**
   * Typed LinearLayoutCompat, so the view under R.id.layout must be of that class or bind() fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView pollTitle;

  private ListComponentPollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo, @NonNull Group footerGroup, @NonNull ImageView footerImage, @NonNull TextView footerTitle, @NonNull TextView label, @NonNull LinearLayoutCompat layout, @NonNull TextView pollTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.footerGroup = footerGroup;
    this.footerImage = footerImage;
    this.footerTitle = footerTitle;
    this.label = label;
    this.layout = layout;
    this.pollTitle = pollTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_component_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order appLogo, footerGroup, footerImage, footerTitle, label, layout,
      // pollTitle; the first null decides which id the message names.
      id = R.id.appLogo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }
      id = R.id.footerGroup;
      Group footerGroup = rootView.findViewById(id);
      if (footerGroup == null) {
        break missingId;
      }
      id = R.id.footerImage;
      ImageView footerImage = rootView.findViewById(id);
      if (footerImage == null) {
        break missingId;
      }
      id = R.id.footerTitle;
      TextView footerTitle = rootView.findViewById(id);
      if (footerTitle == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      id = R.id.layout;
      LinearLayoutCompat layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.pollTitle;
      TextView pollTitle = rootView.findViewById(id);
      if (pollTitle == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException only here, after all seven
      // lookups have passed.
      return new ListComponentPollBinding((ConstraintLayout) rootView, appLogo, footerGroup, footerImage, footerTitle, label, layout, pollTitle);
    }
    // id still holds the lookup that failed, for example R.id.footerGroup when appLogo exists but
    // the Group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
