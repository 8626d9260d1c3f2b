/*
 * Singleton factory for OkHttpEngine: it creates a BlockBuilder, runs the caller's block on it,
 * then passes the edited config to the engine constructor.
 */
package flow;

public final class RequestBuilderFactory implements io.ktor.client.engine.HttpClientEngineFactory {
   public static final RequestBuilderFactory INSTANCE = new RequestBuilderFactory();

   @Override
   public final io.ktor.client.engine.HttpClientEngine create(kotlin.jvm.functions.Function1 block) {
      n9.i_2.e(block, "block");
      Object companion = io.ktor.client.engine.okhttp.OkHttpEngine.Companion;
      BlockBuilder config = new BlockBuilder();
      block.invoke(config);
      return new io.ktor.client.engine.okhttp.OkHttpEngine(config);
   }
}
