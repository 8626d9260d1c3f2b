/*
 * Suspension state for the static PersonalisationManager.sendArticleRating. It holds the manager
 * plus fields typed for two strings, rating properties, a rating event and a Mutex. On resumption
 * it stores the result and re-enters that method with itself.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import nl.beltevia.news.models.AssetRatingEvent;
import nl.beltevia.news.models.AssetRatingProperties;

public final class RecordRatingContinuation extends ContinuationImpl {
    public PersonalisationManager L$0;
    public String L$1;
    public String L$2;
    public AssetRatingProperties L$3;
    public AssetRatingEvent L$4;
    public Mutex L$5;
    public int label;
    public final PersonalisationManager repository;
    public Object result;

    public RecordRatingContinuation(PersonalisationManager personalisationManager, Continuation continuation) {
        super(continuation);
        this.repository = personalisationManager;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption. Because the method is static, the manager is
        // passed explicitly as its first argument.
        this.label |= Integer.MIN_VALUE;
        return PersonalisationManager.sendArticleRating(this.repository, null, null, null, 0L, this);
    }
}
