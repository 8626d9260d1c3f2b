package flow;

public final class StateFactory extends n9.j implements m9.a {
   public static final StateFactory INSTANCE;

   static {
      INSTANCE = new StateFactory(0);
   }

   public StateFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      // Each call builds a fresh Hb.s_2 around a new Hb.r_2. Nothing is shared between calls.
      return new Hb.s_2(new Hb.r_2());
   }
}
