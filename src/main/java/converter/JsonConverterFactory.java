/*
 * Returns a JsonConverter only when the format is a JsonNamesContext; any other SerialFormat gets
 * null, so callers must handle the case of no converter.
 */
package converter;

import io.ktor.serialization.ContentConverter;

import json.JsonNamesContext;

import lang2.Intrinsics;

import kotlinx.serialization.SerialFormat;

public final class JsonConverterFactory {
   public ContentConverter createConverter(SerialFormat format) {
      Intrinsics.checkNotNullParameter(format, "format");
      return !(format instanceof JsonNamesContext) ? null : new JsonConverter((JsonNamesContext) format);
   }
}
