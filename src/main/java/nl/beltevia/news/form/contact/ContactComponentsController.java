/*
 * Supplies the components list of contact form step one, where ContactFormStep1Fragment sets it as
 * the EpoxyRecyclerView's controller. It passes the context, lifecycle and shared
 * ContactFormViewModel to BaseController and reports a fixed spacing dimension.
 */
package nl.beltevia.news.form.contact;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import nl.beltevia.news.form.contact.ContactFormViewModel;

import n9.i_2;

import nl.beltevia.news.base.BaseController;

public final class ContactComponentsController extends BaseController {
    private final int spacingDimension;

    public ContactComponentsController(Context context, Lifecycle owner, ContactFormViewModel viewModel) {
        super(context, owner, viewModel, false, false, 24, null);
        i_2.b(context);
        this.spacingDimension = 2131166175;
    }

    @Override // nl.beltevia.news.base.BaseController
    public int getSpacingDimension() {
        return this.spacingDimension;
    }
}
