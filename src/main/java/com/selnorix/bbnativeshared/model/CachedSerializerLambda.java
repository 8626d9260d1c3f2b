package com.selnorix.bbnativeshared.model;

import kotlinx.serialization.PolymorphicSerializer;

import app.href.ArrayUtils;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import lang2.CallbackHolder;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

// Builds the polymorphic serializer for ContentItem on first use
final class CachedSerializerLambda extends CallbackHolder implements Function0 {
    public static final CachedSerializerLambda INSTANCE = new CachedSerializerLambda();

    @Override
    public final KSerializer invoke() {
        ClassReference baseClass = Reflection.getOrCreateKotlinClass(ContentItem.class);
        // Empty array: the serializer gets no class annotations.
        Annotation[] annotations = new Annotation[0];
        // The base class is the abstract ContentItem, so the concrete subtype is chosen per value
        // during encoding and decoding.
        PolymorphicSerializer serializer = new PolymorphicSerializer(baseClass);
        ArrayUtils.asList(annotations);
        return serializer;
    }

    public CachedSerializerLambda() {
        super(0);
    }
}
