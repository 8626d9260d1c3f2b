package app.home;

import nl.beltevia.news.home.HomeFragment;

import lang2.CallbackHolder;

/**
 * Index 0, 1 and 2 return U().h(), U().f() and U().e(). Any other index returns the fragment
 * itself.
 */
public final class FragmentLazyAccessor extends CallbackHolder implements m9.a {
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
				return this.fragment.U().h();

			case 1:
				return this.fragment.U().f();

			case 2:
				return this.fragment.U().e();

			default:
				return this.fragment;
		}
	}

}
