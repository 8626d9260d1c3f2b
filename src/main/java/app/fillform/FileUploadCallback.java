/*
 * Runs a deferred action chosen by kind, casting up to four untyped captured values to the types
 * that kind needs. Kind 0 is set as a file picker's cancel listener. It removes the field's stored
 * upload from the view model, hides the picker and shows the upload row again. Every other kind
 * does nothing and returns Unit.
 */
package app.fillform;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function0;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.FormUploadFileBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.FileUploadFormField;

import upload.FilePickerView;


public final class FileUploadCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FileUploadCallback(Object obj, Object obj2, Object obj3, Object obj4, int i10) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        // invoke returns Unit on every path, as a Kotlin lambda with no result must.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((FillableFormFragment) this.first).getViewModel().uploads.remove(((FileUploadFormField) this.second).id);
                ((FilePickerView) this.third).setVisibility(8);
                // Reversing the two visibilities restores the state FillableFormCallback builds:
                // the picker GONE (8) and the upload row VISIBLE (0).
                View root = ((FormUploadFileBinding) this.fourth).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(0);
                break;
            // Any other kind was the refresh of the home-screen widget, whose provider is missing
            // (FileUploadCallbackOutKinds keeps it).
            default:
                break;
        }
        return unit;
    }
}
