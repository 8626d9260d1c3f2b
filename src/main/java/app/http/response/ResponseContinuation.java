/*
 * Keeps the result and resume label of fetchResponse across suspension for its owning
 * HttpCallExecutor.
 */
package app.http.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {

  public final HttpCallExecutor owner;
  public Object result;
  public int label;

  public ResponseContinuation(HttpCallExecutor owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label, then re-enters fetchResponse with a null first argument.
    this.label |= 0x80000000;
    return owner.fetchResponse(null, this);
  }
}
