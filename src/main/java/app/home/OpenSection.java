/*
 * Home event pairing a section with its position, where equals, hashCode and toString all use both
 * fields.
 */
package app.home;

import nl.beltevia.news.models.Section;

import lang2.Intrinsics;

public final class OpenSection extends HomeEvent {
    public final int index;
    public final Section section;

    public OpenSection(int index, Section section) {
        this.index = index;
        this.section = section;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenSection)) {
            return false;
        }
        OpenSection openSection = (OpenSection)
                other;
        // index is compared first, then the sections through Intrinsics.areEqual, which counts two
        // nulls as equal and otherwise uses Section.equals.
        if (this.index != openSection.index) {
            return false;
        } else if (!Intrinsics.areEqual(this.section, openSection.section)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The result is 31 times index plus the section's hash, or 0 for a null section, so index
        // 3 with no section gives 93.
        int hashCode = this.index * 31;
        Section section = this.section;
        return hashCode + (section == null ? 0 : section.hashCode());
    }

    @Override
    public final String toString() {
        return "OpenSection(index=" + this.index + ", section=" + this.section + ")";
    }
}
