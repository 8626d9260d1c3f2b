/*
 * Inflates one row of the translation language list and keeps its flag, name and checkmark views.
 * There is no separate bind() here. inflate() looks up the three ids directly and passes the
 * results to the constructor unchecked.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of list_item_translate_language: a language's flag and name, and the checkmark of the current one. */
public final class ListItemTranslateLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView languageFlag;
  public final TextView languageName;
  /**
   * Typed as a plain View, so only View methods are available on it through this binding.
   */
  public final View checkmark;

  private ListItemTranslateLanguageBinding(LinearLayout rootView, ImageView languageFlag, TextView languageName, View checkmark) {
    this.rootView = rootView;
    this.languageFlag = languageFlag;
    this.languageName = languageName;
    this.checkmark = checkmark;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemTranslateLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // next when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_translate_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id leaves that field null rather than throwing, and the root must be a
    // LinearLayout or the cast throws.
    return new ListItemTranslateLanguageBinding((LinearLayout) root, root.findViewById(R.id.languageFlag),
        root.findViewById(R.id.languageName), root.findViewById(R.id.checkmark));
  }
}
