/*
 * Represents an article author with a required id, slug, department and name plus an optional
 * image asset and biography, and converts it to and from kotlinx.serialization formats. Decoding
 * goes through $serializer.deserialize, which reads the elements by index and records each one in
 * a bit mask. It passes the mask and values to the int-first constructor, which throws when a
 * required element is missing and sets optional fields that were not seen to null. The
 * three-string constructor builds an author in code with an empty department and no image or
 * biography. Encoding writes the four required strings each time and writes the two optional
 * elements only when they are non-null or when the encoder asks for default values.
 */
package nl.beltevia.news.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ArticleAuthor {

    /**
     * Static entry point that returns the shared $serializer, used when this type is encoded on
     * its own or nested inside another serializable type.
     */
    public static final Companion Companion = new Companion();
    public final String biography;
    public final String department;
    /**
     * Read and written under the element name "id", and labelled id in toString as well.
     */
    public final String identifier;
    public final ImageAsset imageAsset;
    public final String name;
    public final String slug;

    /**
     * seen1 bit values are 1 id, 2 slug, 4 department, 8 name, 16 imageAsset and 32 biography. The
     * two optional fields take their argument only when their bit is set; otherwise they are null.
     */
    public ArticleAuthor(int seen1, String identifier, String slug, String department, String name, ImageAsset imageAsset, String biography) {
        // seen1 has one bit per decoded field; the first four fields are required
        if (15 != (seen1 & 15)) {
            // For example, seen1 = 11 (id, slug and name) gives 11 & 15 = 11, not 15, so the
            // missing department is reported and the throw on the next line is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
        this.slug = slug;
        this.department = department;
        this.name = name;
        if ((seen1 & 16) == 0) {
            this.imageAsset = null;
        } else {
            this.imageAsset = imageAsset;
        }
        if ((seen1 & 32) == 0) {
            this.biography = null;
        } else {
            this.biography = biography;
        }
    }

    /**
     * Builds an author in code without null checks. department is set to the empty string instead
     * of null, so it stays a string like a decoded required field, while imageAsset and biography
     * are set to null.
     */
    public ArticleAuthor(String identifier, String slug, String name) {
        this.identifier = identifier;
        this.slug = slug;
        this.department = "";
        this.name = name;
        this.imageAsset = null;
        this.biography = null;
    }

    /**
     * Folds id, slug, department and name with the factor 31 and then the two optional fields,
     * using 0 when either is null; the required strings are hashed without a null test. Because
     * "".hashCode() is 0, an author from the three-string constructor hashes to (((id * 31 + slug)
     * * 31 + 0) * 31 + name) * 961.
     */
    @Override
    public final int hashCode() {
        int nameHash = (((this.identifier.hashCode() * 31 + this.slug.hashCode()) * 31 + this.department.hashCode()) * 31 + this.name.hashCode()) * 31;
        ImageAsset imageAsset = this.imageAsset;
        int imageAssetHash = (nameHash + (imageAsset == null ? 0 : imageAsset.hashCode())) * 31;
        String biography = this.biography;
        return imageAssetHash + (biography != null ? biography.hashCode() : 0);
    }

    /**
     * Two authors are equal only when all six fields match under the null-safe
     * Intrinsics.areEqual. That includes the optional ones, so the same id, slug, department and
     * name with and without a biography compare unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleAuthor)) {
            return false;
        }
        ArticleAuthor articleAuthor = (ArticleAuthor) other;
        if (!Intrinsics.areEqual(this.identifier, articleAuthor.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, articleAuthor.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, articleAuthor.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, articleAuthor.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageAsset, articleAuthor.imageAsset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biography, articleAuthor.biography)) {
            return false;
        }
        return true;
    }

    /**
     * Prints all six fields in descriptor order, showing null for a missing image or biography.
     */
    @Override
    public final String toString() {
        String identifier = this.identifier;
        String slug = this.slug;
        String department = this.department;
        String name = this.name;
        ImageAsset imageAsset = this.imageAsset;
        String biography = this.biography;
        StringBuilder sb = new StringBuilder();
        sb.append("ArticleAuthor(id=");
        sb.append(identifier);
        sb.append(", slug=");
        sb.append(slug);
        sb.append(", department=");
        sb.append(department);
        sb.append(", name=");
        sb.append(name);
        sb.append(", imageAsset=");
        sb.append((Object) imageAsset);
        sb.append(", biography=");
        sb.append(biography);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. Its descriptor puts id, slug, department, name, imageAsset and
     * biography at indexes 0 to 5. Only the last two are marked optional, which is why the
     * constructor's required mask covers the low four bits, 15.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ArticleAuthor", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("slug", false);
            pluginGeneratedSerialDescriptor.addElement("department", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("imageAsset", true);
            pluginGeneratedSerialDescriptor.addElement("biography", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * One serializer per index: four plain string serializers for the required elements, then
         * nullable wrappers around the ImageAsset serializer and the biography string serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ImageAsset.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in decoder order until -1, setting bit 1 << index in seen. The four
         * required strings use decodeStringElement, and the optional ones use
         * decodeNullableSerializableElement with the previous local passed in. Any index above 5
         * throws UnknownFieldException. Example: input holding the four required strings and a
         * biography gives seen = 1 + 2 + 4 + 8 + 32 = 47, so imageAsset stays null.
         */
        @Override
        public final ArticleAuthor deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String identifier = null;
            String slug = null;
            String department = null;
            String name = null;
            ImageAsset imageAsset = null;
            String biography = null;
            int reading = 1;
            while (reading != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        identifier = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        slug = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        department = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        name = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        imageAsset = (ImageAsset) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ImageAsset.$serializer.INSTANCE, imageAsset);
                        seen |= 16;
                        continue;
                    case 5:
                        biography = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, biography);
                        seen |= 32;
                        continue;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the object is built. A missing required element is
            // caught only afterwards, by the constructor's mask check.
            beginStructure.endStructure(serialDescriptor);
            return new ArticleAuthor(seen, identifier, slug, department, name, imageAsset, biography);
        }

        /**
         * Untyped entry point required by the serializer interface. The cast throws
         * ClassCastException for any value that is not an ArticleAuthor.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ArticleAuthor) value);
        }

        /**
         * Writes id, slug, department and name unconditionally, in index order. Each optional
         * element is written when it is non-null or when shouldEncodeElementDefault reports that
         * defaults are wanted, so a null image or biography is usually left out and decodes back
         * to null.
         */
        public final void serialize(Encoder encoder, ArticleAuthor articleAuthor) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(articleAuthor, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, articleAuthor.identifier);
            beginStructure.encodeStringElement(serialDescriptor, 1, articleAuthor.slug);
            beginStructure.encodeStringElement(serialDescriptor, 2, articleAuthor.department);
            beginStructure.encodeStringElement(serialDescriptor, 3, articleAuthor.name);
            boolean encodeImageAsset = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
            ImageAsset imageAsset = articleAuthor.imageAsset;
            if (encodeImageAsset || imageAsset != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, ImageAsset.$serializer.INSTANCE, imageAsset);
            }
            boolean encodeBiography = beginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
            String biography = articleAuthor.biography;
            if (encodeBiography || biography != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, biography);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
