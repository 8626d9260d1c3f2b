/*
 * Holds the state of one suspended call to loadPageResponse. On resumption, invokeSuspend stores
 * the result, marks the label and calls the method again with this object.
 */
package app.page;

import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgList;
import nl.beltevia.news.models.Page;

public final class LoadPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public PageViewModel2 savedViewModel;
    public Page page;
    public EpgList epgList;
    public EpgChannel channel;
    public Object result;

    public final PageViewModel2 viewModel;

    public LoadPageContinuation(PageViewModel2 pageViewModel2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = pageViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null. Only result and label change here, and the
        // method's return value is handed back to the coroutine machinery.
        return this.viewModel.loadPageResponse(null, this);
    }
}
