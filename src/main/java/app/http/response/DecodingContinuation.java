/*
 * Carries the state of ResultKt.decode across suspension: the decoder, the resumed data, and label
 * as the resume point.
 */
package app.http.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import web.ResultKt;

import java.nio.charset.CharsetDecoder;

public final class DecodingContinuation extends ContinuationImpl {

  public CharsetDecoder decoder;
  public Object data;
  public int label;

  public DecodingContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.data = result;
    // With the top bit of label set, decode is re-entered with null arguments and takes its state
    // from this object.
    this.label |= 0x80000000;
    return ResultKt.decode(null, null, this);
  }
}
