package flow;

import Z8.y;

/**
 * A single class holding two transforms, selected by kind.
 */
public final class BlockTransform extends n9.j implements m9.l_2 {
   public static final BlockTransform identityBlock;
   public static final BlockTransform noopBlock;
   public final int kind;

   static {
      // noopBlock is kind 0, which sets the builder flags. identityBlock is kind 1, which changes
      // nothing.
      noopBlock = new BlockTransform(1, 0);
      identityBlock = new BlockTransform(1, 1);
   }

   public BlockTransform(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object a(Object value) {
      switch(this.kind) {
      case 0:
         Hb.r_2 builder = (Hb.r_2)value;
         n9.i_2.e(builder, "$this$null");
         builder.h = false;
         builder.i = false;
         // Kind 0 clears h and i and sets f. Other fields are left as they were.
         builder.f = true;
         return y.a;
      default:
         n9.i_2.e((Hb.s_2)value, "it");
         return y.a;
      }
   }
}
