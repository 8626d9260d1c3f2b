/*
 * Models a video advertisement component: the shared component fields plus a required
 * noConsentAdUnitId string, converted to and from a kotlinx.serialization structure of six
 * elements. The nested $serializer's descriptor fixes indices 0 to 5 in field order. Its
 * deserialize collects elements in any order, marks each as bit 1 << index in a flags word, and
 * hands both to the constructor, which demands type and noConsentAdUnitId and nulls every absent
 * optional field. Its serialize writes indices 0 to 5 in order, always emitting the two required
 * ones and the others only when non-null or defaults are wanted.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class VideoAdvertisementComponent extends ContentItem2 {
	public static final Companion Companion = new Companion();
	/**
	 * Indexed by element number. Slots 0, 4 and 5 are null: id and showAnyway get their serializer
	 * inline, and noConsentAdUnitId is handled by the decodeStringElement and encodeStringElement
	 * calls.
	 */
	public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
	public final String id;
	public final ComponentType type;
	public final List alternate;
	public final List subjects;
	public final Boolean showAnyway;
	/**
	 * Required element at index 5. It is read as a plain non-nullable string and is never passed
	 * through the bit test in the constructor.
	 */
	public final String noConsentAdUnitId;

	// Each bit in flags marks a field present in the input; type and noConsentAdUnitId are required.
	public VideoAdvertisementComponent(int flags, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, String noConsentAdUnitId) {
		// 0x22 = 34 selects bit 1 (type) and bit 5 (noConsentAdUnitId). For example, flags 0x3F &
		// 0x22 = 0x22 passes, while flags 0x1F & 0x22 = 0x02 fails because no ad unit id was read.
		if (34 != (flags & 0x22)) {
			// On a missing required element, U9.b0_2.l receives the observed flags, the mask 34
			// and the descriptor; the throw null after it means construction never completes on
			// this path.
			U9.b0_2.l(flags, 34, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// A clear bit forces null regardless of the argument, so only elements actually decoded
		// survive.
		if ((flags & 1) == 0) this.id = null;
		else this.id = id;
		this.type = type;
		if ((flags & 4) == 0) this.alternate = null;
		else this.alternate = alternate;
		if ((flags & 8) == 0) this.subjects = null;
		else this.subjects = subjects;
		if ((flags & 0x10) == 0) this.showAnyway = null;
		else this.showAnyway = showAnyway;
		// Assigned without a test because the mask check above guaranteed bit 5.
		this.noConsentAdUnitId = noConsentAdUnitId;
	}

	/**
	 * Compares all six fields and returns at the first difference. type is compared by reference;
	 * the others go through Intrinsics.areEqual, which is null-safe.
	 */
	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		else if (!(other instanceof VideoAdvertisementComponent)) return false;
		final VideoAdvertisementComponent VideoAdvertisementComponent = (VideoAdvertisementComponent) other;
		if (!Intrinsics.areEqual(this.id, VideoAdvertisementComponent.id)) return false;
		else if (this.type != VideoAdvertisementComponent.type) return false;
		else if (!Intrinsics.areEqual(this.alternate, VideoAdvertisementComponent.alternate)) return false;
		else if (!Intrinsics.areEqual(this.subjects, VideoAdvertisementComponent.subjects)) return false;
		else if (!Intrinsics.areEqual(this.showAnyway, VideoAdvertisementComponent.showAnyway)) return false;
		else if (!Intrinsics.areEqual(this.noConsentAdUnitId, VideoAdvertisementComponent.noConsentAdUnitId)) return false;
		return true;
	}

	@Override
	public final String getId() {
		return this.id;
	}

	@Override
	public final ComponentType getType() {
		return this.type;
	}

	@Override
	public final List getAlternate() {
		return this.alternate;
	}

	@Override
	public final List getSubjects() {
		return this.subjects;
	}

	@Override
	public final Boolean getShowAnyway() {
		return this.showAnyway;
	}

	/**
	 * Uses the same 31-based scheme over the six fields, with 0 for null optionals; type and
	 * noConsentAdUnitId are dereferenced directly. With every optional field null, the result is
	 * type.hashCode()·923521 (31^4) + noConsentAdUnitId.hashCode(), wrapping on overflow.
	 */
	@Override
	public final int hashCode() {
		String s = this.id;
		int hashCode = (s == null ? 0 : s.hashCode()) * 31;
		final ComponentType type = this.type;
		int n = ((hashCode + type.hashCode()) * 31);
		List list = this.alternate;
		int n2 = (n + (list == null ? 0 : list.hashCode())) * 31;
		final List list2 = this.subjects;
		int n3 = (n2 + (list2 == null ? 0 : list2.hashCode())) * 31;
		final Boolean showAnyway = this.showAnyway;
		return this.noConsentAdUnitId.hashCode() + ((n3 + (showAnyway != null ? showAnyway.hashCode() : 0)) * 31);
	}

	/**
	 * Prints all six fields in declaration order after the prefix VideoAdvertisementComponent(;
	 * nulls appear as null.
	 */
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("VideoAdvertisementComponent(id=");
		sb.append(this.id);
		sb.append(", type=");
		sb.append(this.type);
		sb.append(", alternate=");
		sb.append(this.alternate);
		sb.append(", subjects=");
		sb.append(this.subjects);
		sb.append(", showAnyway=");
		sb.append(this.showAnyway);
		sb.append(", noConsentAdUnitId=");
		return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.noConsentAdUnitId, ")");
	}

	/**
	 * Singleton serializer whose descriptor, built once in the static block, is shared by every
	 * method below.
	 */
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			// Six elements, added in index order. Passing false marks type and noConsentAdUnitId
			// as required, which matches the 0x22 mask.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.VideoAdvertisementComponent", INSTANCE, 6);
			serialDescriptor.addElement("id", true);
			serialDescriptor.addElement("type", false);
			serialDescriptor.addElement("alternate", true);
			serialDescriptor.addElement("subjects", true);
			serialDescriptor.addElement("showAnyway", true);
			serialDescriptor.addElement("noConsentAdUnitId", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] serializers = VideoAdvertisementComponent.serializers;
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// The two required elements, serializers[1] and the final stringSerializer, are used
			// as they are; the four optional ones are passed through Zb.i_2.v.
			return new KSerializer[]{Zb.i_2.v(stringSerializer), serializers[1], Zb.i_2.v(serializers[2]), Zb.i_2.v(serializers[3]), Zb.i_2.v(BooleanSerializer.INSTANCE), stringSerializer};
		}

		/**
		 * Bridge for the untyped interface method; any other type fails the cast with
		 * ClassCastException.
		 */
		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (VideoAdvertisementComponent) o);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return U9.b0_2.b;
		}

		@Override
		public final VideoAdvertisementComponent deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			KSerializer[] serializers = VideoAdvertisementComponent.serializers;
			int flags = 0;
			String id = null;
			ComponentType type = null;
			List alternate = null;
			List subjects = null;
			Boolean showAnyway = null;
			String noConsentAdUnitId = null;
			int reading = 1;
			while (reading != 0) {
				// -1 from decodeElementIndex marks the end of the structure; an index above 5
				// raises UnknownFieldException.
				int index = composite.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = 0;
						continue;
					case 0:
						id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
						flags |= 1;
						continue;
					case 1:
						type = (ComponentType) composite.decodeSerializableElement(descriptor, 1, serializers[1], type);
						flags |= 2;
						continue;
					case 2:
						alternate = (List) composite.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
						flags |= 4;
						continue;
					case 3:
						subjects = (List) composite.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
						flags |= 8;
						continue;
					case 4:
						showAnyway = (Boolean) composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
						flags |= 0x10;
						continue;
					case 5:
						// Read as a non-nullable string; bit 0x20 is set only after the read
						// returns.
						noConsentAdUnitId = composite.decodeStringElement(descriptor, 5);
						flags |= 0x20;
						continue;
					default:
						throw new UnknownFieldException(index);
				}
			}
			// The structure is closed before construction, so a missing required element surfaces
			// from the constructor's flag test.
			composite.endStructure(descriptor);
			return new VideoAdvertisementComponent(flags, id, type, alternate, subjects, showAnyway, noConsentAdUnitId);
		}

		/**
		 * Writes indices 0 to 5 in order. Optional elements are emitted when non-null or when
		 * shouldEncodeElementDefault returns true; type and noConsentAdUnitId are written
		 * unconditionally.
		 */
		public final void serialize(Encoder encoder, VideoAdvertisementComponent value) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder composite = encoder.beginStructure(descriptor);
			Companion companion = VideoAdvertisementComponent.Companion;
			boolean encodeId = composite.shouldEncodeElementDefault(descriptor, 0);
			String id = value.id;
			if (encodeId || id != null) {
				composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
			}
			KSerializer[] serializers = VideoAdvertisementComponent.serializers;
			KSerializer typeSerializer = serializers[1];
			CompositeEncoder elementEncoder = (CompositeEncoder) composite;
			elementEncoder.encodeSerializableElement(descriptor, 1, typeSerializer, value.type);
			boolean encodeAlternate = composite.shouldEncodeElementDefault(descriptor, 2);
			List alternate = value.alternate;
			if (encodeAlternate || alternate != null) {
				composite.encodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
			}
			boolean encodeSubjects = composite.shouldEncodeElementDefault(descriptor, 3);
			List subjects = value.subjects;
			if (encodeSubjects || subjects != null) {
				composite.encodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
			}
			boolean encodeShowAnyway = composite.shouldEncodeElementDefault(descriptor, 4);
			Boolean showAnyway = value.showAnyway;
			if (encodeShowAnyway || showAnyway != null) {
				composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
			}
			// The required ad unit id is written as a plain string, so a null value here cannot be
			// encoded as an explicit null.
			elementEncoder.encodeStringElement(descriptor, 5, value.noConsentAdUnitId);
			composite.endStructure(descriptor);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}
	}

	/**
	 * Returns the shared $serializer.INSTANCE; every call yields the same object.
	 */
	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
