package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import webclient.OptOutWebViewClient;

/**
 * Several no-argument lambda bodies merged into one class; {@code variant} selects which one runs.
 * The merged library internals (a date parser message, a coroutine start, a data-store file name,
 * an observer registry, the callbacks of the opt-out ad SDK's web-view client of variant 19) are
 * left out; SwitchLambdaLibraryKinds keeps them as they stood.
 */
public final class SwitchLambda extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke: 19 gives the ad web view's client, every other value the
     * view-model factory of the fragment in target.
     */
    public final int variant;
    /**
     * Its meaning and required type depend on variant: a fragment, a web view, a Context, a
     * coroutine context or a holder object.
     */
    public final Object target;
    /**
     * Its required type also depends on variant; the factory branches need a Lazy of the view-model
     * owner, whose value is read anew on every invoke.
     */
    public final Object source;

    /**
     * Nothing is checked here, so a target or source of the wrong type only fails later, with a
     * ClassCastException inside invoke.
     */
    public SwitchLambda(int variant, Object target, Object source) {
        super(0);
        this.variant = variant;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Variant 19: the opt-out ad web view's client (the ad SDK's own client is a stand-in).
        if (this.variant == 19) return new OptOutWebViewClient((Context)this.source);
        // The factory branches (home, more, article, page, search, settings screens, terms,
        // tv/radio, EPG, playlist, authors, debug settings) differ only in the fragment in target:
        // the owner's default factory when it has one, else the fragment's own. A null from the
        // owner counts the same as an owner without a default factory.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.source).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory factory;
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) return factory;
        return ((Fragment)this.target).getDefaultViewModelProviderFactory();
    }
}
