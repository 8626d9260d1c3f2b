package app.ui.screens;

import androidx.lifecycle.ViewModelStoreOwner;

import nl.beltevia.news.debug.DebugSettingsFragment;

/**
 * The kind fixes the type of value. Kind 0 needs the settings provider, 3 the fragment, and others
 * this class. (Kinds 1 and 2, merged in from libraries, stand aside in LazyProviderLibraryKinds.)
 */
public final class LazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object value;
    public final int kind;
    public LazyProvider(Object value, int kind) { super(0); this.kind = kind; this.value = value; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return (ViewModelStoreOwner) ((app.settings2.LazyProvider) this.value).invoke();
            case 3: return (DebugSettingsFragment) this.value;
            default: return (ViewModelStoreOwner) ((LazyProvider) this.value).invoke();
        }
    }
}
