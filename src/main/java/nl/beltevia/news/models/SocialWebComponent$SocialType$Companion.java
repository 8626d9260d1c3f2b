/*
 * Returns the serializer for SocialType by reading its lazily created serializer delegate on each
 * call.
 */
package nl.beltevia.news.models;

import app.imagery.SocialType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class SocialWebComponent$SocialType$Companion {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)SocialType.serializerDelegate).getValue();
   }
}
