/*
 * Returns the serializer kept lazily in SubType.lazySerializer; it is built on the first call and
 * reused after that.
 */
package nl.beltevia.news.models;

import imagery.SubType;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class DialogToggleNotifications$SubType$Companion {

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)SubType.lazySerializer).getValue();
   }
}
