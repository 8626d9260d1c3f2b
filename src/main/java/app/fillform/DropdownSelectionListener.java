/*
 * Stores a dropdown selection for one form field in the fragment's view model. formValues maps the
 * field id to the chosen option, and choosing the placeholder entry removes that mapping. After
 * each change, the fragment's updateDropdownField refreshes the field's binding.
 */
package app.fillform;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import nl.beltevia.news.databinding.FormFieldDropdownBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.DropdownFormField;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {

    public final FillableFormFragment fragment;

    public final DropdownFormField field;

    public final FormFieldDropdownBinding binding;

    /**
     * Indexed in step with the dropdown entries, so index 0 is the placeholder slot and the list
     * needs an entry for every selectable position.
     */
    public final ArrayList options;

    public DropdownSelectionListener(FillableFormFragment fillableFormFragment, DropdownFormField dropdownFormField, FormFieldDropdownBinding formFieldDropdownBinding, ArrayList list) {
        this.fragment = fillableFormFragment;
        this.field = dropdownFormField;
        this.binding = formFieldDropdownBinding;
        this.options = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FormFieldDropdownBinding formFieldDropdownBinding = this.binding;
        DropdownFormField dropdownFormField = this.field;
        String fieldId = dropdownFormField.id;
        FillableFormFragment fillableFormFragment = this.fragment;
        // The first entry stands for "nothing selected" and clears the stored value.
        if (position == 0) {
            // Removal and refresh happen only if a value is stored, so picking the placeholder
            // again does nothing.
            if (fillableFormFragment.getViewModel().formValues.get(fieldId) != null) {
                fillableFormFragment.getViewModel().formValues.remove(fieldId);
                fillableFormFragment.updateDropdownField(dropdownFormField, formFieldDropdownBinding);
            }
        } else {
            fillableFormFragment.getViewModel().formValues.put(fieldId, this.options.get(position));
            fillableFormFragment.updateDropdownField(dropdownFormField, formFieldDropdownBinding);
        }
    }

    /**
     * Leaves any stored value untouched.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
