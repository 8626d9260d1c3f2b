/*
 * Saves the resume state of a suspended PhotoAlbumService.voteForPhoto call and re-enters
 * voteForPhoto with this object on resumption.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VoteForPhotoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PhotoAlbumService owner;

    public VoteForPhotoContinuation(PhotoAlbumService photoAlbumService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = photoAlbumService;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Marks a resumption by setting the high bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.voteForPhoto(null, null, null, this);
    }
}
