/*
 * Engine config whose block starts as the redirect-off, retry-on transform.
 */
package flow;

public final class BlockBuilder extends io.ktor.client.engine.HttpClientEngineConfig {
   public kotlin.jvm.internal.Lambda block;

   public BlockBuilder() {
      this.block = BlockTransform.noopBlock;
   }
}
