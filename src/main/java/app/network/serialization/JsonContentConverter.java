/*
 * Turns an outgoing object into Ktor TextContent by encoding it to a JSON string with the Json
 * instance supplied at construction.
 */
package app.network.serialization;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;
import io.ktor.http.content.TextContent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import loader.Loader;

public final class JsonContentConverter implements Loader {

    public final Json json;

    public JsonContentConverter(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");

        this.json = json;
    }

    @Override
    public OutgoingContent load(ContentType contentType, Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        // Encodes with the serializer obtained from data and the Json's serializers module, then
        // sends the text under the caller's content type, passing null for the status.
        return new TextContent(this.json.encodeToString(a9.j.d(data, json.getSerializersModule()), data), contentType, null);
    }

    static {
        kotlinx.serialization.json.JsonKt.Json(Json.Default, JsonSettings.defaultSettings);
    }
}
