/*
 * Saves the state of a suspended TopicsViewModel.fetchTopics call, including its spilled locals,
 * and on resume re-enters that static method with the saved view model.
 */
package app.settings.regions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import lang2.ObjectRef;

// Continuation of TopicsViewModel.fetchTopics
public final class RegionsViewModelContinuation extends ContinuationImpl {
    public TopicsViewModel viewModel;
    // fields for spilled variables
    public Object resultValue;
    public ObjectRef spilledRef;
    public Object result;
    public int label;
    public final TopicsViewModel outer;

    public RegionsViewModelContinuation(TopicsViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before re-entering fetchTopics.
        this.label |= Integer.MIN_VALUE;
        return TopicsViewModel.fetchTopics(outer, null, this);
    }
}
