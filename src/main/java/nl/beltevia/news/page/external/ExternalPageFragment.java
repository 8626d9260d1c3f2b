/*
 * Shows a page with one action button labelled from the page_name argument, and opens the link in
 * the external_href argument through PlayerConfigs.openLink the first time the fragment resumes.
 * The opened flag ties the steps together. onSaveInstanceState writes it and onViewCreated reads
 * it back. Because the view is created before the fragment resumes, onResume sees the restored
 * value and does not open the link a second time.
 */
package nl.beltevia.news.page.external;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.contactform.ClickDispatcher;

import app.events.PlayerConfigs;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.FragmentExternalPageBinding;

public final class ExternalPageFragment extends BaseFragment<FragmentExternalPageBinding> {
    /**
     * Set to true before the href is even read, so a resume without arguments, href or activity
     * still counts as done and is never retried.
     */
    public boolean opened;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        setBinding(FragmentExternalPageBinding.inflate(inflater, container, false));
        ConstraintLayout root = ((FragmentExternalPageBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The external link is opened only once, also after the fragment is recreated
        if (!opened) {
            opened = true;
            Bundle arguments = getArguments();
            if (arguments != null) {
                String string = arguments.getString("external_href");
                if (string != null) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        PlayerConfigs.openLink(activity, string);
                    }
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stored under did_open_link, the same key onViewCreated reads back.
        outState.putBoolean("did_open_link", opened);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String pageName = arguments != null ? arguments.getString("page_name") : null;
        // page_name is required: a missing argument, or no arguments at all, makes checkNotNull
        // throw before any text is set.
        Intrinsics.checkNotNull(pageName);
        String string = getString(R.string.external_link_open_source, pageName);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((FragmentExternalPageBinding) getBinding()).actionButton.setText(string);
        ((FragmentExternalPageBinding) getBinding()).actionButton.setOnClickListener(new ClickDispatcher(this, 13));
        if (savedInstanceState != null) {
            opened = savedInstanceState.getBoolean("did_open_link");
        }
    }
}
