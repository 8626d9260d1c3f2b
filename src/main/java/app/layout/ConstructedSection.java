/*
 * A value holder for one layout section: its columns plus three optional Integer values. hasColors
 * is computed once in the constructor. copyWithColumns builds a new section that keeps an existing
 * section's three values but uses a new column list. equals and hashCode compare the columns and
 * all three values. They skip hasColors, which the two background values already determine.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConstructedSection {
      public final Integer colorOnDarkBg;
      public final Integer colorOnLightBg;
      public final Integer colorAccent;

      public final boolean hasColors;

    public static ConstructedSection copyWithColumns(ConstructedSection section, ArrayList columns) {
        // The constructor takes light before dark, so the values are passed in that order, which
        // differs from the field declaration order.
        return new ConstructedSection(columns, section.colorOnLightBg, section.colorOnDarkBg, section.colorAccent);
    }

    public ConstructedSection(List columns, Integer colorOnLightBg, Integer colorOnDarkBg, Integer colorAccent) {
        this.columns = columns;
        this.colorOnLightBg = colorOnLightBg;
        this.colorOnDarkBg = colorOnDarkBg;
        this.colorAccent = colorAccent;
        // Only the two background values count. For example, (cols, null, null, 7) gives false and
        // (cols, 5, null, null) gives true.
        this.hasColors = colorOnLightBg != null || colorOnDarkBg != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructedSection)) {
            return false;
        }
        ConstructedSection section = (ConstructedSection) obj;
        if (!Intrinsics.areEqual(this.columns, section.columns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorOnLightBg, section.colorOnLightBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorOnDarkBg, section.colorOnDarkBg)) {
            return false;
        }
        return Intrinsics.areEqual(this.colorAccent, section.colorAccent);
    }

    @Override
    public final int hashCode() {
        // A null value adds 0. The fields are combined with multiplier 31 in the order columns,
        // light, dark, accent.
        int result = this.columns.hashCode();
        result = 31 * result + (this.colorOnLightBg == null ? 0 : this.colorOnLightBg.hashCode());
        result = 31 * result + (this.colorOnDarkBg == null ? 0 : this.colorOnDarkBg.hashCode());
        result = 31 * result + (this.colorAccent == null ? 0 : this.colorAccent.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ConstructedSection(columns=" + this.columns + ", colorOnLightBg=" + this.colorOnLightBg + ", colorOnDarkBg=" + this.colorOnDarkBg + ", colorAccent=" + this.colorAccent + ")";
    }

    /**
     * Must be non-null, because hashCode calls columns.hashCode directly.
     */
    public final List columns;
}
