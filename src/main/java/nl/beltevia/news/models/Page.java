/*
 * Page is the serializable model of a page: four required elements (id, title, components,
 * layouts) and seven optional ones that default to null. The nested $serializer builds an
 * 11-element descriptor once, in its static block. deserialize reads elements in any order,
 * recording each index as a bit in a mask, and hands that mask to the mask-checking constructor.
 * That constructor rejects input lacking any required element and nulls every optional element
 * that was absent. serialize always writes the required elements and skips a null optional one
 * unless the encoder asks for defaults. The shared serializers table feeds both directions, as
 * does childSerializers.
 */
package nl.beltevia.news.models;



import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.imagery.ArticleType;
import app.imagery.ControlsOverlay;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Page {

    /**
     * Companion gives the generated $serializer singleton to callers that need a KSerializer for
     * Page.
     */
    public static final Companion Companion = new Companion();

    /**
     * Indexed by descriptor element index, so slot n must match element n. Only the collection and
     * type/kind slots (2, 3, 4, 5, 9) are filled. The null slots belong to elements whose
     * serializers childSerializers, deserialize and serialize name directly. All three methods
     * read this table, so replacing a slot changes encoding, decoding and child reporting
     * together.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(Layout.Companion.serializer()), ArticleType.Companion.serializer(), ControlsOverlay.Companion.serializer(), null, null, null, new ArrayListSerializer(Section.Companion.serializer()), null};

    public final String id;

    public final String title;

    /**
     * Must be non-null: the public constructor checks components and layouts, and decoding
     * requires both elements.
     */
    public final List<ContentItem2> components;

    public final List<Layout> layouts;

    /**
     * type through leaderboard map to optional elements 4 to 10. Each is null whenever its element
     * was absent from decoded input.
     */
    public final ArticleType type;

    public final ControlsOverlay kind;

    public final PageMetadata metadata;

    public final Weather weather;

    public final Double traffic;

    public final List<Section> sections;

    public final PageLeaderboard leaderboard;

    /**
     * Holds no per-call state; every method works from the single static descriptor, so INSTANCE
     * is shared across all callers.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            $serializer INSTANCE2 = new $serializer();
            INSTANCE = INSTANCE2;
            // The element count 11 must equal the number of addElement calls below and the length
            // of the childSerializers array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Page", INSTANCE2, 11);
            // The second argument marks an element optional. The first four are false, giving
            // required bits 0 to 3, which is the mask 15 that the decoding constructor checks.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("components", false);
            pluginGeneratedSerialDescriptor.addElement("layouts", false);
            // From index 4 on, every element is optional. The decoding constructor assigns null
            // when its bit is clear, and serialize may omit it.
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            pluginGeneratedSerialDescriptor.addElement("weather", true);
            pluginGeneratedSerialDescriptor.addElement("traffic", true);
            pluginGeneratedSerialDescriptor.addElement("sections", true);
            pluginGeneratedSerialDescriptor.addElement("leaderboard", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * Returns one serializer per element, in index order 0 to 10. Required elements use plain
         * serializers, while optional ones are wrapped with getNullable so null is a legal value.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = Page.serializers;
            KSerializer kSerializer = kSerializerArr[2];
            KSerializer kSerializer2 = kSerializerArr[3];
            // Slots 4, 5 and 9 come from the shared table. Slots 6, 7, 8 and 10 name PageMetadata,
            // Weather, Double and PageLeaderboard serializers inline, matching deserialize and
            // serialize.
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(kSerializerArr[4]);
            KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(kSerializerArr[5]);
            KSerializer nullableSerializer3 = BuiltinSerializersKt.getNullable(PageMetadata.Companion.serializer());
            KSerializer nullableSerializer4 = BuiltinSerializersKt.getNullable(Weather.$serializer.INSTANCE);
            KSerializer nullableSerializer5 = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            KSerializer nullableSerializer6 = BuiltinSerializersKt.getNullable(kSerializerArr[9]);
            KSerializer nullableSerializer7 = BuiltinSerializersKt.getNullable(PageLeaderboard.$serializer.INSTANCE);
            KSerializer[] kSerializerArr2 = new KSerializer[11];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr2[0] = stringSerializer;
            kSerializerArr2[1] = stringSerializer;
            kSerializerArr2[2] = kSerializer;
            kSerializerArr2[3] = kSerializer2;
            kSerializerArr2[4] = nullableSerializer;
            kSerializerArr2[5] = nullableSerializer2;
            kSerializerArr2[6] = nullableSerializer3;
            kSerializerArr2[7] = nullableSerializer4;
            kSerializerArr2[8] = nullableSerializer5;
            kSerializerArr2[9] = nullableSerializer6;
            kSerializerArr2[10] = nullableSerializer7;
            return kSerializerArr2;
        }

        /**
         * Decoding loop: the decoder reports which element comes next, and each case stores the
         * value and sets its bit in i. The loop ends when the decoder returns -1, and the
         * mask-checking constructor then validates required elements.
         */
        @Override
        public final Page deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = Page.serializers;
            // Bit n of i means element n was read. For example, id, title, components, layouts and
            // traffic give 1|2|4|8|256 = 271.
            int i = 0;
            boolean z = true;
            List list = null;
            List list2 = null;
            ArticleType articleType = null;
            ControlsOverlay controlsOverlay = null;
            PageMetadata pageMetadata = null;
            Weather weather = null;
            Double d = null;
            List list3 = null;
            PageLeaderboard pageLeaderboard = null;
            String str = null;
            String str2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        i |= 1;
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        break;
                    case 1:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The value decoded so far for this element is passed as the previous
                        // value, as the library's decodeSerializableElement allows.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                        i |= 4;
                        break;
                    case 3:
                        list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, kSerializerArr[3], list2);
                        i |= 8;
                        break;
                    case 4:
                        // Optional elements use decodeNullableSerializableElement, so an explicit
                        // null in the input is accepted and still sets the bit.
                        articleType = (ArticleType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, kSerializerArr[4], articleType);
                        i |= 16;
                        break;
                    case 5:
                        controlsOverlay = (ControlsOverlay) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, kSerializerArr[5], controlsOverlay);
                        i |= 32;
                        break;
                    case 6:
                        pageMetadata = (PageMetadata) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, PageMetadata.Companion.serializer(), pageMetadata);
                        i |= 64;
                        break;
                    case 7:
                        weather = (Weather) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, Weather.$serializer.INSTANCE, weather);
                        i |= 128;
                        break;
                    case 8:
                        d = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, d);
                        i |= 256;
                        break;
                    case 9:
                        list3 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, kSerializerArr[9], list3);
                        i |= 512;
                        break;
                    case 10:
                        pageLeaderboard = (PageLeaderboard) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, PageLeaderboard.$serializer.INSTANCE, pageLeaderboard);
                        i |= 1024;
                        break;
                    // Any index other than -1 to 10 aborts decoding with UnknownFieldException
                    // carrying that index.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure must follow the loop on the same CompositeDecoder that beginStructure
            // returned, closing the structure that was opened.
            beginStructure.endStructure(serialDescriptor);
            // Missing required elements are not caught in the loop; the constructor below detects
            // them from the mask.
            return new Page(i, str, str2, list, list2, articleType, controlsOverlay, pageMetadata, weather, d, list3, pageLeaderboard);
        }

        /**
         * The untyped bridge casts to Page, so passing any other object throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Page) o);
        }

        public final void serialize(Encoder encoder, Page value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The cast throws ClassCastException for a CompositeEncoder that is not a CompositeEncoder.
            CompositeEncoder structureEncoder = (CompositeEncoder) beginStructure;
            // Elements 0 to 3 are written unconditionally, so the encoder receives id, title,
            // components and layouts for every Page.
            structureEncoder.encodeStringElement(descriptor2, 0, value.id);
            structureEncoder.encodeStringElement(descriptor2, 1, value.title);
            KSerializer[] kSerializerArr = Page.serializers;
            structureEncoder.encodeSerializableElement(descriptor2, 2, kSerializerArr[2], value.components);
            structureEncoder.encodeSerializableElement(descriptor2, 3, kSerializerArr[3], value.layouts);
            // An optional element is skipped when it is null, unless shouldEncodeElementDefault
            // asks for defaults. Null is each one's default, so a Page with only required fields
            // writes four elements.
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 4) || value.type != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 4, kSerializerArr[4], value.type);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 5) || value.kind != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 5, kSerializerArr[5], value.kind);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 6) || value.metadata != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 6, PageMetadata.Companion.serializer(), value.metadata);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 7) || value.weather != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 7, Weather.$serializer.INSTANCE, value.weather);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 8) || value.traffic != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 8, DoubleSerializer.INSTANCE, value.traffic);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 9) || value.sections != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 9, kSerializerArr[9], value.sections);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 10) || value.leaderboard != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 10, PageLeaderboard.$serializer.INSTANCE, value.leaderboard);
            }
            // Closes the structure on the encoder returned by beginStructure, after all elements
            // have been written.
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize: i is the presence mask built while decoding, and each argument's bit
     * decides whether it is kept.
     */
    public Page(int i, String str, String str2, List list, List list2, ArticleType articleType, ControlsOverlay controlsOverlay, PageMetadata pageMetadata, Weather weather, Double d, List list3, PageLeaderboard pageLeaderboard) {
        // With i = 7 (layouts missing), 7 & 15 = 7 ≠ 15, so b0_2.l is called and no field is
        // assigned. With i = 271, 271 & 15 = 15 and construction continues.
        if (15 != (i & 15)) {
            b0_2.l(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.title = str2;
        this.components = list;
        this.layouts = list2;
        // A clear bit forces null even if the argument is non-null, so only elements actually read
        // reach the object.
        if ((i & 16) == 0) {
            this.type = null;
        } else {
            this.type = articleType;
        }
        if ((i & 32) == 0) {
            this.kind = null;
        } else {
            this.kind = controlsOverlay;
        }
        if ((i & 64) == 0) {
            this.metadata = null;
        } else {
            this.metadata = pageMetadata;
        }
        if ((i & 128) == 0) {
            this.weather = null;
        } else {
            this.weather = weather;
        }
        if ((i & 256) == 0) {
            this.traffic = null;
        } else {
            this.traffic = d;
        }
        if ((i & 512) == 0) {
            this.sections = null;
        } else {
            this.sections = list3;
        }
        if ((i & 1024) == 0) {
            this.leaderboard = null;
        } else {
            this.leaderboard = pageLeaderboard;
        }
    }

    /**
     * Builds a Page with every optional element null, through the full constructor and its checks
     * on components and layouts.
     */
    public Page(String str, String str2, List list, List list2) {
        this(str, str2, list, list2, null, null, null, null, null, null, null);
    }

    /**
     * Only components and layouts are null-checked here; id and title are stored as given.
     * hashCode, however, dereferences id and title directly.
     */
    public Page(String id, String title, List<ContentItem2> components, List<Layout> layouts, ArticleType articleType, ControlsOverlay controlsOverlay, PageMetadata pageMetadata, Weather weather, Double d, List<Section> list, PageLeaderboard pageLeaderboard) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(layouts, "layouts");
        this.id = id;
        this.title = title;
        this.components = components;
        this.layouts = layouts;
        this.type = articleType;
        this.kind = controlsOverlay;
        this.metadata = pageMetadata;
        this.weather = weather;
        this.traffic = d;
        this.sections = list;
        this.leaderboard = pageLeaderboard;
    }

    /**
     * Copy helper: id, title and every optional field come from page, while components is always
     * taken from list. layouts is taken from page when bit 8 of i is set, otherwise from list2.
     */
    public static Page copy$default(Page page, List list, List list2, int i) {
        String id = page.id;
        String title = page.title;
        // Bit 8 selects layouts. For example, i = 8 keeps page.layouts, and i = 0 uses the list2
        // argument as given.
        if ((i & 8) != 0) {
            list2 = page.layouts;
        }
        List layouts = list2;
        ArticleType articleType = page.type;
        ControlsOverlay controlsOverlay = page.kind;
        PageMetadata pageMetadata = page.metadata;
        Weather weather = page.weather;
        Double d = page.traffic;
        List list3 = page.sections;
        PageLeaderboard pageLeaderboard = page.leaderboard;
        page.getClass();
        // id and title are checked here, unlike in the public constructor, so a copy made from a
        // Page with a null id or title throws.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "components");
        Intrinsics.checkNotNullParameter(layouts, "layouts");
        return new Page(id, title, list, layouts, articleType, controlsOverlay, pageMetadata, weather, d, list3, pageLeaderboard);
    }

    /**
     * Standard 31-multiplier combination in field order: id, title, components and layouts are
     * hashed directly, and each null optional field contributes 0. Reordering the terms changes
     * every hash value.
     */
    @Override
    public final int hashCode() {
        int hashCombine = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31);
        List<ContentItem2> list = this.components;
        int hashList = ((hashCombine + list.hashCode()) * 31);
        List<Layout> list2 = this.layouts;
        int hashList2 = ((hashList + list2.hashCode()) * 31);
        ArticleType articleType = this.type;
        int hashCode = (hashList2 + (articleType == null ? 0 : articleType.hashCode())) * 31;
        ControlsOverlay controlsOverlay = this.kind;
        int hashCode2 = (hashCode + (controlsOverlay == null ? 0 : controlsOverlay.hashCode())) * 31;
        PageMetadata pageMetadata = this.metadata;
        int hashCode3 = (hashCode2 + (pageMetadata == null ? 0 : pageMetadata.hashCode())) * 31;
        Weather weather = this.weather;
        int hashCode4 = (hashCode3 + (weather == null ? 0 : weather.hashCode())) * 31;
        Double d = this.traffic;
        int hashCode5 = (hashCode4 + (d == null ? 0 : d.hashCode())) * 31;
        List<Section> list3 = this.sections;
        int hashCode6 = (hashCode5 + (list3 == null ? 0 : list3.hashCode())) * 31;
        PageLeaderboard pageLeaderboard = this.leaderboard;
        return hashCode6 + (pageLeaderboard != null ? pageLeaderboard.hashCode() : 0);
    }

    /**
     * Compares fields in declaration order and stops at the first difference. type and kind are
     * compared by reference, while the other fields use Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page page = (Page) obj;
        String str = page.id;
        String str2 = this.id;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, page.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, page.components)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layouts, page.layouts)) {
            return false;
        }
        if (this.type != page.type) {
            return false;
        }
        if (this.kind != page.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, page.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weather, page.weather)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.traffic, page.traffic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, page.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leaderboard, page.leaderboard)) {
            return false;
        }
        return true;
    }

    /**
     * Lists all eleven fields in declaration order, with null fields printed as "null".
     */
    @Override
    public final String toString() {
        return "Page(id=" + this.id + ", title=" + this.title + ", components=" + this.components + ", layouts=" + this.layouts + ", type=" + this.type + ", kind=" + this.kind + ", metadata=" + this.metadata + ", weather=" + this.weather + ", traffic=" + this.traffic + ", sections=" + this.sections + ", leaderboard=" + this.leaderboard + ")";
    }

}
