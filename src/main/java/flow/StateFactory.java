/*
 * Function0 singleton that returns a new OkHttpClient, built from a fresh default Builder, on each
 * call.
 */
package flow;

public final class StateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final StateFactory INSTANCE;

   static {
      INSTANCE = new StateFactory(0);
   }

   public StateFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return new okhttp3.OkHttpClient(new okhttp3.OkHttpClient.Builder());
   }
}
