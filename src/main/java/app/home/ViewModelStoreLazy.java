/*
 * Supplies one of two view model inputs from an owner that is resolved lazily: its view model
 * store, or its default creation extras. The kind passed at construction fixes which one, and
 * invoke reads the owner through the Lazy on every call, so the owner is not touched until invoke
 * runs. An owner that is not a ViewModelStoreOwner makes every branch fail on the cast. The many
 * kinds all map onto these two results, so several callers can use one class and tell their
 * instances apart by kind.
 */
package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Even kinds return the owner's view model store, odd kinds its default creation extras.
 */
public final class ViewModelStoreLazy extends Lambda implements Function0 {
	/**
	 * Kinds 0 to 28 alternate between the view model store on even values and the extras path on odd values. Any
	 * kind above 28, or a negative one, falls to the default, which is the extras path.
	 */
	public final int kind;
	/**
	 * Always the Lazy passed to the constructor, though typed as Object; each branch casts it back
	 * to Lazy before use.
	 */
	public final Object owner;

	/**
	 * The arity given to the superclass is 0 because invoke takes no arguments.
	 */
	public ViewModelStoreLazy(Lazy lazyOwner, int i) {
		super(0);
		this.kind = i;
		this.owner = lazyOwner;
	}

	@Override
	public final Object invoke() {
		// Example: kind 4 returns the store, kind 5 the extras, kind 29 and kind -3 both reach the
		// default and return the extras.
		switch (kind) {
			case 0:
				// The owner's own store is returned, so view models kept in it live as long as
				// that owner.
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 1: {
				// Unlike the store path, this path does not require the owner to offer a default
				// factory; a plain store owner still gets a usable result.
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				// An owner without a default factory gets the empty extras instead of its own. Every
				// extras case below repeats this rule.
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				// The extras come from the owner itself, not from the scope that builds the view
				// model.
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 2:
				// The same store path as kind 0; only the kind value differs.
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 3: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				// The same extras path as kind 1, with the same fallback to the empty extras.
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 4:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 5: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			// Kinds 6 to 28 keep the same alternation, so changing one branch means changing its
			// matching even or odd peers to keep the rule true.
			case 6:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 7: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 8:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 9: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 10:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 11: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 12:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 13: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 14:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 15: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 16:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 17: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 18:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 19: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 20:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 21: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 22:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 23: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 24:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 25: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			case 26:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			case 27: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}

			// The last explicit store path; any new store kind above 28 needs its own case, since
			// the default returns extras.
			case 28:
				return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();

			// Any kind with no case of its own lands here, so an unlisted value silently gets the
			// extras rather than failing.
			default: {
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) owner).getValue();
				HasDefaultViewModelProviderFactory provider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				// Empty extras are returned for an owner without a default factory, so this path
				// never returns null.
				return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			}
		}
	}

}
