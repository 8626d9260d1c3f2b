package app.home;

import nl.beltevia.news.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0, 1 and 2 return the activity's view model store, creation extras and factory. Any other index returns the fragment
 * itself.
 */
public final class FragmentLazyAccessor extends Lambda implements Function0 {
	public final int index;
	public final HomeFragment fragment;

	public FragmentLazyAccessor(HomeFragment fragment, int i) {
		super(0);
		this.index = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				return this.fragment.requireActivity().getViewModelStore();

			case 1:
				return this.fragment.requireActivity().getDefaultViewModelCreationExtras();

			case 2:
				return this.fragment.requireActivity().getDefaultViewModelProviderFactory();

			default:
				return this.fragment;
		}
	}

}
