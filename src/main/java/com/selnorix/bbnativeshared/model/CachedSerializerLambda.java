/*
 * Zero-argument function that builds a kotlinx.serialization PolymorphicSerializer for
 * ContentItem. ContentItem's companion runs it through a lazy delegate, so the serializer is
 * cached after first use.
 */
package com.selnorix.bbnativeshared.model;

import kotlinx.serialization.PolymorphicSerializer;

import kotlin.collections.ArraysKt;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

// Builds the polymorphic serializer for ContentItem on first use
final class CachedSerializerLambda extends Lambda implements Function0 {
    /**
     * Stateless shared instance that is handed to LazyKt.lazy.
     */
    public static final CachedSerializerLambda INSTANCE = new CachedSerializerLambda();

    @Override
    public final KSerializer invoke() {
        // ContentItem is the polymorphic base. The concrete subtype is resolved when a value is
        // encoded or decoded.
        ClassReference baseClass = (ClassReference) Reflection.getOrCreateKotlinClass(ContentItem.class);
        Annotation[] annotations = new Annotation[0];
        PolymorphicSerializer serializer = new PolymorphicSerializer(baseClass);
        ArraysKt.asList(annotations);
        return serializer;
    }

    /**
     * The arity 0 matches invoke, which takes no arguments.
     */
    public CachedSerializerLambda() {
        super(0);
    }
}
