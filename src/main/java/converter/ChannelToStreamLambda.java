/*
 * Coroutine body that turns a byte channel into a lazily decoded sequence of elements. invoke
 * builds a fresh copy through create and runs it once. invokeSuspend wraps the channel in a
 * blocking InputStream and decodes it with the json format, using the serializer for the first
 * type argument of the target type. The element type therefore comes from a generic target such as
 * a List. AUTO_DETECT lets the decoder accept either a top-level array or whitespace-separated
 * values.
 */
package converter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.Lazy2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.ByteReadChannel;

import json.JsonNamesContext;

import lang2.Intrinsics;

import kotlin.jvm.functions.Function2;

import io.ktor.util.reflect.TypeInfo;

import web.ResultKt;

import java.io.InputStream;

import kotlin.reflect.KType;

import kotlinx.serialization.SerializersKt;

import kotlinx.serialization.json.DecodeSequenceMode;

import kotlinx.serialization.json.JvmStreamsKt;

// Suspend lambda over a byte channel and the type it is read as
public final class ChannelToStreamLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ByteReadChannel channel;
   public final TypeInfo typeInfo;
   public final JsonNamesContext json;

   public ChannelToStreamLambda(ByteReadChannel ch, TypeInfo ti, JsonNamesContext js, Continuation c) {
      super(2, c);
      this.channel = ch;
      this.typeInfo = ti;
      this.json = js;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ChannelToStreamLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation cont) {
      return new ChannelToStreamLambda(this.channel, this.typeInfo, this.json, cont);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      Lazy2 adapterLazy = io.ktor.utils.io.jvm.javaio.BlockingKt.ADAPTER_LOGGER$delegate;
      Intrinsics.checkNotNullParameter(this.channel, "<this>");
      InputStream input = new io.ktor.utils.io.jvm.javaio.InputAdapter(null, this.channel);
      Intrinsics.checkNotNullParameter(this.typeInfo, "<this>");
      // Reads the first type argument, so a target type with no type arguments throws here.
      KType elementType = this.typeInfo.kotlinType.typeArguments.get(0).getType();
      // The returned sequence reads from the stream as it is iterated, so the channel is consumed
      // after this returns, not inside it.
      return JvmStreamsKt.decodeToSequence(this.json, input, SerializersKt.serializer(this.json.getSerializersModule(), elementType), DecodeSequenceMode.AUTO_DETECT);
   }
}
