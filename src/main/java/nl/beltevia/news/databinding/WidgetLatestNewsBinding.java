/*
 * Holds typed references to every view of the widget_latest_news layout, so callers look each one
 * up once instead of searching by id again. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated tree to bind. Both routes end in bind, which
 * finds each required child by id and then builds the holder through the private constructor. The
 * layout has a title, seven numbered article slots (each with a root, an image and a title view)
 * and error_root, error_label and retry button views. Any missing child stops binding with a
 * NullPointerException that names the missing id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.beltevia.news.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so a binding never changes which views it points to.
 */
public final class WidgetLatestNewsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind stores the same object here and in widgetRoot, so both fields
   * refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView title;

  /**
   * Image, item root and title fields share the suffixes 1 to 7. The three fields with the same
   * number belong to the same article slot and should be used together.
   */
  @NonNull
  public final ImageView widgetArticleImage1;

  @NonNull
  public final ImageView widgetArticleImage2;

  @NonNull
  public final ImageView widgetArticleImage3;

  @NonNull
  public final ImageView widgetArticleImage4;

  @NonNull
  public final ImageView widgetArticleImage5;

  @NonNull
  public final ImageView widgetArticleImage6;

  @NonNull
  public final ImageView widgetArticleImage7;

  /**
   * Per-slot containers, found separately from the image and title inside them, so a caller can
   * act on a whole slot through one reference.
   */
  @NonNull
  public final LinearLayout widgetArticleItemRoot1;

  @NonNull
  public final LinearLayout widgetArticleItemRoot2;

  @NonNull
  public final LinearLayout widgetArticleItemRoot3;

  @NonNull
  public final LinearLayout widgetArticleItemRoot4;

  @NonNull
  public final LinearLayout widgetArticleItemRoot5;

  @NonNull
  public final LinearLayout widgetArticleItemRoot6;

  @NonNull
  public final LinearLayout widgetArticleItemRoot7;

  @NonNull
  public final TextView widgetArticleTitle1;

  @NonNull
  public final TextView widgetArticleTitle2;

  @NonNull
  public final TextView widgetArticleTitle3;

  @NonNull
  public final TextView widgetArticleTitle4;

  @NonNull
  public final TextView widgetArticleTitle5;

  @NonNull
  public final TextView widgetArticleTitle6;

  @NonNull
  public final TextView widgetArticleTitle7;

  /**
   * The retry button, error label and error root are required just like the article views, so a
   * layout without them cannot be bound at all.
   */
  @NonNull
  public final Button widgetErrorRetryButton;

  @NonNull
  public final LinearLayout widgetErrorRoot;

  /**
   * Not found by id: bind takes it from the root view itself.
   */
  @NonNull
  public final LinearLayout widgetRoot;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private WidgetLatestNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView errorLabel,
      @NonNull TextView title, @NonNull ImageView widgetArticleImage1,
      @NonNull ImageView widgetArticleImage2, @NonNull ImageView widgetArticleImage3,
      @NonNull ImageView widgetArticleImage4, @NonNull ImageView widgetArticleImage5,
      @NonNull ImageView widgetArticleImage6, @NonNull ImageView widgetArticleImage7,
      @NonNull LinearLayout widgetArticleItemRoot1, @NonNull LinearLayout widgetArticleItemRoot2,
      @NonNull LinearLayout widgetArticleItemRoot3, @NonNull LinearLayout widgetArticleItemRoot4,
      @NonNull LinearLayout widgetArticleItemRoot5, @NonNull LinearLayout widgetArticleItemRoot6,
      @NonNull LinearLayout widgetArticleItemRoot7, @NonNull TextView widgetArticleTitle1,
      @NonNull TextView widgetArticleTitle2, @NonNull TextView widgetArticleTitle3,
      @NonNull TextView widgetArticleTitle4, @NonNull TextView widgetArticleTitle5,
      @NonNull TextView widgetArticleTitle6, @NonNull TextView widgetArticleTitle7,
      @NonNull Button widgetErrorRetryButton, @NonNull LinearLayout widgetErrorRoot,
      @NonNull LinearLayout widgetRoot) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.title = title;
    this.widgetArticleImage1 = widgetArticleImage1;
    this.widgetArticleImage2 = widgetArticleImage2;
    this.widgetArticleImage3 = widgetArticleImage3;
    this.widgetArticleImage4 = widgetArticleImage4;
    this.widgetArticleImage5 = widgetArticleImage5;
    this.widgetArticleImage6 = widgetArticleImage6;
    this.widgetArticleImage7 = widgetArticleImage7;
    this.widgetArticleItemRoot1 = widgetArticleItemRoot1;
    this.widgetArticleItemRoot2 = widgetArticleItemRoot2;
    this.widgetArticleItemRoot3 = widgetArticleItemRoot3;
    this.widgetArticleItemRoot4 = widgetArticleItemRoot4;
    this.widgetArticleItemRoot5 = widgetArticleItemRoot5;
    this.widgetArticleItemRoot6 = widgetArticleItemRoot6;
    this.widgetArticleItemRoot7 = widgetArticleItemRoot7;
    this.widgetArticleTitle1 = widgetArticleTitle1;
    this.widgetArticleTitle2 = widgetArticleTitle2;
    this.widgetArticleTitle3 = widgetArticleTitle3;
    this.widgetArticleTitle4 = widgetArticleTitle4;
    this.widgetArticleTitle5 = widgetArticleTitle5;
    this.widgetArticleTitle6 = widgetArticleTitle6;
    this.widgetArticleTitle7 = widgetArticleTitle7;
    this.widgetErrorRetryButton = widgetErrorRetryButton;
    this.widgetErrorRoot = widgetErrorRoot;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For a binding made by inflate this is the newly inflated root. For bind it is the view the
    // caller passed in.
    return rootView;
  }

  @NonNull
  public static WidgetLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root; with true it would return parent
    // instead. The parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.widget_latest_news, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads share the lookup logic in bind.
    return bind(root);
  }

  @NonNull
  public static WidgetLatestNewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump straight to the error path with a single
    // break, skipping every later lookup and the constructor.
    missingId: {
      id = R.id.error_label;
      // findChildViewById searches the views under rootView. The cast throws a ClassCastException
      // if the view with this id is not a TextView.
      TextView errorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widget_article_image_1;
      ImageView widgetArticleImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleImage1 == null) {
        break missingId;
      }

      id = R.id.widget_article_image_2;
      ImageView widgetArticleImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleImage2 == null) {
        break missingId;
      }

      id = R.id.widget_article_image_3;
      ImageView widgetArticleImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleImage3 == null) {
        break missingId;
      }

      id = R.id.widget_article_image_4;
      ImageView widgetArticleImage4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleImage4 == null) {
        break missingId;
      }

      id = R.id.widget_article_image_5;
      ImageView widgetArticleImage5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleImage5 == null) {
        break missingId;
      }

      id = R.id.widget_article_image_6;
      ImageView widgetArticleImage6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleImage6 == null) {
        break missingId;
      }

      id = R.id.widget_article_image_7;
      ImageView widgetArticleImage7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleImage7 == null) {
        break missingId;
      }

      id = R.id.widget_article_item_root_1;
      // Each cast fixes the expected widget type. Changing a view's type in the layout without
      // changing it here fails at this cast.
      LinearLayout widgetArticleItemRoot1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleItemRoot1 == null) {
        break missingId;
      }

      id = R.id.widget_article_item_root_2;
      LinearLayout widgetArticleItemRoot2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleItemRoot2 == null) {
        break missingId;
      }

      id = R.id.widget_article_item_root_3;
      LinearLayout widgetArticleItemRoot3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleItemRoot3 == null) {
        break missingId;
      }

      id = R.id.widget_article_item_root_4;
      LinearLayout widgetArticleItemRoot4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleItemRoot4 == null) {
        break missingId;
      }

      id = R.id.widget_article_item_root_5;
      LinearLayout widgetArticleItemRoot5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleItemRoot5 == null) {
        break missingId;
      }

      id = R.id.widget_article_item_root_6;
      LinearLayout widgetArticleItemRoot6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleItemRoot6 == null) {
        break missingId;
      }

      id = R.id.widget_article_item_root_7;
      LinearLayout widgetArticleItemRoot7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleItemRoot7 == null) {
        break missingId;
      }

      id = R.id.widget_article_title_1;
      TextView widgetArticleTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleTitle1 == null) {
        break missingId;
      }

      id = R.id.widget_article_title_2;
      TextView widgetArticleTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleTitle2 == null) {
        break missingId;
      }

      id = R.id.widget_article_title_3;
      TextView widgetArticleTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleTitle3 == null) {
        break missingId;
      }

      id = R.id.widget_article_title_4;
      TextView widgetArticleTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleTitle4 == null) {
        break missingId;
      }

      id = R.id.widget_article_title_5;
      TextView widgetArticleTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleTitle5 == null) {
        break missingId;
      }

      id = R.id.widget_article_title_6;
      TextView widgetArticleTitle6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleTitle6 == null) {
        break missingId;
      }

      id = R.id.widget_article_title_7;
      TextView widgetArticleTitle7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetArticleTitle7 == null) {
        break missingId;
      }

      id = R.id.widget_error_retry_button;
      Button widgetErrorRetryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.widget_error_root;
      LinearLayout widgetErrorRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorRoot == null) {
        break missingId;
      }

      // The root view itself is the widget root.
      LinearLayout widgetRoot = (LinearLayout) rootView;

      // The cast throws a ClassCastException if the layout's root element is not a LinearLayout.
      // The same object is passed here as rootView and again as widgetRoot.
      return new WidgetLatestNewsBinding((LinearLayout) rootView, errorLabel, title,
          widgetArticleImage1, widgetArticleImage2, widgetArticleImage3, widgetArticleImage4,
          widgetArticleImage5, widgetArticleImage6, widgetArticleImage7, widgetArticleItemRoot1,
          widgetArticleItemRoot2, widgetArticleItemRoot3, widgetArticleItemRoot4,
          widgetArticleItemRoot5, widgetArticleItemRoot6, widgetArticleItemRoot7,
          widgetArticleTitle1, widgetArticleTitle2, widgetArticleTitle3, widgetArticleTitle4,
          widgetArticleTitle5, widgetArticleTitle6, widgetArticleTitle7, widgetErrorRetryButton,
          widgetErrorRoot, widgetRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing title view gives a message ending in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
