/*
 * Room calls these static pairs to store id lists and disclosure lists in single text columns and
 * to read them back. Each pair maps null to null.
 */
package com.selmemex.mobilesdk.database;

import androidx.room.TypeConverter;

import com.selmemex.mobilesdk.model.Disclosure;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/** The TEXT columns of the schema: id lists as "1,2,3", disclosures as JSON. */
public final class DatabaseConverters {
    @TypeConverter
    public static String fromIds(List<Integer> ids) {
        if (ids == null) return null;
        // Ids are joined by commas without spaces, e.g. [3, 17, 4] gives 3,17,4.
        StringBuilder out = new StringBuilder();
        for (Integer id : ids) {
            if (out.length() > 0) out.append(',');
            out.append(id);
        }
        return out.toString();
    }

    @TypeConverter
    public static List<Integer> toIds(String text) {
        if (text == null) return null;
        List<Integer> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            // Empty pieces are skipped, so 1,,2 reads back as [1, 2], and a piece that is not a
            // number throws NumberFormatException.
            if (!part.isEmpty()) ids.add(Integer.parseInt(part));
        }
        return ids;
    }

    @TypeConverter
    public static String fromDisclosures(List<Disclosure> disclosures) {
        return disclosures == null ? null : Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(Disclosure.Companion.serializer()), disclosures);
    }

    @TypeConverter
    public static List<Disclosure> toDisclosures(String text) {
        // The decoded list is copied into an ArrayList, which callers can change.
        return text == null ? null : new ArrayList<>(Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(Disclosure.Companion.serializer()), text));
    }
}
