/*
 * Holds a tab-group content item with sixteen fields, and its companion hands out the serializer
 * from SpecialTabGroupSerializer for encoding and decoding. Two constructors fill the fields. The
 * one for app code fixes type to tabMinusGroup and sets alternate, both colors, subjects and
 * showAnyway to null. The one taking a field bit mask is called by deserialize and checks that
 * every required element arrived. childSerializers lines up by element index with the serializer's
 * descriptor, and equals, hashCode and toString walk the same fields in declaration order.
 */
package app.tabgroup;

import nl.beltevia.news.models.ComponentType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.ImageDimensions;
import nl.beltevia.news.models.TabItem;

/**
 * Tab group content item; the constructor taking the field bit mask is used by {@link SpecialTabGroupSerializer}.
 */
@Serializable
public final class SpecialTabGroup extends ContentItem2 {

    /**
     * Singleton companion whose serializer() returns SpecialTabGroupSerializer.INSTANCE, the entry
     * point a format such as Json needs to read or write this type.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return SpecialTabGroupSerializer.INSTANCE;
        }
    }

    /**
     * Indexed by element position 0 to 15, in the same order as the descriptor's addElement calls.
     * Only type (1), alternate (2), tabs (7) and subjects (13) hold a serializer, because those
     * need an enum-style or list serializer built once. Null slots are elements the serializer
     * handles with string, int, boolean or ImageDimensions serializers directly.
     * SpecialTabGroupSerializer reads slots 1, 2, 7 and 13 by number, so moving an entry breaks
     * both files.
     */
    public static final KSerializer[] childSerializers = {
            null,
            ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            null,
            null,
            null,
            null,
            new ArrayListSerializer(TabItem.$serializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            null
    };

    /**
     * Returns null for every instance built with the ten-argument constructor, since that
     * constructor sets showAnyway to null and takes no value for it.
     */
    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    /**
     * Like showAnyway, subjects is null unless the item came from decoding with element 13
     * present.
     */
    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    /**
     * Optional element 0, so it is null when built without an id or when the decoded input lacks
     * it; equals and hashCode treat null as an ordinary value.
     */
    public final String id;

    /**
     * Required element 1; always tabMinusGroup for app-built items, but whatever the input holds
     * when decoded.
     */
    public final ComponentType type;

    public final List alternate;

    public final String accentColor;

    public final String title;

    public final String imageUrlMobile;

    public final String imageUrlDesktop;

    /**
     * Required element 7, decoded with an ArrayListSerializer of TabItem.
     */
    public final List<TabItem> tabs;

    public final String colorOnLightBg;

    public final String colorOnDarkBg;

    public final String subtitle;

    public final String description;

    /**
     * Nullable so that an absent element 12 can be told apart from an index of zero.
     */
    public final Integer currentSectionIndex;

    public final List subjects;

    public final Boolean showAnyway;

    public final ImageDimensions imageUrlMobileDimensions;

    /**
     * Builds an item from app data. accentColor, title and both image URLs must be non-null or
     * checkNotNullParameter throws naming the parameter. id, subtitle, description,
     * currentSectionIndex and imageUrlMobileDimensions may be null. There is no way to pass
     * alternate, the two colors, subjects or showAnyway here.
     */
    public SpecialTabGroup(String id, String accentColor, String title, String imageUrlMobile, String imageUrlDesktop, List tabs, String subtitle, String description, Integer currentSectionIndex, ImageDimensions imageUrlMobileDimensions) {

        super();
        Intrinsics.checkNotNullParameter(accentColor, "accentColor");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrlMobile, "imageUrlMobile");
        Intrinsics.checkNotNullParameter(imageUrlDesktop, "imageUrlDesktop");
        this.id = id;
        // The type is fixed here rather than passed in, so every app-built item reports
        // tabMinusGroup from getType.
        this.type = ComponentType.tabMinusGroup;
        this.alternate = null;
        this.accentColor = accentColor;
        this.title = title;
        this.imageUrlMobile = imageUrlMobile;
        this.imageUrlDesktop = imageUrlDesktop;
        this.tabs = tabs;
        this.colorOnLightBg = null;
        this.colorOnDarkBg = null;
        this.subtitle = subtitle;
        this.description = description;
        this.currentSectionIndex = currentSectionIndex;
        this.subjects = null;
        this.showAnyway = null;
        this.imageUrlMobileDimensions = imageUrlMobileDimensions;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    /**
     * Prints every field in declaration order in data-class style, with a null field shown as the
     * text null.
     */
    @Override
    public final String toString() {
        final ComponentType componentType = this.type;
        final List alternate = this.alternate;
        final String accentColor = this.accentColor;
        final String title = this.title;
        final String imageUrlMobile = this.imageUrlMobile;
        final String imageUrlDesktop = this.imageUrlDesktop;
        final List tabs = this.tabs;
        final String colorOnLightBg = this.colorOnLightBg;
        final String colorOnDarkBg = this.colorOnDarkBg;
        final String subtitle = this.subtitle;
        final String description = this.description;
        final Integer currentSectionIndex = this.currentSectionIndex;
        final List subjects = this.subjects;
        final Boolean showAnyway = this.showAnyway;
        final ImageDimensions imageUrlMobileDimensions = this.imageUrlMobileDimensions;
        return "SpecialTabGroup(id=" + this.id + ", type=" + componentType + ", alternate=" + alternate + ", accentColor=" + accentColor + ", title=" + title + ", imageUrlMobile=" + imageUrlMobile + ", imageUrlDesktop=" + imageUrlDesktop + ", tabs=" + tabs + ", colorOnLightBg=" + colorOnLightBg + ", colorOnDarkBg=" + colorOnDarkBg + ", subtitle=" + subtitle + ", description=" + description + ", currentSectionIndex=" + currentSectionIndex + ", subjects=" + subjects + ", showAnyway=" + showAnyway + ", imageUrlMobileDimensions=" + imageUrlMobileDimensions + ")";
    }

    /**
     * Folds each field into result by adding its hash and multiplying by 31, in declaration order,
     * with 0 for a null field. The last field is added without a final multiply. For example, with
     * id null the first step gives 0 * 31 = 0, so type is the first value in the sum. Every field
     * equals compares feeds in here, which keeps equal objects at equal hashes.
     */
    @Override
    public final int hashCode() {
        // Stays 0 and serves as the contribution of a null imageUrlMobileDimensions in the last
        // step.
        int hashCode = 0;
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        // type is not null-checked, which holds for app-built items where it is always
        // tabMinusGroup.
        result = (result + this.type.hashCode()) * 31;
        List alternate = this.alternate;
        // The steps apply accentColor, title, imageUrlMobile and imageUrlDesktop in that
        // order. Swapping them changes the result.
        result = ((((((((result + (alternate == null ? 0 : alternate.hashCode())) * 31 + this.accentColor.hashCode()) * 31) + this.title.hashCode()) * 31 + this.imageUrlMobile.hashCode()) * 31) + this.imageUrlDesktop.hashCode()) * 31);
        result = (result + this.tabs.hashCode()) * 31;
        String colorOnLightBg = this.colorOnLightBg;
        result = (result + (colorOnLightBg == null ? 0 : colorOnLightBg.hashCode())) * 31;
        String colorOnDarkBg = this.colorOnDarkBg;
        result = (result + (colorOnDarkBg == null ? 0 : colorOnDarkBg.hashCode())) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Integer currentSectionIndex = this.currentSectionIndex;
        result = (result + (currentSectionIndex == null ? 0 : currentSectionIndex.hashCode())) * 31;
        List subjects = this.subjects;
        result = (result + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        result = (result + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        ImageDimensions imageUrlMobileDimensions = this.imageUrlMobileDimensions;
        return result + (imageUrlMobileDimensions != null ? imageUrlMobileDimensions.hashCode() : hashCode);
    }

    /**
     * Checks identity, then the exact class, then each field in declaration order, returning false
     * at the first difference. Intrinsics.areEqual counts two nulls as equal and otherwise calls
     * equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialTabGroup)) {
            return false;
        }
        final SpecialTabGroup specialTabGroup = (SpecialTabGroup) other;
        if (!Intrinsics.areEqual(this.id, specialTabGroup.id)) {
            return false;
        }
        // type is compared with !=, that is by reference, unlike the other fields.
        if (this.type != specialTabGroup.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, specialTabGroup.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accentColor, specialTabGroup.accentColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, specialTabGroup.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrlMobile, specialTabGroup.imageUrlMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrlDesktop, specialTabGroup.imageUrlDesktop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabs, specialTabGroup.tabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorOnLightBg, specialTabGroup.colorOnLightBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorOnDarkBg, specialTabGroup.colorOnDarkBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, specialTabGroup.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, specialTabGroup.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSectionIndex, specialTabGroup.currentSectionIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, specialTabGroup.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAnyway, specialTabGroup.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrlMobileDimensions, specialTabGroup.imageUrlMobileDimensions)) {
            return false;
        }
        return true;
    }

    /**
     * Called by deserialize with a mask where bit n is set when element n was read. Required
     * fields are copied as passed. Each optional field is taken from its argument only when its
     * bit is set, and is otherwise null.
     */
    public SpecialTabGroup(final int seenFields, final String id, final ComponentType type, final List alternate, final String accentColor, final String title, final String imageUrlMobile, final String imageUrlDesktop, final List tabs, final String colorOnLightBg, final String colorOnDarkBg, final String subtitle, final String description, final Integer currentSectionIndex, final List subjects, final Boolean showAnyway, final ImageDimensions imageUrlMobileDimensions) {
        super();
        // 250 marks the required elements: type, accentColor, title, imageUrlMobile, imageUrlDesktop and tabs
        if (250 != (seenFields & 0xfa)) {
            // Example: input with every element except tabs gives seenFields 0x7F, and 0x7F & 0xFA
            // = 0x7A, not 0xFA, so this throws. The library uses the descriptor to report which
            // required names are absent.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 250, SpecialTabGroupSerializer.descriptor);
            throw null;
        }
        // Bit 0x1 is element 0 (id) and bit 0x4 is element 2 (alternate); the required bits are
        // not tested again after the mask check.
        if ((seenFields & 0x1) == 0x0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.type = type;
        if ((seenFields & 0x4) == 0x0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }
        this.accentColor = accentColor;
        this.title = title;
        this.imageUrlMobile = imageUrlMobile;
        this.imageUrlDesktop = imageUrlDesktop;
        this.tabs = tabs;
        // Bits 0x100 through 0x8000 map elements 8 to 15 in order, matching the bits deserialize
        // sets.
        if ((seenFields & 0x100) == 0x0) {
            this.colorOnLightBg = null;
        } else {
            this.colorOnLightBg = colorOnLightBg;
        }
        if ((seenFields & 0x200) == 0x0) {
            this.colorOnDarkBg = null;
        } else {
            this.colorOnDarkBg = colorOnDarkBg;
        }
        if ((seenFields & 0x400) == 0x0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenFields & 0x800) == 0x0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenFields & 0x1000) == 0x0) {
            this.currentSectionIndex = null;
        } else {
            this.currentSectionIndex = currentSectionIndex;
        }
        if ((seenFields & 0x2000) == 0x0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }
        if ((seenFields & 0x4000) == 0x0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        if ((seenFields & 0x8000) == 0x0) {
            this.imageUrlMobileDimensions = null;
        } else {
            this.imageUrlMobileDimensions = imageUrlMobileDimensions;
        }
    }
}
