/*
 * Immutable value holding an optional carousel index override and two counters, with value
 * equality, hashing, a text form and a mask-driven copy.
 */
package app.analytics;

import lang2.Intrinsics;
public final class ControllerMetadata {
    public final Integer overrideCarouselIndex;

    public final int pageReloadCounter;

    public final int resumeCounter;

    public ControllerMetadata(Integer num, int i10, int i11) {
        this.overrideCarouselIndex = num;
        this.pageReloadCounter = i10;
        this.resumeCounter = i11;
    }

    /**
     * Bit 1 of mask keeps the old overrideCarouselIndex, bit 2 the old pageReloadCounter and bit 4
     * the old resumeCounter, and each cleared bit takes the passed value; for example, copying
     * (null, 2, 7) with 3, 9 and mask 5 gives (null, 9, 7).
     */
    public static ControllerMetadata copy(ControllerMetadata metadata, Integer overrideIndex,
                                          int pageReloadCounter, int resumeCounter, int mask) {
        if ((mask & 1) != 0) {
            overrideIndex = metadata.overrideCarouselIndex;
        }

        if ((mask & 2) != 0) {
            pageReloadCounter = metadata.pageReloadCounter;
        }

        if ((mask & 4) != 0) {
            resumeCounter = metadata.resumeCounter;
        }

        return new ControllerMetadata(overrideIndex, pageReloadCounter, resumeCounter);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ControllerMetadata) {
            ControllerMetadata viewState = (ControllerMetadata) obj;
            if (Intrinsics.areEqual(this.overrideCarouselIndex, (viewState).overrideCarouselIndex) && this.pageReloadCounter == (viewState).pageReloadCounter && this.resumeCounter == (viewState).resumeCounter) {
                return true;
            }
        }
        return false;
    }
    /**
     * A null index counts as 0, so (null, 2, 7) hashes to (0*31+2)*31+7 = 69, and equal objects
     * get equal hashes.
     */
    public final int hashCode() {
        Integer overrideCarouselIndex = this.overrideCarouselIndex;
        return ((((overrideCarouselIndex == null ? 0 : overrideCarouselIndex.hashCode()) * 31) + this.pageReloadCounter) * 31) + this.resumeCounter;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ControllerMetadata(overrideCarouselIndex=");
        sb.append(this.overrideCarouselIndex);
        sb.append(", pageReloadCounter=");
        sb.append(this.pageReloadCounter);
        sb.append(", resumeCounter=");
        return sb.append(this.resumeCounter).append(")").toString();
    }
}
