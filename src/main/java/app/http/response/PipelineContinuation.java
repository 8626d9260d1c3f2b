/*
 * Saves the state of HttpCallExecutor.runPipeline across suspension: two locals, the resumed
 * input, and label.
 */
package app.http.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineContinuation extends ContinuationImpl {
  public final HttpCallExecutor owner;
  public Object first;
  public Object second;
  public Object input;
  public int label;

  public PipelineContinuation(HttpCallExecutor owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    // Marks the top bit of label, then re-enters runPipeline with a null first argument.
    this.label |= 0x80000000;
    return this.owner.runPipeline(null, this);
  }

}
