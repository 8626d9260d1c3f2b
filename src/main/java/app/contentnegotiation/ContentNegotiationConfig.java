/*
 * Collects converter registrations in call order and starts with a set of registered types formed
 * from the stream types plus the built-in supported body types.
 */
package app.contentnegotiation;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;
import io.ktor.serialization.ContentConverter;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentNegotiationConfig {
    public final ArrayList entries = new ArrayList();
    public final Set registeredTypes;

    public ContentNegotiationConfig() {
        this.registeredTypes = a9.i_2.v0(app.href.AppUtils.INSTANCE.plusAll((Set) SkippedContentTypes.streamTypes, (Set) ContentNegotiationDefaults.supportedTypes));
    }

    public final void register(ContentType contentTypeToSend, ContentConverter converter, ContentTypeMatcher contentTypeMatcher, Function1 block) {
        Intrinsics.checkNotNullParameter(contentTypeToSend, "contentTypeToSend");
        // The block configures the converter before the entry is stored, so an exception thrown in
        // the block leaves no entry behind.
        block.invoke(converter);
        this.entries.add(new ContentConverterEntry(converter, contentTypeToSend, contentTypeMatcher));
    }
}
