/*
 * Reacts to a compound button's checked changes in one of three ways, chosen by kind, using three
 * untyped captured values. Kind 0 records a checked radio option's text, and kind 1 records a link
 * checkbox's boolean, each in the form view model's formValues under the field id. Any other kind
 * selects a settings channel on HomeViewModel2 and dismisses its popup.
 */
package app.fillform;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.FormFieldLinkCheckboxBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.LinkCheckboxFormField;
import nl.beltevia.news.models.MultipleChoiceFormField;
import nl.beltevia.news.models.SettingsChannel;

import app.home.HomeViewModel2;

public final class FormCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FormCheckedListener(Object obj, Object obj2, Object obj3, int i10) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.kind) {
            case 0:
                // Unchecking is ignored. When a group moves the check, only the newly checked
                // option writes, and its text replaces the previous answer under the same field
                // id.
                if (z10) {
                    ((FillableFormFragment) this.first).getViewModel().formValues.put(((MultipleChoiceFormField) this.second).id, ((RadioButton) this.third).getText());
                    break;
                }
                break;
            case 1:
                ((FillableFormFragment) this.first).getViewModel().formValues.put(((LinkCheckboxFormField) this.second).id, Boolean.valueOf(z10));
                View error = ((FormFieldLinkCheckboxBinding) this.third).error;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // Any change, checking or unchecking, hides the field's error view.
                error.setVisibility(8);
                break;
            default:
                // The channel is selected only when the button becomes checked, but the popup
                // closes on every change.
                if (z10) {
                    ((HomeViewModel2) this.first).selectChannel((SettingsChannel) this.second);
                }
                ((PopupWindow) this.third).dismiss();
                break;
        }
    }
}
