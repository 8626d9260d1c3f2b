/*
 * Opens the system content picker when a form's upload button is clicked, and limits the offered
 * MIME types to the field's file type. Before it launches, it copies the field id, the upload
 * row's root view and that row's FilePickerView into fields on the fragment. Each click overwrites
 * those values, so they always describe the most recent upload button pressed. One instance is
 * created for each upload field while the form is being built.
 */
package app.fillform;

import kotlin.NoWhenBranchMatchedException;

import android.content.Intent;
import android.view.View;


import nl.beltevia.news.databinding.FormUploadFileBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.FileUploadFormField;

import upload.FilePickerView;

/**
 * Holds the fragment, field, row binding and picker view for one upload row, and never replaces
 * them after construction.
 */
public final class FileUploadClickListener implements View.OnClickListener {
    public final FillableFormFragment fragment;
    public final FileUploadFormField field;
    public final FormUploadFileBinding binding;
    public final FilePickerView filePickerView;

    public FileUploadClickListener(FillableFormFragment fillableFormFragment, FileUploadFormField fileUploadFormField, FormUploadFileBinding formUploadFileBinding, FilePickerView filePickerView) {
        this.fragment = fillableFormFragment;
        this.field = fileUploadFormField;
        this.binding = formUploadFileBinding;
        this.filePickerView = filePickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileUploadFormField fileUploadFormField = this.field;
        FillableFormFragment fillableFormFragment = this.fragment;
        // These three fragment fields are shared by all upload rows, so a click on a second upload
        // button replaces the first row's values.
        fillableFormFragment.pendingUploadFieldId = fileUploadFormField.id;
        fillableFormFragment.pendingUploadView = this.binding.getRoot();
        fillableFormFragment.pendingFilePicker = this.filePickerView;
        FileUploadFormField.FileType fileUploadType = fileUploadFormField.fileType;
        int typeIndex;
        if (fileUploadType == null) {
            typeIndex = -1;
        } else {
            // The switch map turns the enum ordinal into 1, 2 or 3. A null file type gets -1 and
            // is treated like an unrestricted upload.
            typeIndex = SwitchMaps.$SwitchMap$app$imagery$FileUploadType[fileUploadType.ordinal()];
        }
        String[] strArr;
        if (typeIndex == -1) {
            strArr = new String[]{"*/*"};
        } else if (typeIndex == 1) {
            strArr = new String[]{"image/*"};
        } else if (typeIndex == 2) {
            strArr = new String[]{"video/*"};
        } else {
            if (typeIndex != 3) {
                // An ordinal the map leaves at 0 reaches this line and throws, so no picker opens
                // for it.
                throw new NoWhenBranchMatchedException();
            }
            strArr = new String[]{"*/*"};
        }
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
        fillableFormFragment.filePickerLauncher.launch(intent, null);
    }
}
