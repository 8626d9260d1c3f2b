/*
 * Holds a suspended call to FormViewModel.unwrapFormData between resumptions: the saved fields
 * keep its values across the suspension, and label tracks where it resumes.
 */
package app.fillform;

import androidx.lifecycle.MutableLiveData;

import app.logging.CrashlyticsLogger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FillableFormContinuation extends ContinuationImpl {

    public FormViewModel savedViewModel;

    public MutableLiveData savedState;

    public CrashlyticsLogger savedLogger;

    public Object result;

    public final FormViewModel viewModel;

    public int label;

    public FillableFormContinuation(FormViewModel formViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = formViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label is set before unwrapFormData is re-entered with this continuation
        // and a null argument.
        this.label |= Integer.MIN_VALUE;
        return FormViewModel.unwrapFormData(this.viewModel, null, this);
    }
}
