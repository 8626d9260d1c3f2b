/*
 * Each call wraps a fresh SwitchingProvider for the id, with 0 as the third argument, so two calls
 * with the same id memoise separately.
 */
package app.mraid;

import app.di.AppComponent;
import app.di.SwitchingProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Creates the application-wide providers of AppComponent. Each binding is built once, on the
 * first get(), and then shared.
 */
public final class ProviderFactory {

    public static Provider create(AppComponent component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id, 0));
    }
}
