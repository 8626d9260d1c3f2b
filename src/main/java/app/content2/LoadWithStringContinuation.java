/*
 * Suspension state for FavoritePhotoRepository.addFavoritePhoto. It keeps a repository, a string
 * and a step label, and on resumption re-enters addFavoritePhoto with itself.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWithStringContinuation extends ContinuationImpl {
    public FavoritePhotoRepository L$0;
    public String L$1;
    public int label;
    public final FavoritePhotoRepository repository;
    public Object result;

    public LoadWithStringContinuation(FavoritePhotoRepository favoritePhotoRepository, Continuation continuation) {
        super(continuation);
        this.repository = favoritePhotoRepository;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, and the lower bits record which step the method
        // suspended at.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addFavoritePhoto(null, null, null, this);
    }
}
