/*
 * Base for continuation interceptors that register under ContinuationInterceptor.Key.
 * defaultInstance is a polymorphic key that matches only context elements that are SerializerBase
 * instances and yields null for any other element.
 */
package serialization;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;

public abstract class SerializerBase extends AbstractCoroutineContextElement implements ContinuationInterceptor {
   public static final AbstractCoroutineContextKey defaultInstance;

   protected SerializerBase() {
      super(ContinuationInterceptor.Key);
   }

   static {
      defaultInstance = new AbstractCoroutineContextKey(ContinuationInterceptor.Key, element -> element instanceof SerializerBase ? element : null) {
      };
   }
}
