/*
 * Shares a logger and the set of body types that ContentNegotiationConfig merges with the stream
 * types: byte arrays, strings, status codes, byte read channels and outgoing content.
 */
package app.contentnegotiation;

import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ContentNegotiationDefaults {
    /**
     * The logger uses the Ktor client ContentNegotiation category name, so its output is
     * configured and filtered under that name.
     */
    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
    public static final Set supportedTypes = app.href.AppUtils.INSTANCE.setOfElements(new KClass[]{Reflection.getOrCreateKotlinClass(byte[].class), Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(HttpStatusCode.class), Reflection.getOrCreateKotlinClass(ByteReadChannel.class), Reflection.getOrCreateKotlinClass(OutgoingContent.class)});
}
