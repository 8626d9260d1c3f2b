/*
 * Stores label and result between suspensions of PageService.getPlaylistPage and re-enters that
 * method with this object when resumed.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetPlaylistPageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The PageService whose getPlaylistPage is called again on resume.
     */
    public final PageService owner;

    public GetPlaylistPageContinuation(PageService service, ContinuationImpl continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPlaylistPage(null, null, null, null, this);
    }
}
