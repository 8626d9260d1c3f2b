/*
 * One listener class serves two buttons of the search screen, kind 0 and every other kind, and
 * both read the fragment's binding only when clicked.
 */
package searchpage;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import nl.beltevia.news.search.SearchFragment;

import viewutil.ViewUtils;

/**
 * Clicks of the search screen: kind 0 is the cancel button, which empties the search field and
 * hides the keyboard; kind 1 is the toolbar's navigation button, which goes back.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the back path below.
        if (kind == 0) {
            fragment.getBinding().searchField.setText("");
            fragment.getBinding().searchField.clearFocus();
            ViewUtils.hideKeyboard(fragment.getBinding().searchField);
            return;
        }
        // getActivity is null once the fragment is detached, and the click then does nothing.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
