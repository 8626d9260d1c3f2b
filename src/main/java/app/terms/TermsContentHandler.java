/*
 * Invoked with the loaded terms, cast to String, so any other argument type throws
 * ClassCastException. The HTML is parsed with FROM_HTML_MODE_LEGACY, which separates block
 * elements with blank lines, and an empty string replaces null. setText touches a view, so invoke
 * must run on the main thread while the binding exists.
 */
package app.terms;

import android.text.Html;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentTermsConditionsBinding;
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment;

/**
 * The text of the loaded terms (kind 0), shown as HTML under the toolbar; null (nothing loaded)
 * empties it.
 */
public final class TermsContentHandler implements Function1 {
    public final TermsAndConditionsFragment fragment;
    public final BaseController controller;
    public final int kind;

    public TermsContentHandler(TermsAndConditionsFragment fragment, BaseController controller, int kind) {
        this.fragment = fragment;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object content) {
        String text = (String) content;
        ((FragmentTermsConditionsBinding) fragment.getBinding()).termsText.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        return Unit.INSTANCE;
    }
}
