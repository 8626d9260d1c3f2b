package serialization;

import coroutines.AbstractContextElement;
import coroutines.ContextInterceptor;

import parsing.XmlParserFactory;

public abstract class SerializerBase extends AbstractContextElement implements ContextInterceptor {
   public static final XmlParserFactory defaultInstance;

   protected SerializerBase() {
      super(null);
   }

   static {
      // A single shared instance, created once on class load and used by every subclass.
      defaultInstance = new XmlParserFactory(9);
   }
}
