/*
 * Keeps resume state for a suspended PageService.getPhotoAlbumPage call and calls that method
 * again, passing itself, on resumption.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetPhotoAlbumPageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PageService owner;

    public GetPhotoAlbumPageContinuation(PageService service, ContinuationImpl continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The high bit marks the call below as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPhotoAlbumPage(null, null, this);
    }
}
