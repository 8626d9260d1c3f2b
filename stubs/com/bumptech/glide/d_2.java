package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import com.google.common.base.Ascii;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stand-in for library helpers that the shrinker merged under the name com.bumptech.glide.d_2
 * (not a Glide class): Hilt's DefaultViewModelFactories.getFragmentFactory and
 * kotlin.collections.CollectionsKt.listOf and Guava's Ascii.toLowerCase.
 */
public final class d_2 {
    private d_2() {
    }

    /** DefaultViewModelFactories.getFragmentFactory */
    public static ViewModelProvider.Factory w(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** CollectionsKt.listOf(element) */
    public static List C(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Ascii.toLowerCase */
    public static String t(String text) {
        return Ascii.toLowerCase(text);
    }
}
