package app.network.serialization;

import io.ktor.client.plugins.json.JsonSerializer;
import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;
import io.ktor.http.content.TextContent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public final class JsonContentConverter implements JsonSerializer {

    public final Json json;

    public JsonContentConverter(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");

        this.json = json;
    }

    @Override
    public OutgoingContent write(Object data, ContentType contentType) {
        // Both arguments are checked up front, so a null fails here with its parameter name rather
        // than somewhere inside encoding.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        return new TextContent(this.json.encodeToString(a9.j.d(data, json.getSerializersModule()), data), contentType, null);
    }

    static {
        kotlinx.serialization.json.JsonKt.Json(Json.Default, JsonSettings.defaultSettings);
    }
}
