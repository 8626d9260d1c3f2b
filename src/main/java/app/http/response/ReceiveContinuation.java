/*
 * Stores the resumed value and label so HttpCallExecutor.receive can continue.
 */
package app.http.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {

  public final HttpCallExecutor owner;
  public Object value;
  public int label;

  public ReceiveContinuation(HttpCallExecutor owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // The top bit of label is set before receive is called again with this continuation.
    this.label |= 0x80000000;
    return this.owner.receive(this);
  }

}
