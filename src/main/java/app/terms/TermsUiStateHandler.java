/*
 * Maps each state to a child index of the root ViewAnimator: Success gives 0, Loading gives 1, and
 * anything else, null included, gives 2, because instanceof is false for null. For example, a null
 * state shows the error child. The order of the animator's children in the layout must match these
 * indexes.
 */
package app.terms;

import android.widget.ViewAnimator;

import app.analytics.Loading;
import app.analytics.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.FragmentTermsConditionsBinding;
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment;

/**
 * The load state of the terms screen (kind 0): the animator shows the terms once loaded (child 0),
 * the progress bar while loading (child 1) and the error text after a failure (child 2).
 */
public final class TermsUiStateHandler implements Function1 {
    public final TermsAndConditionsFragment fragment;
    public final int kind;

    public TermsUiStateHandler(TermsAndConditionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        ViewAnimator animator = ((FragmentTermsConditionsBinding) fragment.getBinding()).getRoot();
        animator.setDisplayedChild(state instanceof Success ? 0 : state instanceof Loading ? 1 : 2);
        return Unit.INSTANCE;
    }
}
