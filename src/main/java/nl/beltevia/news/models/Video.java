/*
 * Holds one video entry of a news component tree and converts it to and from a
 * kotlinx.serialization structure of thirteen elements. The nested $serializer builds a descriptor
 * whose element indices 0 to 12 follow the field order. Its deserialize reads elements in whatever
 * order they arrive, records each one seen as bit 1 << index in a flags word, and passes the flags
 * with the values to the flag-checking constructor. That constructor requires type and asset and
 * nulls every field whose bit is clear. Its serialize writes the same indices in ascending order:
 * type and asset unconditionally, each nullable field only when it is non-null or the format asks
 * for defaults.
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


/**
 * Overrides the id, type, alternate, subjects and showAnyway accessors of Component; the other
 * fields are read directly as public final fields.
 */
@Serializable
public final class Video extends Component {
	public static final Companion Companion = new Companion();
	/**
	 * Indexed by element number: slot 1 serializes type, slot 2 the alternate list of ContentItem2
	 * values, and slots 3 and 5 the subjects and targetedBy string lists. The null slots belong to
	 * elements whose serializer is chosen inline in childSerializers, deserialize and serialize.
	 */
	public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null};
	public final String id;
	public final ComponentType type;
	public final List alternate;
	public final List subjects;
	/**
	 * Boxed so that an absent element is null, which stays distinct from an explicit false.
	 */
	public final Boolean showAnyway;
	public final List targetedBy;
	public final VideoAsset asset;
	public final String title;
	public final String descriptionText;
	public final PlayerConfig player;
	public final Boolean autoplay;
	public final Boolean muted;
	public final String displayId;

	/**
	 * Builds a video outside deserialization and leaves every field other than id, type, asset and
	 * player null. type and asset are not checked here, but hashCode dereferences both, so callers
	 * must pass non-null values.
	 */
	public Video(String id, ComponentType type, VideoAsset asset, PlayerConfig player) {
		super();
		this.id = id;
		this.type = type;
		this.alternate = null;
		this.subjects = null;
		this.showAnyway = null;
		this.targetedBy = null;
		this.asset = asset;
		this.title = null;
		this.descriptionText = null;
		this.player = player;
		this.autoplay = null;
		this.muted = null;
		this.displayId = null;
	}

	// Each bit in flags marks a field present in the input; type and asset are required.
	public Video(int flags, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, List targetedBy, VideoAsset asset, String title, String descriptionText, PlayerConfig player, Boolean autoplay, Boolean muted, String displayId) {
		// 0x42 = 66 selects bit 1 (type) and bit 6 (asset), and the test passes only when both are
		// set. For example, flags 0x243 & 0x42 = 0x42 passes, while flags 0x203 & 0x42 = 0x02
		// fails.
		if (66 != (flags & 0x42)) {
			// On a missing required element, U9.b0_2.l receives the observed flags, the required
			// mask and this class's descriptor; the throw null that follows means this path never
			// finishes constructing an object.
			U9.b0_2.l(flags, 66, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// A clear bit forces null even when a non-null argument was passed, so the flags word, not
		// the arguments, decides which optional fields exist.
		if ((flags & 1) == 0) this.id = null;
		else this.id = id;
		// Stored without a bit test because the mask check above already guaranteed bit 1; asset
		// below relies on bit 6 the same way.
		this.type = type;
		if ((flags & 4) == 0) this.alternate = null;
		else this.alternate = alternate;
		if ((flags & 8) == 0) this.subjects = null;
		else this.subjects = subjects;
		if ((flags & 0x10) == 0) this.showAnyway = null;
		else this.showAnyway = showAnyway;
		if ((flags & 0x20) == 0) this.targetedBy = null;
		else this.targetedBy = targetedBy;
		this.asset = asset;
		if ((flags & 0x80) == 0) this.title = null;
		else this.title = title;
		if ((flags & 0x100) == 0) this.descriptionText = null;
		else this.descriptionText = descriptionText;
		if ((flags & 0x200) == 0) this.player = null;
		else this.player = player;
		if ((flags & 0x400) == 0) this.autoplay = null;
		else this.autoplay = autoplay;
		if ((flags & 0x800) == 0) this.muted = null;
		else this.muted = muted;
		if ((flags & 0x1000) == 0) this.displayId = null;
		else this.displayId = displayId;
	}

	/**
	 * Compares all thirteen fields in declaration order and returns at the first difference. type
	 * is compared by reference; the rest go through Intrinsics.areEqual, which treats two nulls as
	 * equal and otherwise calls equals.
	 */
	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		else if (!(other instanceof Video)) return false;
		final Video Video = (Video) other;
		if (!Intrinsics.areEqual(this.id, Video.id)) return false;
		else if (this.type != Video.type) return false;
		else if (!Intrinsics.areEqual(this.alternate, Video.alternate)) return false;
		else if (!Intrinsics.areEqual(this.subjects, Video.subjects)) return false;
		else if (!Intrinsics.areEqual(this.showAnyway, Video.showAnyway)) return false;
		else if (!Intrinsics.areEqual(this.targetedBy, Video.targetedBy)) return false;
		else if (!Intrinsics.areEqual(this.asset, Video.asset)) return false;
		else if (!Intrinsics.areEqual(this.title, Video.title)) return false;
		else if (!Intrinsics.areEqual(this.descriptionText, Video.descriptionText)) return false;
		else if (!Intrinsics.areEqual(this.player, Video.player)) return false;
		else if (!Intrinsics.areEqual(this.autoplay, Video.autoplay)) return false;
		else if (!Intrinsics.areEqual(this.muted, Video.muted)) return false;
		else if (!Intrinsics.areEqual(this.displayId, Video.displayId)) return false;
		return true;
	}

	/**
	 * Returns the stored id, which is null whenever the element was absent on input.
	 */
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
	 * Accumulates the same thirteen fields as equals with the usual multiply-by-31 scheme, using 0
	 * for null, so equal videos hash alike; type and asset are dereferenced without a null check.
	 * With only type and asset set, the result is type.hashCode()·31^11 + asset.hashCode()·31^6,
	 * wrapping on int overflow.
	 */
	@Override
	public final int hashCode() {
		String s = this.id;
		int hashCode = (s == null ? 0 : s.hashCode()) * 31;
		ComponentType type = this.type;
		int n = ((hashCode + type.hashCode()) * 31);
		List list = this.alternate;
		int n2 = (n + (list == null ? 0 : list.hashCode())) * 31;
		final List list2 = this.subjects;
		int n3 = (n2 + (list2 == null ? 0 : list2.hashCode())) * 31;
		final Boolean showAnyway = this.showAnyway;
		int n4 = (n3 + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
		final List targetedBy = this.targetedBy;
		int n5 = (n4 + (targetedBy == null ? 0 : targetedBy.hashCode())) * 31;
		final VideoAsset asset = this.asset;
		// No trailing *31 here, because each later step multiplies before adding, which keeps the
		// same polynomial as the earlier steps.
		int hashCode2 = n5 + asset.hashCode();
		final String title = this.title;
		final int n6 = 31;
		int hashCode3 = (hashCode2 * n6) + (title == null ? 0 : title.hashCode());
		final String descriptionText = this.descriptionText;
		int hashCode4 = (hashCode3 * n6) + (descriptionText == null ? 0 : descriptionText.hashCode());
		final PlayerConfig player = this.player;
		int hashCode5 = (hashCode4 * n6) + (player == null ? 0 : player.hashCode());
		final Boolean autoplay = this.autoplay;
		int hashCode6 = (hashCode5 * n6) + (autoplay == null ? 0 : autoplay.hashCode());
		final Boolean muted = this.muted;
		int hashCode7 = (hashCode6 * n6) + (muted == null ? 0 : muted.hashCode());
		final String displayId = this.displayId;
		return (hashCode7 * n6) + (displayId != null ? displayId.hashCode() : 0);
	}

	/**
	 * Prints every field in declaration order as name=value pairs after the prefix Video(; a null
	 * field appears as null.
	 */
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("Video(id=");
		sb.append(this.id);
		sb.append(", type=");
		sb.append(this.type);
		sb.append(", alternate=");
		sb.append(this.alternate);
		sb.append(", subjects=");
		sb.append(this.subjects);
		sb.append(", showAnyway=");
		sb.append(this.showAnyway);
		sb.append(", targetedBy=");
		sb.append(this.targetedBy);
		sb.append(", asset=");
		sb.append(this.asset);
		sb.append(", title=");
		sb.append(this.title);
		sb.append(", descriptionText=");
		sb.append(this.descriptionText);
		sb.append(", player=");
		sb.append(this.player);
		sb.append(", autoplay=");
		sb.append(this.autoplay);
		sb.append(", muted=");
		sb.append(this.muted);
		sb.append(", displayId=");
		return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.displayId, ")");
	}

	/**
	 * Singleton serializer for Video; the descriptor is built once in the static block and shared
	 * by deserialize, serialize and getDescriptor.
	 */
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			// 13 is the element count. Each addElement call takes the next index in sequence, and
			// these are the indices deserialize switches on and serialize writes.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Video", INSTANCE, 13);
			// The boolean marks an element optional. Only type and asset get false, which matches
			// the 0x42 mask in the flag-checking constructor.
			serialDescriptor.addElement("id", true);
			serialDescriptor.addElement("type", false);
			serialDescriptor.addElement("alternate", true);
			serialDescriptor.addElement("subjects", true);
			serialDescriptor.addElement("showAnyway", true);
			serialDescriptor.addElement("targetedBy", true);
			serialDescriptor.addElement("asset", false);
			serialDescriptor.addElement("title", true);
			serialDescriptor.addElement("descriptionText", true);
			serialDescriptor.addElement("player", true);
			serialDescriptor.addElement("autoplay", true);
			serialDescriptor.addElement("muted", true);
			serialDescriptor.addElement("displayId", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		/**
		 * Returns one serializer per index 0 to 12 in descriptor order. The type entry and
		 * VideoAsset.$serializer.INSTANCE are used as they are; every other entry is passed
		 * through Zb.i_2.v, which mirrors the split between the non-nullable and the nullable
		 * decode calls in deserialize.
		 */
		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] serializers = Video.serializers;
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			KSerializer idSerializer = Zb.i_2.v(stringSerializer);
			KSerializer typeSerializer = serializers[1];
			KSerializer alternateSerializer = Zb.i_2.v(serializers[2]);
			KSerializer subjectsSerializer = Zb.i_2.v(serializers[3]);
			BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
			KSerializer showAnywaySerializer = Zb.i_2.v(booleanSerializer);
			KSerializer targetedBySerializer = Zb.i_2.v(serializers[5]);
			KSerializer titleSerializer = Zb.i_2.v(stringSerializer);
			KSerializer descriptionTextSerializer = Zb.i_2.v(stringSerializer);
			KSerializer playerSerializer = Zb.i_2.v(PlayerConfig.Companion.serializer());
			KSerializer autoplaySerializer = Zb.i_2.v(booleanSerializer);
			KSerializer mutedSerializer = Zb.i_2.v(booleanSerializer);
			KSerializer displayIdSerializer = Zb.i_2.v(stringSerializer);
			return new KSerializer[]{idSerializer, typeSerializer, alternateSerializer, subjectsSerializer, showAnywaySerializer, targetedBySerializer, VideoAsset.$serializer.INSTANCE, titleSerializer, descriptionTextSerializer, playerSerializer, autoplaySerializer, mutedSerializer, displayIdSerializer};
		}

		/**
		 * Bridge for the untyped interface method; an argument that is not a Video fails the cast
		 * with ClassCastException.
		 */
		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (Video) o);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return U9.b0_2.b;
		}

		/**
		 * Reads each element into a local and sets bit 1 << index in flags; for example, index 9
		 * (player) sets 0x200 and index 12 (displayId) sets 0x1000.
		 */
		@Override
		public final Video deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder composite = decoder.beginStructure(descriptor);
			KSerializer[] serializers = Video.serializers;
			String descriptionText = null;
			Boolean muted = null;
			Boolean autoplay = null;
			PlayerConfig player = null;
			String displayId = null;
			ComponentType type = null;
			List alternate = null;
			List subjects = null;
			Boolean showAnyway = null;
			List targetedBy = null;
			VideoAsset asset = null;
			String title = null;
			String id = null;
			int flags = 0;
			int reading = 1;
			// decodeElementIndex returns -1 once the structure is exhausted, which ends the loop;
			// any index outside 0 to 12 raises UnknownFieldException.
			while (reading != 0) {
				int index = composite.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = 0;
						break;
					case 0:
						// The current local is passed as the previous value, so a repeated element
						// reaches the decoder together with what was read before.
						id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
						flags |= 1;
						break;
					case 1:
						// type uses the non-nullable decode with serializers[1], the ComponentType
						// serializer.
						type = (ComponentType) composite.decodeSerializableElement(descriptor, 1, serializers[1], type);
						flags |= 2;
						break;
					case 2:
						alternate = (List) composite.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
						flags |= 4;
						break;
					case 3:
						subjects = (List) composite.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
						flags |= 8;
						break;
					case 4:
						showAnyway = (Boolean) composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
						flags |= 0x10;
						break;
					case 5:
						targetedBy = (List) composite.decodeNullableSerializableElement(descriptor, 5, serializers[5], targetedBy);
						flags |= 0x20;
						break;
					case 6:
						// asset is the other required element and likewise uses the non-nullable
						// decode.
						asset = (VideoAsset) composite.decodeSerializableElement(descriptor, 6, VideoAsset.$serializer.INSTANCE, asset);
						flags |= 0x40;
						break;
					case 7:
						title = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, title);
						flags |= 0x80;
						break;
					case 8:
						descriptionText = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, descriptionText);
						flags |= 0x100;
						break;
					case 9:
						player = (PlayerConfig) composite.decodeNullableSerializableElement(descriptor, 9, PlayerConfig.Companion.serializer(), player);
						flags |= 0x200;
						break;
					case 10:
						autoplay = (Boolean) composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, autoplay);
						flags |= 0x400;
						break;
					case 11:
						muted = (Boolean) composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, muted);
						flags |= 0x800;
						break;
					case 12:
						displayId = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, displayId);
						flags |= 0x1000;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			// Missing type or asset is not detected in this loop; only the constructor's flag test
			// catches it, after the structure has been closed.
			composite.endStructure(descriptor);
			return new Video(flags, id, type, alternate, subjects, showAnyway, targetedBy, asset, title, descriptionText, player, autoplay, muted, displayId);
		}

		/**
		 * Writes elements in index order. Each optional element is written when
		 * shouldEncodeElementDefault returns true or its value is non-null. A format that omits
		 * defaults therefore drops null fields entirely, while one that keeps defaults writes them
		 * as explicit nulls.
		 */
		public final void serialize(Encoder encoder, Video value) {
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder composite = encoder.beginStructure(descriptor);
			Companion companion = Video.Companion;
			boolean encodeId = composite.shouldEncodeElementDefault(descriptor, 0);
			String id = value.id;
			if (encodeId || id != null) {
				composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
			}
			KSerializer[] serializers = Video.serializers;
			KSerializer typeSerializer = serializers[1];
			CompositeEncoder elementEncoder = (CompositeEncoder) composite;
			// type is written without a default check because it is a required element.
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
			boolean encodeTargetedBy = composite.shouldEncodeElementDefault(descriptor, 5);
			List targetedBy = value.targetedBy;
			if (encodeTargetedBy || targetedBy != null) {
				composite.encodeNullableSerializableElement(descriptor, 5, serializers[5], targetedBy);
			}
			// asset, the other required element, is likewise written unconditionally between index
			// 5 and index 7.
			elementEncoder.encodeSerializableElement(descriptor, 6, VideoAsset.$serializer.INSTANCE, value.asset);
			boolean encodeTitle = composite.shouldEncodeElementDefault(descriptor, 7);
			String title = value.title;
			if (encodeTitle || title != null) {
				composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, title);
			}
			boolean encodeDescriptionText = composite.shouldEncodeElementDefault(descriptor, 8);
			String descriptionText = value.descriptionText;
			if (encodeDescriptionText || descriptionText != null) {
				composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, descriptionText);
			}
			boolean encodePlayer = composite.shouldEncodeElementDefault(descriptor, 9);
			PlayerConfig player = value.player;
			if (encodePlayer || player != null) {
				composite.encodeNullableSerializableElement(descriptor, 9, PlayerConfig.Companion.serializer(), player);
			}
			boolean encodeAutoplay = composite.shouldEncodeElementDefault(descriptor, 10);
			Boolean autoplay = value.autoplay;
			if (encodeAutoplay || autoplay != null) {
				composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, autoplay);
			}
			boolean encodeMuted = composite.shouldEncodeElementDefault(descriptor, 11);
			Boolean muted = value.muted;
			if (encodeMuted || muted != null) {
				composite.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, muted);
			}
			boolean encodeDisplayId = composite.shouldEncodeElementDefault(descriptor, 12);
			String displayId = value.displayId;
			if (encodeDisplayId || displayId != null) {
				composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, displayId);
			}
			// Closes the structure opened by beginStructure after the last element, index 12.
			composite.endStructure(descriptor);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}
	}

	/**
	 * Hands out the shared $serializer.INSTANCE, so every call returns the same serializer object.
	 */
	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
