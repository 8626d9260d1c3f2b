/*
 * Inflates dialog_change_language with no parent and returns its LinearLayout root together with
 * the language list and the original-language text, all found in a single step.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of dialog_change_language: the article's languages and the way back to its original. */
public final class DialogChangeLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView languageList;
  public final TextView originalLanguage;

  private DialogChangeLanguageBinding(LinearLayout rootView, RecyclerView languageList, TextView originalLanguage) {
    this.rootView = rootView;
    this.languageList = languageList;
    this.originalLanguage = originalLanguage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChangeLanguageBinding inflate(LayoutInflater inflater) {
    // Both views are passed straight from findViewById, so this path builds no missing-id message,
    // and the root always comes without a parent. A root that is not a LinearLayout throws
    // ClassCastException at the cast.
    View root = inflater.inflate(R.layout.dialog_change_language, null, false);
    return new DialogChangeLanguageBinding((LinearLayout) root, root.findViewById(R.id.languageList), root.findViewById(R.id.originalLanguage));
  }
}
