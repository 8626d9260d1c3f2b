/*
 * Attached to the search field, this handles only the IME search action. The field's text is
 * passed as it is, so an empty field still starts a search.
 */
package searchpage;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import nl.beltevia.news.search.SearchFragment;

import viewutil.ViewUtils;

/** The keyboard's search key in the search field: searches for the field's text. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false leaves other actions and the hardware Enter key to the field's
            // default handling.
            return false;
        }
        fragment.getViewModel().search(view.getText().toString());
        ViewUtils.hideKeyboard(view);
        return true;
    }
}
