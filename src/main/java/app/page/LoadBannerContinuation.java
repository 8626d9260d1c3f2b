/*
 * Holds the state of one suspended call to loadPageBanner. On resumption, invokeSuspend stores the
 * result, marks the label and calls loadPageBanner again with this object.
 */
package app.page;

import app.content2.PageContentFilter;

public final class LoadBannerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PageViewModel2 savedViewModel;
    public PageContentFilter data;
    public Object result;
    public int label;

    public final PageViewModel2 viewModel;

    public LoadBannerContinuation(PageViewModel2 pageViewModel2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = pageViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null. This object carries the saved fields, and whatever
        // loadPageBanner returns goes straight back to the coroutine machinery.
        return this.viewModel.loadPageBanner(null, this);
    }
}
