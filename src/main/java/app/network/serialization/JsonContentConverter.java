package app.network.serialization;

import A8.j;

import C8.e_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public final class JsonContentConverter implements q8.a {

    public final Json json;

    public JsonContentConverter(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");

        this.json = json;
    }

    @Override
    public e_2 a(j contentType, Object data) {
        // Both arguments are checked up front, so a null fails here with its parameter name rather
        // than somewhere inside encoding.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        return new C8.j(this.json.c(a9.j.d(data, json.b), data), contentType);
    }

    static {
        H5.a.a(JsonSettings.defaultSettings);
    }
}
