/*
 * Reacts to the contact form's loading and submitting events, with the int mode choosing which
 * event an instance expects. Mode 2 receives the load Result and, through FormSubscriber, sends a
 * loaded SubmitStoryForm to a mode 0 handler and a failure to a mode 1 handler. Mode 0 fills the
 * screen with the form's page content and contact details, and mode 1 shows the error view. Mode 3
 * answers a submit outcome with a dialog, or with a toast followed by finishing the activity. Any
 * other mode takes a Boolean submitting flag that locks or unlocks the inputs. All modes write to
 * the views of the one fragment passed in.
 */
package app.contactform;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.analytics.Result;
import kotlin.NoWhenBranchMatchedException;
import app.form.FormState;
import app.form.FormSubmitIdle;
import app.form.PayloadTooLargeError;
import app.href.ArrayUtils;
import androidx.appcompat.app.AlertDialog;
import app.view.ViewUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import lang2.Intrinsics;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentContactFormStep1Binding;
import nl.beltevia.news.form.contact.ContactFormStep1Fragment;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.SubmitStoryForm;
import nl.beltevia.news.models.SubmitStoryFormContactData;
import nl.beltevia.news.models.SubmitStoryFormContactDataVisitAddress;
import nl.beltevia.news.page.PageErrorView;

import text.HashHelper;

import kotlin.jvm.functions.Function1;

import state.FormSubscriber;

public final class ContactFormStateHandler implements Function1 {
    /**
     * Chooses the expected event type: 0 takes SubmitStoryForm, 1 Throwable, 2 Result, 3
     * FormState, and anything else Boolean. Passing another type makes the cast in that branch
     * throw ClassCastException.
     */
    public final int mode;
    public final ContactFormStep1Fragment fragment;

    public ContactFormStateHandler(ContactFormStep1Fragment contactFormStep1Fragment, int mode) {
        this.mode = mode;
        this.fragment = contactFormStep1Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch that returns hands back this Unit, since Function1 requires a value.
        Unit unit = Unit.INSTANCE;
        ContactFormStep1Fragment contactFormStep1Fragment = this.fragment;
        switch (this.mode) {
            case 0:
                SubmitStoryForm form = (SubmitStoryForm) obj;
                // A null form throws here, before any view is touched.
                Intrinsics.checkNotNullParameter(form, "form");
                List list = form.embedded;
                List list2;
                // The page is built only when both embedded and components are non-null. list2 is
                // assigned inside the condition, so it is read only after the null test on
                // components has passed.
                if (list != null && (list2 = form.components) != null) {
                    Page page = new Page("contact-page", "Contacts", list2, list);
                    BaseController baseController = contactFormStep1Fragment.controller;
                    if (baseController != null) {
                        baseController.setPage(page);
                    } else {
                        // controller must be set on the fragment before this handler runs.
                        // Otherwise this call throws and all the setup below is skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                } else {
                    // With either list missing there is no page to show, so only the divider is
                    // hidden and the rest of the setup still runs.
                    View view = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).divider;
                    Intrinsics.checkNotNullExpressionValue(view, "divider");
                    view.setVisibility(8);
                }
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).uploadHintText.setText(contactFormStep1Fragment.getString(2132017217, 3));
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).messageInput.getEditText().setSingleLine(false);
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).messageInput.getEditText().setInputType(147457);
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).messageInput.setSelected(false);
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).messageInput.clearFocus();
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).messageInput.setOnClickListener(new ContactStep1ClickListener(contactFormStep1Fragment, 0));
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).messageInput.getTextInputLayout().setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(contactFormStep1Fragment.requireContext(), 2131099820)));
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).messageInput.getTextInputLayout().setPlaceholderTextColor(ColorStateList.valueOf(ContextCompat.getColor(contactFormStep1Fragment.requireContext(), 2131099820)));
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).stateAnimator.setDisplayedChild(1);
                // contactData is read without a null test, so the form must carry it. Its four
                // parts are each optional and are checked one by one below.
                SubmitStoryFormContactData submitStoryFormContactData = form.contactData;
                SubmitStoryFormContactDataVisitAddress submitStoryFormContactDataVisitAddress = submitStoryFormContactData.visitAddress;
                if (submitStoryFormContactDataVisitAddress != null) {
                    String city = submitStoryFormContactDataVisitAddress.city;
                    String postalCode = submitStoryFormContactDataVisitAddress.zipcode;
                    String street = submitStoryFormContactDataVisitAddress.address;
                    // A block is added if any of street, postal code or city is non-empty.
                    // Example: street null, zipcode "1234" and city "" passes through the zipcode
                    // test, while all three null or empty adds nothing.
                    if ((street != null && street.length() > 0) || ((postalCode != null && postalCode.length() > 0) || (city != null && city.length() > 0))) {
                        // street on one line, postal code and city on the next
                        ArrayList lines = ArrayUtils.filterNotNull(new String[]{street, HashHelper.concat(postalCode, " ", city)});
                        // All four sections go into the same contactDetailContainer, handed over
                        // in the order visit address, postal address, contact details, other
                        // details.
                        String visitTitle = contactFormStep1Fragment.getString(2132017207);
                        Intrinsics.checkNotNullExpressionValue(visitTitle, "getString(...)");
                        LinearLayout linearLayout = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).contactDetailContainer;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "contactDetailContainer");
                        Context context = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        ViewUtils.addTitledDescriptions(visitTitle, lines, linearLayout, context);
                    }
                }
                SubmitStoryFormContactDataVisitAddress submitStoryFormContactDataVisitAddress2 = submitStoryFormContactData.postalAddress;
                if (submitStoryFormContactDataVisitAddress2 != null) {
                    String otherCity = submitStoryFormContactDataVisitAddress2.city;
                    String otherPostalCode = submitStoryFormContactDataVisitAddress2.zipcode;
                    String otherStreet = submitStoryFormContactDataVisitAddress2.address;
                    // Same test as for the visit address, applied to the postal address, which
                    // uses the same address type.
                    if ((otherStreet != null && otherStreet.length() > 0) || ((otherPostalCode != null && otherPostalCode.length() > 0) || (otherCity != null && otherCity.length() > 0))) {
                        ArrayList lines2 = ArrayUtils.filterNotNull(new String[]{otherStreet, HashHelper.concat(otherPostalCode, " ", otherCity)});
                        String postalTitle = contactFormStep1Fragment.getString(2132017238);
                        Intrinsics.checkNotNullExpressionValue(postalTitle, "getString(...)");
                        LinearLayout linearLayout2 = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).contactDetailContainer;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "contactDetailContainer");
                        Context context2 = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        ViewUtils.addTitledDescriptions(postalTitle, lines2, linearLayout2, context2);
                    }
                }
                // Unlike the addresses, contact details and other details are passed on as they
                // are whenever the list is non-null, even when it is empty.
                List list3 = submitStoryFormContactData.contactDetails;
                if (list3 != null) {
                    String contactTitle = contactFormStep1Fragment.getString(2132017225);
                    Intrinsics.checkNotNullExpressionValue(contactTitle, "getString(...)");
                    LinearLayout linearLayout3 = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).contactDetailContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "contactDetailContainer");
                    Context context3 = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    ViewUtils.addTitledDescriptions(contactTitle, list3, linearLayout3, context3);
                }
                List list4 = submitStoryFormContactData.otherDetails;
                if (list4 != null) {
                    String otherTitle = contactFormStep1Fragment.getString(2132017210);
                    Intrinsics.checkNotNullExpressionValue(otherTitle, "getString(...)");
                    LinearLayout linearLayout4 = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).contactDetailContainer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "contactDetailContainer");
                    Context context4 = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    ViewUtils.addTitledDescriptions(otherTitle, list4, linearLayout4, context4);
                }
                return unit;
            case 1:
                // The throwable is only checked for null; its type and message are not shown to
                // the user.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).stateAnimator.setDisplayedChild(2);
                PageErrorView pageErrorView = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).errorView;
                String errorMessage = contactFormStep1Fragment.getString(2132017312);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                // The action runs ContactFormCloseAction in mode 0, which is a back press on the
                // host activity.
                pageErrorView.setAction(errorMessage, new ContactFormCloseAction(contactFormStep1Fragment, 0));
                return unit;
            case 2:
                Result result = (Result) obj;
                Intrinsics.checkNotNull(result);
                // A new handler pair is created for every Result, both bound to the same fragment.
                // The last argument is passed through unchanged to FormSubscriber.
                FormSubscriber.subscribe(result, new ContactFormStateHandler(contactFormStep1Fragment, 0), new ContactFormStateHandler(contactFormStep1Fragment, 1), 4);
                return unit;
            case 3:
                FormState formState = (FormState) obj;
                // Only PayloadTooLargeError and FormSubmitIdle are handled. Any other FormState
                // throws NoWhenBranchMatchedException, so a new state type needs its own branch here.
                if (!(formState instanceof PayloadTooLargeError)) {
                    if (!(formState instanceof FormSubmitIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Without a context, neither the toast nor finishing the activity happens. The
                    // activity is finished only after the toast is shown.
                    Context toastContext = contactFormStep1Fragment.getContext();
                    if (toastContext != null) {
                        Toast.makeText(toastContext, 2132017230, 1).show();
                        Activity activity = contactFormStep1Fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } else {
                    Context dialogContext = contactFormStep1Fragment.getContext();
                    if (dialogContext != null) {
                        // payloadTooLarge picks between two message resources; the title and
                        // button text are the same for both.
                        int messageRes = ((PayloadTooLargeError) formState).payloadTooLarge ? 2132017304 : 2132017303;
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                        // The dialog can be dismissed with back or an outside tap as well as
                        // through its button.
                        builder.setCancelable(true);
                        builder.setTitle(2132017305);
                        builder.setMessage(messageRes);
                        builder.setPositiveButton(2132017302, new DialogClickListener(0)).show();
                    }
                }
                return unit;
            default:
                // A null flag throws NullPointerException when unboxed. True disables the submit
                // button, message input, upload button and uploaded files. False enables them all,
                // including the submit button even when the message is empty, until
                // SubmitButtonTextWatcher next runs on a text change.
                boolean submitting = ((Boolean) obj).booleanValue();
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).submitButton.setEnabled(!submitting);
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).messageInput.setEnabled(!submitting);
                ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).uploadButton.setEnabled(!submitting);
                ViewGroup viewGroup = ((FragmentContactFormStep1Binding) contactFormStep1Fragment.getBinding()).uploadedFileContainer;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "uploadedFileContainer");
                // Each uploaded file's view is toggled along with the other inputs. For example,
                // with two files shown and submitting true, both children are disabled. A null
                // child throws IndexOutOfBoundsException.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    childAt.setEnabled(!submitting);
                }
                return unit;
        }
    }
}
