/*
 * Inflates or binds form_upload_file and keeps its two TextViews, uploadText and uploadButton.
 * inflate hands the tree to bind, which requires both ids and reports the first one absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of form_upload_file: the file upload field of a fillable form. */
public final class FormUploadFileBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * The button is a TextView, so bind accepts any TextView subclass under R.id.uploadButton.
   */
  public final TextView uploadText;
  public final TextView uploadButton;

  private FormUploadFileBinding(LinearLayout rootView, TextView uploadText, TextView uploadButton) {
    this.rootView = rootView;
    this.uploadText = uploadText;
    this.uploadButton = uploadButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormUploadFileBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root has no layout params from its layout_ attributes yet.
    return inflate(inflater, null, false);
  }

  public static FormUploadFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. addView runs only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.form_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormUploadFileBinding bind(View rootView) {
    int id;
    // uploadText is searched first. If both views are absent, id holds R.id.uploadText at the
    // break and only that view is named.
    missingId: {
      id = R.id.uploadText;
      TextView uploadText = rootView.findViewById(id);
      if (uploadText == null) {
        break missingId;
      }
      id = R.id.uploadButton;
      TextView uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }
      return new FormUploadFileBinding((LinearLayout) rootView, uploadText, uploadButton);
    }
    // The resource name of the stored id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
