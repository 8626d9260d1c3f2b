package flow;

public final class RequestBuilderFactory implements j8.i_2 {
   public static final RequestBuilderFactory INSTANCE = new RequestBuilderFactory();

   @Override
   public final j8.d_2 a(g8.c_2 block) {
      n9.i_2.e(block, "block");
      Object companion = j.D;
      BlockBuilder config = new BlockBuilder();
      // The block fills in the builder before j is built from it.
      block.a(config);
      return new j(config);
   }
}
