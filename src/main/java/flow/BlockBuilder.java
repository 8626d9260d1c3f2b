package flow;

public final class BlockBuilder extends j8.h_2 {
   public n9.j block;

   public BlockBuilder() {
      // Until a block is assigned, the kind 0 transform applies, setting the builder flags.
      this.block = BlockTransform.noopBlock;
   }
}
