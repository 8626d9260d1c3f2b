/*
 * Exposes the two rows of the programme guide chooser, one of days and one of channels, from a
 * root the caller has already inflated. Both views are resolved in the constructor when bind is
 * called.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_epg_chooser layout (the row of days and the row of
 * channels), looked up by id in bind().
 */
public final class ListComponentEpgChooserBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout dates;
  public final LinearLayout channels;

  /**
   * Neither lookup is checked, so dates or channels is null if the passed tree lacks that id, and
   * the root must be a LinearLayout.
   */
  private ListComponentEpgChooserBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.dates = rootView.findViewById(R.id.dates);
    this.channels = rootView.findViewById(R.id.channels);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentEpgChooserBinding bind(View rootView) {
    return new ListComponentEpgChooserBinding((LinearLayout) rootView);
  }
}
