/*
 * Gives code typed access to the photo, name, role, summary and mail button inside an already
 * inflated editor list item. The caller inflates the layout and hands its root to bind, which
 * resolves every view at once in the constructor.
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
 * View references for the list_component_editor_list_item layout (an editor: photo, name, role, summary and a mail button), looked up by id in bind().
 */
public final class ListComponentEditorListItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView profileImage;
  public final TextView name;
  public final TextView role;
  public final TextView summary;
  public final Button mailButton;

  /**
   * Resolves all five views eagerly without any null check, so a field is left null when the given
   * tree lacks that id. The failure then happens where the field is used, not at bind time.
   */
  private ListComponentEditorListItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.profileImage = rootView.findViewById(R.id.profileImage);
    this.name = rootView.findViewById(R.id.name);
    this.role = rootView.findViewById(R.id.role);
    this.summary = rootView.findViewById(R.id.summary);
    this.mailButton = rootView.findViewById(R.id.mailButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate method exists, so the caller must supply a root that is already inflated, and that
   * root must be a LinearLayout.
   */
  public static ListComponentEditorListItemBinding bind(View rootView) {
    return new ListComponentEditorListItemBinding((LinearLayout) rootView);
  }
}
