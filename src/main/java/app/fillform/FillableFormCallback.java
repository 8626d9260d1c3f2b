/*
 * Handles the results of loading and submitting a fillable form for FillableFormFragment, with one
 * behavior per kind. Kind 0 unwraps a load Result and folds it into kind 2 on success or the
 * default branch on failure. Kind 2 builds a row of views for each form field inside formHolder.
 * It attaches listeners that write answers into the view model's formValues and adds validators to
 * the fragment's list. Kind 1 reacts to submit states, and reads back the form that kind 2 stored
 * with setCurrentForm to get its success message.
 */
package app.fillform;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.contactform.ClickDispatcher;
import app.contactform.DialogClickListener;
import app.contactform.SwitchingLambda;
import app.form.FormState;
import app.form.FormSubmitIdle;
import app.form.PayloadTooLargeError;
import androidx.appcompat.app.AlertDialog;
import app.viewcompat.ViewUtils;

import kotlin.Unit;

import app.analytics.Result;

import kotlin.jvm.functions.Function1;


import java.io.File;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.FormFieldDropdownBinding;
import nl.beltevia.news.databinding.FormFieldInputBinding;
import nl.beltevia.news.databinding.FormFieldLabelBinding;
import nl.beltevia.news.databinding.FormFieldLinkCheckboxBinding;
import nl.beltevia.news.databinding.FormUploadFileBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.CheckboxesFormField;
import nl.beltevia.news.models.DropdownFormField;
import nl.beltevia.news.models.FileUploadFormField;
import nl.beltevia.news.models.Form;
import nl.beltevia.news.models.FormField;
import nl.beltevia.news.models.LabelFormField;
import nl.beltevia.news.models.LinkCheckboxFormField;
import nl.beltevia.news.models.MultipleChoiceFormField;
import nl.beltevia.news.models.ParagraphFormField;
import nl.beltevia.news.models.ShortAnswerFormField;

import state.FormSubscriber;

import upload.FilePickerView;

/**
 * kind selects the branch in invoke. Kind 0 creates the kind 2 and kind 3 instances itself, so
 * every kind works on the same fragment reference.
 */
public final class FillableFormCallback implements Function1 {
    public final int kind;
    public final FillableFormFragment fragment;

    public FillableFormCallback(FillableFormFragment fillableFormFragment, int i10) {
        this.kind = i10;
        this.fragment = fillableFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // checkNotNull throws if the observed result is null, before fold can run.
                Result result = (Result) obj;
                Intrinsics.checkNotNull(result);
                // The kind 2 instance receives the loaded Form, and the kind 3 instance receives
                // the failure's Throwable. Both are new instances bound to this fragment.
                FormSubscriber.fold(result, new FillableFormCallback(this.fragment, 2), new FillableFormCallback(this.fragment, 3), 4);
                return unit;
            case 1:
                FormState formState = (FormState) obj;
                boolean z10 = formState instanceof FormSubmitIdle;
                FillableFormFragment fillableFormFragment = this.fragment;
                // Only these two states are expected; any other FormState throws
                // NoWhenBranchMatchedException below.
                if (z10) {
                    Context contextM = fillableFormFragment.getContext();
                    // getContext is null when the fragment is not attached. In that case no toast
                    // appears and the activity is not finished.
                    if (contextM != null) {
                        Form form = fillableFormFragment.getViewModel().getCurrentForm();
                        String message;
                        // The form's own successMessage is used first. The string resource is the
                        // fallback when no form is stored yet or the form has no message.
                        if (form == null || (message = form.successMessage) == null) {
                            message = fillableFormFragment.getString(2132017230);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        // Duration 1 is Toast.LENGTH_LONG. The toast stays on screen after the
                        // activity finishes on the next lines.
                        Toast.makeText(contextM, message, 1).show();
                        Activity activityK = fillableFormFragment.getActivity();
                        if (activityK != null) {
                            activityK.finish();
                        }
                    }
                } else if (formState instanceof PayloadTooLargeError) {
                    // The progress bar is hidden only on this error path; on success the activity
                    // is finished instead.
                    View view = ((FragmentFillableFormBinding) fillableFormFragment.getBinding()).sendProgressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "sendProgressBar");
                    view.setVisibility(8);
                    Context contextM2 = fillableFormFragment.getContext();
                    if (contextM2 != null) {
                        // The payloadTooLarge flag chooses which of two message resources the
                        // dialog shows. The title and button are the same either way.
                        int i10 = ((PayloadTooLargeError) formState).payloadTooLarge ? 2132017304 : 2132017303;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(contextM2);
                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setTitle(2132017305);
                        alertDialogBuilder.setMessage(i10);
                        // show() builds and displays the dialog in one call. No reference is kept,
                        // so only the user's button press or a cancel closes it.
                        alertDialogBuilder.setPositiveButton(2132017302, new DialogClickListener(4)).show();
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 2:
                Form form2 = (Form) obj;
                Intrinsics.checkNotNullParameter(form2, "form");
                FillableFormFragment fillableFormFragment2 = this.fragment;
                ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).stateAnimator.setDisplayedChild(1);
                ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).title.setText(form2.title);
                // Fields are handled in list order, so formHolder shows them top to bottom and
                // validators are added in the same order. A field of any type not tested below
                // gets no view and no validator.
                for (FormField formField : form2.fields) {
                    // A label field only shows text. It gets no listener and no validator, even
                    // when isRequired adds the asterisk.
                    if (formField instanceof LabelFormField) {
                        LabelFormField labelFormField = (LabelFormField) formField;
                        // Inflating without a parent returns a detached row, which appears only
                        // once it is added to formHolder at the end of the branch.
                        FormFieldLabelBinding formFieldLabelBindingInflate = FormFieldLabelBinding.inflate(fillableFormFragment2.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(formFieldLabelBindingInflate, "inflate(...)");
                        formFieldLabelBindingInflate.title.setText(labelFormField.title);
                        View view2 = formFieldLabelBindingInflate.title;
                        Intrinsics.checkNotNullExpressionValue(view2, "title");
                        String str = labelFormField.title;
                        // Visibility 8 is GONE and 0 is VISIBLE, so a null or empty title
                        // collapses and leaves no blank gap. Every title and label below follows
                        // the same rule.
                        view2.setVisibility((str == null || str.length() <= 0) ? 8 : 0);
                        TextView textView = formFieldLabelBindingInflate.subtext;
                        String str2 = labelFormField.label;
                        // A required field gets " *" appended, so label "Name" shows "Name *". A
                        // null label would yield the text "null", but the visibility check on the
                        // next line hides the subtext in that case.
                        textView.setText(str2 + (labelFormField.isRequired ? " *" : ""));
                        Intrinsics.checkNotNullExpressionValue(formFieldLabelBindingInflate.subtext, "subtext");
                        formFieldLabelBindingInflate.subtext.setVisibility((str2 == null || str2.length() <= 0) ? 8 : 0);
                        ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder.addView(formFieldLabelBindingInflate.getRoot());
                    } else if (formField instanceof ShortAnswerFormField) {
                        ShortAnswerFormField shortAnswerFormField = (ShortAnswerFormField) formField;
                        FormFieldInputBinding formFieldInputBindingInflate = FormFieldInputBinding.inflate(fillableFormFragment2.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(formFieldInputBindingInflate, "inflate(...)");
                        formFieldInputBindingInflate.title.setText(shortAnswerFormField.title);
                        View view3 = formFieldInputBindingInflate.title;
                        Intrinsics.checkNotNullExpressionValue(view3, "title");
                        String str3 = shortAnswerFormField.title;
                        view3.setVisibility((str3 == null || str3.length() <= 0) ? 8 : 0);
                        formFieldInputBindingInflate.subtext.setText(shortAnswerFormField.label + (shortAnswerFormField.isRequired ? " *" : ""));
                        Intrinsics.checkNotNullExpressionValue(formFieldInputBindingInflate.subtext, "subtext");
                        String str4 = shortAnswerFormField.label;
                        formFieldInputBindingInflate.subtext.setVisibility((str4 == null || str4.length() <= 0) ? 8 : 0);
                        TextView textView2 = formFieldInputBindingInflate.input;
                        String str5 = shortAnswerFormField.hint;
                        if (str5 == null) {
                            str5 = "";
                        }
                        textView2.setHint(str5);
                        // -1 means no validation kind. The switch map turns a non-null enum
                        // ordinal into an index, and any index other than 1 to 4 falls back to
                        // plain text (InputType 1).
                        int kindIndex = -1;
                        ShortAnswerFormField.Validation formFieldKind = shortAnswerFormField.kind;
                        if (formFieldKind != null) {
                            kindIndex = SwitchMaps.$SwitchMap$app$imagery$FormFieldKind[formFieldKind.ordinal()];
                        }
                        int inputType;
                        if (kindIndex == 1 || kindIndex == 2) {
                            // 8194 is 2 + 8192, the number class plus the decimal flag, so indexes
                            // 1 and 2 share one numeric keyboard.
                            inputType = 8194;
                        } else if (kindIndex == 3) {
                            // 3 is the phone input class.
                            inputType = 3;
                        } else if (kindIndex == 4) {
                            inputType = 32;
                        } else {
                            inputType = 1;
                        }
                        formFieldInputBindingInflate.input.setInputType(inputType);
                        // Autofill fills in only the email or the name case, and only when that
                        // preference holds a value. Otherwise the input stays empty and shows its
                        // hint.
                        ShortAnswerFormField.Autofill formFieldType = ShortAnswerFormField.Autofill.email;
                        ShortAnswerFormField.Autofill formFieldType2 = shortAnswerFormField.autofill;
                        if (formFieldType2 == formFieldType) {
                            String strE = fillableFormFragment2.getViewModel().preferences.getEmail();
                            if (strE != null) {
                                formFieldInputBindingInflate.input.setText(strE);
                            }
                        } else if (formFieldType2 == ShortAnswerFormField.Autofill._name) {
                            String strL = fillableFormFragment2.getViewModel().preferences.getName();
                            if (strL != null) {
                                formFieldInputBindingInflate.input.setText(strL);
                            }
                        }
                        TextView textView3 = formFieldInputBindingInflate.input;
                        Intrinsics.checkNotNullExpressionValue(textView3, "input");
                        // The watcher (kind 1) is attached after any prefill, so it receives only
                        // text changes made from this point on.
                        textView3.addTextChangedListener(new FormTextWatcher(1, shortAnswerFormField, fillableFormFragment2));
                        ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder.addView(formFieldInputBindingInflate.getRoot());
                        // The fragment's validators list gains one entry for each short-answer,
                        // paragraph, multiple-choice and checkboxes field. Link checkboxes and
                        // dropdowns add one only when required, and labels and uploads never add
                        // one.
                        fillableFormFragment2.validators.add(new InputValidator(formFieldInputBindingInflate, shortAnswerFormField, fillableFormFragment2));
                    } else if (formField instanceof ParagraphFormField) {
                        ParagraphFormField paragraphFormField = (ParagraphFormField) formField;
                        FormFieldInputBinding formFieldInputBindingInflate2 = FormFieldInputBinding.inflate(fillableFormFragment2.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(formFieldInputBindingInflate2, "inflate(...)");
                        formFieldInputBindingInflate2.title.setText(paragraphFormField.title);
                        View view4 = formFieldInputBindingInflate2.title;
                        Intrinsics.checkNotNullExpressionValue(view4, "title");
                        String str6 = paragraphFormField.title;
                        view4.setVisibility((str6 == null || str6.length() <= 0) ? 8 : 0);
                        // A paragraph uses the same title, label and asterisk rules as a short
                        // answer, but it has no validation kind and no autofill.
                        formFieldInputBindingInflate2.subtext.setText(paragraphFormField.label + (paragraphFormField.isRequired ? " *" : ""));
                        Intrinsics.checkNotNullExpressionValue(formFieldInputBindingInflate2.subtext, "subtext");
                        String str7 = paragraphFormField.label;
                        formFieldInputBindingInflate2.subtext.setVisibility((str7 == null || str7.length() <= 0) ? 8 : 0);
                        TextView textView4 = formFieldInputBindingInflate2.input;
                        String str8 = paragraphFormField.hint;
                        if (str8 == null) {
                            str8 = "";
                        }
                        textView4.setHint(str8);
                        // 131073 is 131072 + 1, the text class plus the multi-line flag, so a
                        // paragraph answer can span several lines.
                        formFieldInputBindingInflate2.input.setInputType(131073);
                        TextView textView5 = formFieldInputBindingInflate2.input;
                        Intrinsics.checkNotNullExpressionValue(textView5, "input");
                        textView5.addTextChangedListener(new FormTextWatcher(0, paragraphFormField, fillableFormFragment2));
                        ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder.addView(formFieldInputBindingInflate2.getRoot());
                        fillableFormFragment2.validators.add(new InputValidator(paragraphFormField, formFieldInputBindingInflate2, fillableFormFragment2));
                    } else if (formField instanceof MultipleChoiceFormField) {
                        MultipleChoiceFormField multipleChoiceFormField = (MultipleChoiceFormField) formField;
                        FormFieldLabelBinding formFieldLabelBindingInflate2 = FormFieldLabelBinding.inflate(fillableFormFragment2.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(formFieldLabelBindingInflate2, "inflate(...)");
                        formFieldLabelBindingInflate2.title.setText(multipleChoiceFormField.title);
                        View view5 = formFieldLabelBindingInflate2.title;
                        Intrinsics.checkNotNullExpressionValue(view5, "title");
                        String str9 = multipleChoiceFormField.title;
                        view5.setVisibility((str9 == null || str9.length() <= 0) ? 8 : 0);
                        // This field type reads required rather than isRequired, but the asterisk
                        // rule is the same.
                        formFieldLabelBindingInflate2.subtext.setText(multipleChoiceFormField.label + (multipleChoiceFormField.required ? " *" : ""));
                        Intrinsics.checkNotNullExpressionValue(formFieldLabelBindingInflate2.subtext, "subtext");
                        String str10 = multipleChoiceFormField.label;
                        formFieldLabelBindingInflate2.subtext.setVisibility((str10 == null || str10.length() <= 0) ? 8 : 0);
                        // Collects the radio buttons created in the loop, for the validator added
                        // after it.
                        ArrayList arrayList = new ArrayList();
                        Context context = ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).getRoot().getContext();
                        // Because the buttons sit in a RadioGroup, checking one unchecks the
                        // others, so the field keeps a single answer.
                        RadioGroup radioGroup = new RadioGroup(context);
                        // The group goes inside the label row's root, so the options appear under
                        // the title and subtext rather than directly in formHolder.
                        formFieldLabelBindingInflate2.getRoot().addView(radioGroup);
                        // Each value becomes one radio option, in list order. An empty list leaves
                        // an empty group.
                        for (String str11 : (java.util.List<String>) multipleChoiceFormField.values) {
                            Context context2 = ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).getRoot().getContext();
                            RadioButton radioButton = new RadioButton(context2);
                            // One dimension resource pads all four sides of each option, and it is
                            // read again for every value.
                            int dimensionPixelSize = ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).getRoot().getContext().getResources().getDimensionPixelSize(2131166185);
                            radioButton.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                            radioButton.setText(str11);
                            // The listener (kind 0) stores the option's text in formValues under
                            // the field id whenever this button becomes checked.
                            radioButton.setOnCheckedChangeListener(new FormCheckedListener(fillableFormFragment2, multipleChoiceFormField, radioButton, 0));
                            radioGroup.addView(radioButton);
                            arrayList.add(radioButton);
                        }
                        ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder.addView(formFieldLabelBindingInflate2.getRoot());
                        // ChoiceValidator kind 1 serves radio options, and kind 0 (below) serves
                        // checkboxes. Both receive the button list, the field, the label binding
                        // and the fragment.
                        fillableFormFragment2.validators.add(new ChoiceValidator(arrayList, multipleChoiceFormField, formFieldLabelBindingInflate2, fillableFormFragment2, 1));
                    } else if (formField instanceof CheckboxesFormField) {
                        CheckboxesFormField checkboxesFormField = (CheckboxesFormField) formField;
                        FormFieldLabelBinding formFieldLabelBindingInflate3 = FormFieldLabelBinding.inflate(fillableFormFragment2.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(formFieldLabelBindingInflate3, "inflate(...)");
                        formFieldLabelBindingInflate3.title.setText(checkboxesFormField.title);
                        View view6 = formFieldLabelBindingInflate3.title;
                        Intrinsics.checkNotNullExpressionValue(view6, "title");
                        String str12 = checkboxesFormField.title;
                        view6.setVisibility((str12 == null || str12.length() <= 0) ? 8 : 0);
                        formFieldLabelBindingInflate3.subtext.setText(checkboxesFormField.label + (checkboxesFormField.isRequired ? " *" : ""));
                        Intrinsics.checkNotNullExpressionValue(formFieldLabelBindingInflate3.subtext, "subtext");
                        String str13 = checkboxesFormField.label;
                        formFieldLabelBindingInflate3.subtext.setVisibility((str13 == null || str13.length() <= 0) ? 8 : 0);
                        // Unlike multiple choice, checkboxes go straight into the label root with
                        // no group, so any number of them can be checked.
                        ArrayList arrayList2 = new ArrayList();
                        // Each value becomes one checkbox, so an empty list leaves only the title
                        // and label.
                        for (String str14 : (java.util.List<String>) checkboxesFormField.values) {
                            Context context3 = ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).getRoot().getContext();
                            CheckBox checkBox = new CheckBox(context3);
                            int dimensionPixelSize2 = ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).getRoot().getContext().getResources().getDimensionPixelSize(2131166185);
                            checkBox.setPadding(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2);
                            checkBox.setText(str14);
                            // CheckedChangeHandler kind 0 receives the field and fragment, but not
                            // the checkbox itself as the radio listener does.
                            checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(0, checkboxesFormField, fillableFormFragment2));
                            // -2, -2 is WRAP_CONTENT for both width and height.
                            formFieldLabelBindingInflate3.getRoot().addView(checkBox, new LinearLayout.LayoutParams(-2, -2));
                            arrayList2.add(checkBox);
                        }
                        ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder.addView(formFieldLabelBindingInflate3.getRoot());
                        fillableFormFragment2.validators.add(new ChoiceValidator(arrayList2, checkboxesFormField, formFieldLabelBindingInflate3, fillableFormFragment2, 0));
                    } else if (formField instanceof FileUploadFormField) {
                        FileUploadFormField fileUploadFormField = (FileUploadFormField) formField;
                        FormUploadFileBinding formUploadFileBindingInflate = FormUploadFileBinding.inflate(fillableFormFragment2.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(formUploadFileBindingInflate, "inflate(...)");
                        // requireContext throws if the fragment has no context, unlike the
                        // null-checked getContext calls in kind 1.
                        Context contextW = fillableFormFragment2.requireContext();
                        // The picker starts with an empty-path File and is set to GONE below, so
                        // the upload row is the only visible control for this field.
                        File file = new File("");
                        FilePickerView filePickerView = new FilePickerView(contextW);
                        filePickerView.setFile(contextW, file);
                        TextView textView6 = formUploadFileBindingInflate.uploadText;
                        String str15 = fileUploadFormField.title;
                        if (str15 == null) {
                            str15 = "";
                        }
                        // Unlike the other fields, a null title becomes an empty string here, so a
                        // required upload with no title shows just " *".
                        textView6.setText(str15 + (fileUploadFormField.isRequired ? " *" : ""));
                        // Clicking upload records this field, row and picker on the fragment and
                        // opens the content picker. The picker's cancel action runs
                        // FileUploadCallback kind 0, which drops the stored upload, hides the
                        // picker and shows the row again.
                        formUploadFileBindingInflate.uploadButton.setOnClickListener(new FileUploadClickListener(fillableFormFragment2, fileUploadFormField, formUploadFileBindingInflate, filePickerView));
                        filePickerView.setVisibility(8);
                        filePickerView.setOnCancelClickedListener(new FileUploadCallback(fillableFormFragment2, fileUploadFormField, filePickerView, formUploadFileBindingInflate, 0));
                        ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder.addView(formUploadFileBindingInflate.getRoot());
                        // The picker is added to formHolder right after its row, so it sits
                        // directly beneath the row rather than inside the row's layout.
                        ViewGroup formHolder = ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder;
                        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. The start and
                        // end margins use the same dimension resource.
                        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                        marginLayoutParams.setMarginStart(fillableFormFragment2.getResources().getDimensionPixelSize(2131166181));
                        marginLayoutParams.setMarginEnd(fillableFormFragment2.getResources().getDimensionPixelSize(2131166181));
                        formHolder.addView(filePickerView, marginLayoutParams);
                    } else if (formField instanceof LinkCheckboxFormField) {
                        LinkCheckboxFormField linkCheckboxFormField = (LinkCheckboxFormField) formField;
                        FormFieldLinkCheckboxBinding formFieldLinkCheckboxBindingInflate = FormFieldLinkCheckboxBinding.inflate(fillableFormFragment2.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(formFieldLinkCheckboxBindingInflate, "inflate(...)");
                        formFieldLinkCheckboxBindingInflate.title.setText(linkCheckboxFormField.title);
                        View view7 = formFieldLinkCheckboxBindingInflate.title;
                        Intrinsics.checkNotNullExpressionValue(view7, "title");
                        String str16 = linkCheckboxFormField.title;
                        view7.setVisibility((str16 == null || str16.length() <= 0) ? 8 : 0);
                        // The field is seeded with false so that an untouched checkbox still has
                        // an answer in formValues. The listener overwrites it on each change.
                        fillableFormFragment2.getViewModel().formValues.put(linkCheckboxFormField.id, Boolean.FALSE);
                        formFieldLinkCheckboxBindingInflate.checkbox.setText(linkCheckboxFormField.label + (linkCheckboxFormField.isRequired ? " *" : ""));
                        formFieldLinkCheckboxBindingInflate.checkbox.setOnCheckedChangeListener(new FormCheckedListener(fillableFormFragment2, linkCheckboxFormField, formFieldLinkCheckboxBindingInflate, 1));
                        if (linkCheckboxFormField.links != null) {
                            // The text read back already ends with " *" when the field is
                            // required, because it was set just above.
                            CharSequence text = formFieldLinkCheckboxBindingInflate.checkbox.getText();
                            if (text != null) {
                                CheckBox checkboxView = formFieldLinkCheckboxBindingInflate.checkbox;
                                Intrinsics.checkNotNullExpressionValue(checkboxView, "checkbox");
                                ViewUtils.setClickableLinkText(checkboxView, " " + text, text.toString(), formFieldLinkCheckboxBindingInflate.checkbox.getCurrentTextColor(), new SwitchingLambda(1, linkCheckboxFormField, fillableFormFragment2));
                            }
                        }
                        // Only a required link checkbox gets a validator; an optional one is never
                        // checked.
                        if (linkCheckboxFormField.isRequired) {
                            fillableFormFragment2.validators.add(new LinkCheckboxValidator(formFieldLinkCheckboxBindingInflate));
                        }
                        ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder.addView(formFieldLinkCheckboxBindingInflate.getRoot());
                    } else if (formField instanceof DropdownFormField) {
                        DropdownFormField dropdownFormField = (DropdownFormField) formField;
                        FormFieldDropdownBinding formFieldDropdownBindingInflate = FormFieldDropdownBinding.inflate(fillableFormFragment2.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(formFieldDropdownBindingInflate, "inflate(...)");
                        formFieldDropdownBindingInflate.title.setText(dropdownFormField.title);
                        View view8 = formFieldDropdownBindingInflate.title;
                        Intrinsics.checkNotNullExpressionValue(view8, "title");
                        String str18 = dropdownFormField.title;
                        view8.setVisibility((str18 == null || str18.length() <= 0) ? 8 : 0);
                        formFieldDropdownBindingInflate.label.setText(dropdownFormField.label + (dropdownFormField.isRequired ? " *" : ""));
                        TextView textView7 = formFieldDropdownBindingInflate.label;
                        Intrinsics.checkNotNullExpressionValue(textView7, "label");
                        String str19 = dropdownFormField.label;
                        textView7.setVisibility((str19 == null || str19.length() <= 0) ? 8 : 0);
                        // The fragment's updateDropdownField sets up the dropdown's content from
                        // the field and its binding.
                        fillableFormFragment2.updateDropdownField(dropdownFormField, formFieldDropdownBindingInflate);
                        // As with link checkboxes, a validator is added only for a required
                        // dropdown.
                        if (dropdownFormField.isRequired) {
                            fillableFormFragment2.validators.add(new DropdownValidator(formFieldDropdownBindingInflate, fillableFormFragment2));
                        }
                        ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).formHolder.addView(formFieldDropdownBindingInflate.getRoot());
                    }
                }
                ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).sendButton.setText(form2.sendButtonText);
                ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).sendButton.setOnClickListener(new PlayerClickListener(0, fillableFormFragment2, form2));
                ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).cancelButton.setText(form2.cancelButtonText);
                ((FragmentFillableFormBinding) fillableFormFragment2.getBinding()).cancelButton.setOnClickListener(new ClickDispatcher(fillableFormFragment2, 2));
                // The form is stored only after every view and listener exists. Kind 1 reads it
                // back for the success toast.
                fillableFormFragment2.getViewModel().setCurrentForm(form2);
                return unit;
            // Every kind other than 0, 1 and 2 lands here and treats the argument as the load
            // failure. Kind 0 creates kind 3 for exactly this case.
            default:
                // checkNotNullParameter throws when the failure is null.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Child 2 of the state animator is shown here, while kind 2 shows child 1 for a
                // loaded form.
                FillableFormFragment fillableFormFragment3 = this.fragment;
                ((FragmentFillableFormBinding) fillableFormFragment3.getBinding()).stateAnimator.setDisplayedChild(2);
                return unit;
        }
    }
}
