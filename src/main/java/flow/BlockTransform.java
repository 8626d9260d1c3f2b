/*
 * One Function1 class with two behaviours chosen by kind. Kind 0 edits an OkHttpClient.Builder in
 * place, and any other kind takes an OkHttpClient and returns Unit without changing it.
 */
package flow;

import kotlin.Unit;

public final class BlockTransform extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final BlockTransform identityBlock;
   public static final BlockTransform noopBlock;
   public final int kind;

   static {
      noopBlock = new BlockTransform(1, 0);
      // Any non-zero kind falls to the default branch, so it behaves like kind 1.
      identityBlock = new BlockTransform(1, 1);
   }

   public BlockTransform(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument's type must match the kind, or the cast throws ClassCastException.
      switch(this.kind) {
      case 0:
         okhttp3.OkHttpClient.Builder builder = (okhttp3.OkHttpClient.Builder)value;
         n9.i_2.e(builder, "$this$null");
         builder.followRedirects(false);
         builder.followSslRedirects(false);
         // Kind 0 turns both redirect flags off and retry on. Other settings are left as they were.
         builder.retryOnConnectionFailure(true);
         return Unit.INSTANCE;
      default:
         n9.i_2.e((okhttp3.OkHttpClient)value, "it");
         return Unit.INSTANCE;
      }
   }
}
