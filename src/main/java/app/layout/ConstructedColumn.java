/*
 * A value holder for a column's list of components. Equality, hash and text all delegate to that
 * list, so two columns whose lists are equal are treated as the same column.
 */
package app.layout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConstructedColumn {
    public final List components;

    public ConstructedColumn(List components) {
        this.components = components;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructedColumn)) {
            return false;
        }
        return Intrinsics.areEqual(this.components, ((ConstructedColumn) obj).components);
    }

    @Override
    public final int hashCode() {
        // Requires components to be non-null, because the list's hashCode is called directly.
        return this.components.hashCode();
    }

    @Override
    public final String toString() {
        return "ConstructedColumn(components=" + this.components + ")";
    }
}
