/*
 * Abstract serializable base for content models that carries an isPrefetch flag. Deserialization
 * fills that flag through a bitmask constructor, and write$Self emits it when needed. The
 * companion's serializer() hands back one lazily built PolymorphicSerializer that all callers
 * share.
 */
package com.selnorix.bbnativeshared.model;

import kotlin.LazyKt;

import serialization.SerializationMarker;
import serialization.Serializable2;

import serialhelpers.EncoderChecks;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import lang2.Intrinsics;

@SerializationMarker
@Serializable2
public abstract class ContentItem extends BBModel {
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets concurrent first calls each run the builder, but all of them then see
     * the single stored value.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CachedSerializerLambda.INSTANCE);
    /**
     * Defaults to false and can be changed later through setPrefetch.
     */
    private boolean isPrefetch;

    public ContentItem(int seen0, boolean isPrefetch, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen0 records whether isPrefetch was present in the input. seen0 = 0 keeps the
        // default false, and seen0 = 1 takes the decoded value.
        if ((seen0 & 1) == 0) {
            this.isPrefetch = false;
        } else {
            this.isPrefetch = isPrefetch;
        }

    }

    // isPrefetch is written when it differs from its default or the format asks for defaults
    public static final void write$Self(ContentItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        // Element index 0 is isPrefetch. For example, false is written only when defaults are
        // requested, while true is always written.
        if (EncoderChecks.shouldEncodeDefault(output, "output", serialDesc, "serialDesc", serialDesc) || self.isPrefetch) {
            boolean isPrefetch = self.isPrefetch;
            ((CompositeEncoder) output).encodeBooleanElement(serialDesc, 0, isPrefetch);
        }
    }

    /**
     * Leaves isPrefetch at its default of false.
     */
    public ContentItem() {
    }

    /**
     * Each concrete subtype supplies its own identifier.
     */
    public abstract String getId();

    public final boolean isPrefetch() {
        return this.isPrefetch;
    }

    public final void setPrefetch(boolean isPrefetch) {
        this.isPrefetch = isPrefetch;
    }

    public static final class Companion {
        private Companion() {
        }

        private final Lazy getCachedSerializerDelegate() {
            return ContentItem.cachedSerializerDelegate;
        }

        /**
         * The first call builds the serializer through the lazy delegate, and later calls return
         * that same instance.
         */
        public final KSerializer serializer() {
            return (KSerializer)this.getCachedSerializerDelegate().getValue();
        }

        /**
         * Delegates to the private constructor. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
