package app.home;

import androidx.lifecycle.e0_2;

import extras.EmptyExtras;

import lang2.CallbackHolder;

/**
 * Even kinds return the owner's view model store, odd kinds its default creation extras.
 */
public final class ViewModelStoreLazy extends CallbackHolder implements m9.a {
	/**
	 * Kinds 0 to 28 alternate between h() on even values and the extras path on odd values. Any
	 * kind above 28, or a negative one, falls to the default, which is the extras path.
	 */
	public final int kind;
	public final Object owner;

	/**
	 * The constructor does not call getValue. The owner is resolved on every invoke.
	 */
	public ViewModelStoreLazy(Z8.g_2 lazyOwner, int i) {
		super(0);
		this.kind = i;
		this.owner = lazyOwner;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 1: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				// An owner that is not an androidx.lifecycle.j gets EmptyExtras.INSTANCE instead
				// of f(). Every extras case below repeats this rule.
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 2:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 3: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 4:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 5: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 6:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 7: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 8:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 9: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 10:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 11: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 12:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 13: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 14:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 15: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 16:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 17: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 18:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 19: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 20:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 21: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 22:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 23: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 24:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 25: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 26:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			case 27: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}

			case 28:
				return ((e0_2) ((Z8.g_2) owner).getValue()).h();

			// This also covers kind 29 and any out-of-range kind, so none of them throw.
			default: {
				e0_2 storeOwner = (e0_2) ((Z8.g_2) owner).getValue();
				androidx.lifecycle.j provider = storeOwner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j) storeOwner : null;
				return provider != null ? provider.f() : EmptyExtras.INSTANCE;
			}
		}
	}

}
