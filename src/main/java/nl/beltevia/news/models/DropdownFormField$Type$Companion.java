/*
 * Returns the serializer kept lazily in DropdownFormFieldType.lazySerializer; it is built on first
 * use and reused after that.
 */
package nl.beltevia.news.models;

import imagery.DropdownFormFieldType;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class DropdownFormField$Type$Companion {

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)DropdownFormFieldType.lazySerializer).getValue();
   }
}
