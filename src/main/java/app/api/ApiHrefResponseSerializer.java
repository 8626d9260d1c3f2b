/*
 * Converts ApiHrefResponse to and from kotlinx.serialization form as a structure of two optional
 * elements, href at index 0 and type at index 1. The static block builds the single descriptor
 * alongside INSTANCE. Deserialize records which keys appeared in a bit mask and hands it to the
 * matching constructor. Serialize leaves out fields that still hold their defaults.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import nl.beltevia.news.apis.WebApi$ApiHrefResponse$Companion;

public final class ApiHrefResponseSerializer implements GeneratedSerializer {
    public static final ApiHrefResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ApiHrefResponseSerializer apiHrefResponseSerializer = new ApiHrefResponseSerializer();
        INSTANCE = apiHrefResponseSerializer;
        // The element count of 2 must match the two addElement calls, and marking both elements
        // optional lets input omit either key.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.apis.WebApi.ApiHrefResponse", apiHrefResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("href", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ApiHrefResponse.serializers;
        // Order follows the element indices: href may be null, and type uses the enum serializer
        // kept in ApiHrefResponse.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = ApiHrefResponse.serializers;
        boolean reading = true;
        int presentFields = 0;
        String href = null;
        TypeHint typeHint = null;
        while (reading) {
            // Each loop step asks the decoder for the index of the next key, and -1 means the
            // structure has no more keys.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                href = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, href);
                presentFields |= 1;
            } else if (index == 1) {
                typeHint = (TypeHint) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], typeHint);
                presentFields |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // For example, input holding only type yields presentFields 2, so href becomes null; empty
        // input yields 0, which gives a null href and TypeHint.unknown.
        return new ApiHrefResponse(presentFields, href, typeHint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiHrefResponse apiHrefResponse = (ApiHrefResponse) value;
        Intrinsics.checkNotNullParameter(apiHrefResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        WebApi$ApiHrefResponse$Companion companion = ApiHrefResponse.Companion;
        // A null href is written only when the encoder asks for defaults, for example a Json
        // configured to encode defaults; otherwise the key is left out.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || apiHrefResponse.href != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, apiHrefResponse.href);
        }
        // TypeHint.unknown is likewise skipped unless defaults are requested, and it comes back
        // through the constructor's default for a missing type.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || apiHrefResponse.type != TypeHint.unknown) {
            KSerializer kSerializer = ApiHrefResponse.serializers[1];
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializer, apiHrefResponse.type);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return U9.b0_2.b;
    }
}
