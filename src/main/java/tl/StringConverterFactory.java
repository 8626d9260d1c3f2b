/*
 * Retrofit offers each type to its factories in order, and a null answer passes it on. Only
 * exactly String matches, so a CharSequence or a List<String> goes to the later factories.
 */
package tl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The SDK's converter for plain strings: a String answer is the body's text and a String body is
 * sent as text; every other type is left to the converters added after it (Gson).
 */
public final class StringConverterFactory extends Converter.Factory {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // string() reads the whole body into memory and decodes it with the response's charset.
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // The text is encoded with the charset given in TEXT, UTF-8.
        return type == String.class ? (Converter<String, RequestBody>) value -> RequestBody.create(TEXT, value) : null;
    }
}
