/*
 * Creates the fragment's view from FragmentWebBinding and stores the binding in BaseFragment,
 * where later code reads it through getBinding.
 */
package nl.beltevia.news.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.FragmentWebBinding;

/**
 * A web view in the home screen's content area; back goes back in the web view's history first
 * (HomeActivity.onBackPressed).
 */
public final class WebFragment extends BaseFragment<FragmentWebBinding> {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws on a null inflater, as a Kotlin non-null parameter would.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        setBinding(FragmentWebBinding.inflate(inflater, container, false));
        return ((FragmentWebBinding) getBinding()).getRoot();
    }
}
