/*
 * Holds typed references to the views of the activity_photo_viewer layout. inflate creates the
 * view tree and hands it to bind, which looks up each view by id in a fixed order and builds the
 * binding only when all are found. The first one missing ends the lookup with a
 * NullPointerException naming its resource. The root must be a FrameLayout, which getRoot returns.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import me.relex.circleindicator.CircleIndicator;
import nl.beltevia.news.R;

/** Views of activity_photo_viewer: the photo pager, the shared image, the description with share and vote, and the close button. */
public final class ActivityPhotoViewerBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and handed out by getRoot.
   */
  private final FrameLayout rootView;
  public final LinearLayout descriptionContainer;
  public final ViewPager viewpager;
  public final ImageView image;
  public final ImageView close;
  public final ImageView share;
  public final TextView descriptionTitle;
  public final TextView descriptionSubTitle;
  public final TextView descriptionSummary;
  public final LinearLayout voteContainer;
  public final ImageView voteIcon;
  public final TextView voteCount;
  public final CircleIndicator indicator;
  public final View leftClickArea;
  public final View rightClickArea;
  public final LinearLayout container;

  /**
   * Private, so bind is the only way a binding is made and every field holds a found view.
   */
  private ActivityPhotoViewerBinding(FrameLayout rootView, LinearLayout descriptionContainer, ViewPager viewpager, ImageView image, ImageView close, ImageView share, TextView descriptionTitle, TextView descriptionSubTitle, TextView descriptionSummary, LinearLayout voteContainer, ImageView voteIcon, TextView voteCount, CircleIndicator indicator, View leftClickArea, View rightClickArea, LinearLayout container) {
    this.rootView = rootView;
    this.descriptionContainer = descriptionContainer;
    this.viewpager = viewpager;
    this.image = image;
    this.close = close;
    this.share = share;
    this.descriptionTitle = descriptionTitle;
    this.descriptionSubTitle = descriptionSubTitle;
    this.descriptionSummary = descriptionSummary;
    this.voteContainer = voteContainer;
    this.voteIcon = voteIcon;
    this.voteCount = voteCount;
    this.indicator = indicator;
    this.leftClickArea = leftClickArea;
    this.rightClickArea = rightClickArea;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoViewerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's root, not the
    // parent; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    // Attaching needs a non-null parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoViewerBinding bind(View rootView) {
    // Holds the id of the view being looked up, so after a break it names the missing one.
    int id;
    // Any lookup that finds nothing breaks out of the block, skipping the remaining lookups and
    // the construction below.
    missingId: {
      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = rootView.findViewById(id);
      if (descriptionContainer == null) {
        break missingId;
      }
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }
      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }
      id = R.id.descriptionTitle;
      TextView descriptionTitle = rootView.findViewById(id);
      if (descriptionTitle == null) {
        break missingId;
      }
      id = R.id.descriptionSubTitle;
      TextView descriptionSubTitle = rootView.findViewById(id);
      if (descriptionSubTitle == null) {
        break missingId;
      }
      id = R.id.descriptionSummary;
      TextView descriptionSummary = rootView.findViewById(id);
      if (descriptionSummary == null) {
        break missingId;
      }
      id = R.id.voteContainer;
      LinearLayout voteContainer = rootView.findViewById(id);
      if (voteContainer == null) {
        break missingId;
      }
      id = R.id.voteIcon;
      ImageView voteIcon = rootView.findViewById(id);
      if (voteIcon == null) {
        break missingId;
      }
      id = R.id.voteCount;
      TextView voteCount = rootView.findViewById(id);
      if (voteCount == null) {
        break missingId;
      }
      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.leftClickArea;
      View leftClickArea = rootView.findViewById(id);
      if (leftClickArea == null) {
        break missingId;
      }
      id = R.id.rightClickArea;
      View rightClickArea = rootView.findViewById(id);
      if (rightClickArea == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Reached only when all fifteen views were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityPhotoViewerBinding((FrameLayout) rootView, descriptionContainer, viewpager, image, close, share, descriptionTitle, descriptionSubTitle, descriptionSummary, voteContainer, voteIcon, voteCount, indicator, leftClickArea, rightClickArea, container);
    }
    // getResourceName gives the full package:type/name form, e.g. a missing share view is reported
    // as <package>:id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
