/*
 * Runs one of several unrelated no-argument bodies, chosen by variant, with target and source as
 * that body's inputs. Most variants resolve a view-model factory: they take the owner from
 * source's getValue(), use that owner's own factory when it has one, and otherwise fall back to
 * the fragment in target. The other variants build a datastore file path, wire a script bridge to
 * a web view, start a coroutine call, format a parse error message or remove an observer from a
 * registry. All three fields are final, so an instance always runs the same branch with the same
 * inputs.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import java.io.File;

import app.prefs.BridgeCallback;
import app.interop.JsBridge;
import callbacks.ContentClickCallback;
import fragments.FragmentRef;
import y9.Z_2;
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.debug.DebugSettingsFragment;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.more.MoreFragment;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.settings.SettingsOverviewFragment;
import nl.beltevia.news.settings.account.SettingsAccountFragment;
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;
import nl.beltevia.news.tv_radio.epg.EpgFragment;
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment;

/**
 * Several no-argument lambda bodies merged into one class; {@code variant} selects which one runs.
 */
/**
 * Not in the build (build-excludes.txt): SwitchLambda as it stood in the first commit, with the kinds that R8
 * merged into it from libraries. The libraries run their own copies; SwitchLambda keeps the project's kinds.
 */
public final class SwitchLambdaLibraryKinds extends n9.j implements m9.a {
    /**
     * Picks the branch in invoke; any value with no case of its own runs the DebugSettingsFragment
     * branch at the end.
     */
    public final int variant;
    /**
     * Its meaning and required type depend on variant: a fragment, a web view, a Context, a
     * coroutine context or a holder object.
     */
    public final Object target;
    /**
     * Its required type also depends on variant; most branches need a Z8.g_2 whose value is read
     * anew on every invoke.
     */
    public final Object source;

    /**
     * Nothing is checked here, so a target or source of the wrong type only fails later, with a
     * ClassCastException inside invoke.
     */
    public SwitchLambdaLibraryKinds(int variant, Object target, Object source) {
        super(0);
        this.variant = variant;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Declared once, outside the switch, so each factory branch can assign it inside its if
        // condition and return it at once.
        c0_2 factory;
        // Variants 0–2, 4–15, 17, 18 and 21 share one factory lookup and differ only in the
        // fragment type that target is cast to.
        switch (this.variant) {
            // Every case ends in a return, so none falls through into the next and the order of
            // the cases does not matter. Variant 20 returns a new File object on each invoke, with
            // the path rebuilt from the name every time.
            case 20: {
                Object appContext = this.target;
                // Variant 20 needs a Context in target and a q0.b_2 in source; the name is read on
                // each invoke.
                Context context = (Context)appContext;
                n9.i_2.d(context, "applicationContext");
                // The cast runs before any path is built, so a source of the wrong type fails
                // before any file work starts.
                q0.b_2 storeDelegate = (q0.b_2)this.source;
                String name = storeDelegate.a;
                n9.i_2.e(name, "name");
                // The .preferences_pb and datastore/ parts are joined to the name through
                // n9.i_2.h, so keep its argument order exactly as written.
                name = n9.i_2.h(".preferences_pb", name);
                n9.i_2.e(name, "fileName");
                // The context is narrowed to its application context first, so the file always
                // sits under the application's files directory.
                return new File(context.getApplicationContext().getFilesDir(), n9.i_2.h(name, "datastore/"));
            }
            // Variant 19 builds a new JsBridge and three new callbacks on every invoke, so
            // repeated calls never share them.
            case 19: {
                // All three callbacks are bound to the same web view held in target, while source
                // supplies the Context for the bridge.
                ContentClickCallback contentClickCallback = new ContentClickCallback(1, (OptOutBridgeWebView)this.target, OptOutBridgeWebView.class, "onContentClicked", "onContentClicked(Ljava/lang/String;)V", 0, 9);
                OptOutBridgeWebView optOutBridgeWebView = (OptOutBridgeWebView)this.target;
                BridgeCallback bridgeCallback = new BridgeCallback(0, optOutBridgeWebView, OptOutBridgeWebView.class, "onPageLoad", "onPageLoad()V", 0, 3);
                BridgeCallback bridgeCallback2 = new BridgeCallback(0, optOutBridgeWebView, OptOutBridgeWebView.class, "onPageFinished", "onPageFinished()V", 0, 4);
                // JsBridge takes the page-finished callback first, then content-click, then
                // page-load; swapping them would wire the wrong handler.
                return new JsBridge((Context)this.source, bridgeCallback2, contentClickCallback, bridgeCallback);
            }
            case 18: {
                // Use the owner's default factory when it has one, else the fragment's own.
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                // An owner that is not androidx.lifecycle.j becomes null here, which sends the
                // branch to the fragment fallback.
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                // A null from the owner's e() counts the same as an owner that is not
                // androidx.lifecycle.j.
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                // target is cast only on this fallback path. When the owner supplies a factory, a
                // target of the wrong type never throws; it throws ClassCastException only when
                // the fallback runs.
                factory = ((PlaylistFragment)this.target).e();
                return factory;
            }
            // Example: for variant 17, if source yields an owner that is not androidx.lifecycle.j,
            // the result is the e() of the EpgFragment in target.
            case 17: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((EpgFragment)this.target).e();
                return factory;
            }
            case 16: {
                // Both casts run before the call starts, so a wrong source or target throws before
                // any coroutine work begins.
                C8.e_2 input = (C8.e_2)this.source;
                d9.k_2 coroutineContext = (d9.k_2)this.target;
                boolean flag = false;
                Z_2 scope = Z_2.a;
                // A new block wrapping input is created on every invoke, so no block is shared
                // between calls.
                l8.k_2 block = new l8.k_2(input, null);
                // A new call is started with the target's coroutine context on every invoke, and
                // only field b of its result is returned.
                return Yb.b_2.y(scope, coroutineContext, flag, block).b;
            }
            case 15: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((TvRadioOverviewFragment)this.target).e();
                return factory;
            }
            case 14: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((TermsAndConditionsFragment)this.target).e();
                return factory;
            }
            case 13: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((SettingsSubjectsFragment)this.target).e();
                return factory;
            }
            // Example: for variant 12, an owner whose e() returns null leads to the e() of the
            // SettingsNotificationsFragment in target, whatever type that owner has.
            case 12: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((SettingsNotificationsFragment)this.target).e();
                return factory;
            }
            case 11: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((SettingsRegionsFragment)this.target).e();
                return factory;
            }
            case 10: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((SettingsFontSizeFragment)this.target).e();
                return factory;
            }
            case 9: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((SettingsColorModeFragment)this.target).e();
                return factory;
            }
            case 8: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((SettingsAccountFragment)this.target).e();
                return factory;
            }
            case 7: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((SettingsOverviewFragment)this.target).e();
                return factory;
            }
            case 6: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((SearchFragment)this.target).e();
                return factory;
            }
            case 5: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((PageFragment)this.target).e();
                return factory;
            }
            // Variant 4 expects the FragmentRef imported from the fragments package, not any other
            // class of that name.
            case 4: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((FragmentRef)this.target).e();
                return factory;
            }
            // Unlike the factory variants around it, variant 3 needs an n9.q_2 target and an
            // O9.i_2 source.
            case 3: {
                // The count is read when the message is built, not when this object is made, so it
                // shows the value at that moment.
                int digitCount = ((n9.q_2)this.target).a;
                // b() is called on source each time the message is built, so the text reflects the
                // source at that moment.
                Object required = ((O9.i_2)this.source).b();
                // With a count of 3 this reads "Only found 3 digits in a row, but need to parse "
                // followed by required.
                return "Only found " + digitCount + " digits in a row, but need to parse " + required;
            }
            case 2: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((NewsArticleFragment)this.target).e();
                return factory;
            }
            case 1: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((MoreFragment)this.target).e();
                return factory;
            }
            case 0: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((HomeFragment)this.target).e();
                return factory;
            }
            // Variant 21 falls back to an AuthorOverviewFragment target; like the others, it casts
            // target only when the owner gives no factory.
            case 21: {
                e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
                androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
                if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
                factory = ((AuthorOverviewFragment)this.target).e();
                return factory;
            }
            case 22: {
                x1.f_2 observerRegistry = ((w1.d_2)this.target).a;
                w1.b_2 observer = (w1.b_2)this.source;
                // getClass() throws NullPointerException here if the registry is null, so a null
                // fails before the lock is taken.
                observerRegistry.getClass();
                // Removal and the emptiness check share the registry's lock, so no other holder of
                // that lock sees the set between the two steps.
                Object lock = observerRegistry.c;
                synchronized (lock) {
                    boolean removed = observerRegistry.d.remove(observer);
                    // d() runs only on the removal that empties the set; removing an unknown or
                    // already removed observer leaves it uncalled.
                    if (removed && observerRegistry.d.isEmpty()) {
                        observerRegistry.d();
                    }
                }
                // The same Z8.y.a value is returned whether or not anything was removed, so
                // callers cannot tell the two outcomes apart.
                return Z8.y.a;
            }
        }
        // Every variant not matched above, including 3 and 16 through 20 only if listed otherwise,
        // any value below 0 and any above 22, lands here and needs a DebugSettingsFragment target.
        e0_2 owner = (e0_2)((Z8.g_2)this.source).getValue();
        // Every value from 0 to 22 has its own case, so only variants below 0 or above 22 reach
        // this fallback.
        androidx.lifecycle.j factoryOwner = owner instanceof androidx.lifecycle.j ? (androidx.lifecycle.j)owner : null;
        if (factoryOwner != null && (factory = factoryOwner.e()) != null) return factory;
        factory = ((DebugSettingsFragment)this.target).e();
        return factory;
    }
}
