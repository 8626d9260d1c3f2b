package com.bumptech.glide;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stand-in for library helpers that the shrinker merged under the name com.bumptech.glide.d_2
 * (not a Glide class): kotlin.collections.CollectionsKt.listOf.
 */
public final class d_2 {
    private d_2() {
    }

    /** CollectionsKt.listOf(element) */
    public static List C(Object element) {
        return CollectionsKt.listOf(element);
    }
}
