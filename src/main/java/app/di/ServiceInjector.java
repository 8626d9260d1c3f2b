package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares the injector interfaces it implements; its Builder is what Hilt asks for.
 */
public final class ServiceInjector implements ServiceComponent, GeneratedComponent, audio.carplayer.PlaybackServiceInjector {

    /** Builds the component of a service; the service itself is not kept. */
    public static final class Builder implements ServiceComponentBuilder {
        @Override
        public ServiceComponentBuilder service(Service service) {
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceInjector();
        }
    }
}
