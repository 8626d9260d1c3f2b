package app.page;

import androidx.lifecycle.G_2;

import api.ResponseWrapper;

/**
 * Keeps fetchEpgEpisodes' locals across suspension. Result takes the resumed value and label the
 * point to continue from.
 */
public final class LoadEpgContinuation extends f9.c_2 {
    public int label;
    public PageViewModel2 savedViewModel;
    public ResponseWrapper source;
    public G_2 liveData;
    public s8.q_2 callback;
    public Object result;

    public final PageViewModel2 viewModel;

    public LoadEpgContinuation(PageViewModel2 pageViewModel2, f9.c_2 continuation) {
        super(continuation);
        this.viewModel = pageViewModel2;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchEpgEpisodes(this);
    }
}
