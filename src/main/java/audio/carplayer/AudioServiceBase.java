/*
 * Base for the media browser service that ties it to a Hilt service component. componentManager()
 * creates the ServiceComponentManager lazily with double-checked locking on lock, and
 * generatedComponent() goes through it. onCreate() fetches the component once, guarded by
 * injected, casts it to PlaybackServiceInjector and this to AudioPlayerService, and only then
 * calls super.onCreate().
 */
package audio.carplayer;

import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public abstract class AudioServiceBase extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in componentManager() sees a manager fully built by
     * another thread.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // The service component (app.di.ServiceInjector) is the service's injector.
            PlaybackServiceInjector entryPoint = (PlaybackServiceInjector) generatedComponent();
            AudioPlayerService service = (AudioPlayerService) this;
            entryPoint.getClass();
        }
        super.onCreate();
    }
}
