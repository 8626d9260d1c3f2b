/*
 * Holds the state of one suspended call to fetchEpgEpisodes. On resumption, invokeSuspend stores
 * the result, marks the label and calls the method again with this object.
 */
package app.page;

import androidx.lifecycle.MutableLiveData;

import api.ResponseWrapper;

public final class LoadEpgContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public PageViewModel2 savedViewModel;
    public ResponseWrapper source;
    public MutableLiveData liveData;
    public s8.q_2 callback;
    public Object result;

    public final PageViewModel2 viewModel;

    public LoadEpgContinuation(PageViewModel2 pageViewModel2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = pageViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Only result and label are set here. The other fields are left for fetchEpgEpisodes, and
        // its return value passes straight back to the caller.
        return this.viewModel.fetchEpgEpisodes(this);
    }
}
