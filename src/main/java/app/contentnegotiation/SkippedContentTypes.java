/*
 * Holds the stream body types, only InputStream, that ContentNegotiationConfig adds to its
 * registered types.
 */
package app.contentnegotiation;

import java.io.InputStream;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class SkippedContentTypes {
    public static final Set streamTypes = app.href.AppUtils.INSTANCE.linkedSetOf(new KClass[]{Reflection.getOrCreateKotlinClass(InputStream.class)});
}
