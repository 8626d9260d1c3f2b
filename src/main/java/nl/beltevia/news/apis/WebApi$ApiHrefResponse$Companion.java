/*
 * Hands out the one shared ApiHrefResponseSerializer instance as this response's serializer.
 */
package nl.beltevia.news.apis;

import kotlinx.serialization.KSerializer;

import app.api.ApiHrefResponseSerializer;

public final class WebApi$ApiHrefResponse$Companion {
   public final KSerializer serializer() {
      return ApiHrefResponseSerializer.INSTANCE;
   }
}
