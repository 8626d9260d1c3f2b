/*
 * Exposes the views of the tablet editor card, which adds a more-about button to the phone item's
 * five views. Binding works only on a root the caller has already inflated. The constructor
 * resolves every view in one pass, and nothing enforces that the layout contains them.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_editor_list_item_tablet layout (an editor card on tablets: photo, name, role, summary, mail and more-about buttons), looked up by id in bind().
 */
public final class ListComponentEditorListItemTabletBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView profileImage;
  public final TextView name;
  public final TextView role;
  public final TextView summary;
  public final Button mailButton;
  public final Button moreAboutButton;

  /**
   * Each findViewById result is stored as returned, so any id the layout lacks, for example
   * moreAboutButton in a tree built from the phone layout, becomes a null field instead of an
   * exception.
   */
  private ListComponentEditorListItemTabletBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.profileImage = rootView.findViewById(R.id.profileImage);
    this.name = rootView.findViewById(R.id.name);
    this.role = rootView.findViewById(R.id.role);
    this.summary = rootView.findViewById(R.id.summary);
    this.mailButton = rootView.findViewById(R.id.mailButton);
    this.moreAboutButton = rootView.findViewById(R.id.moreAboutButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The given root must be a LinearLayout or the cast throws; no other check is made.
   */
  public static ListComponentEditorListItemTabletBinding bind(View rootView) {
    return new ListComponentEditorListItemTabletBinding((LinearLayout) rootView);
  }
}
