package audio.carplayer;

import browserservice.BrowserServiceBase;

import components.ComponentHolder;

import managers.ServiceComponents;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public abstract class AudioServiceBase extends BrowserServiceBase implements ComponentHolder {
    public volatile ServiceComponents componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object getGeneratedComponent() {
        return createComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. componentManager is volatile, so other threads never see a
     * half-built instance, and only one is created.
     */
    @Override
    public final ServiceComponents createComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponents(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate() {
        // The injected flag limits this block to one run per instance. It runs before
        // super.onCreate.
        if (!injected) {
            injected = true;
            AudioServiceEntryPoint entryPoint = (AudioServiceEntryPoint) getGeneratedComponent();
            AudioPlayerService service = (AudioPlayerService) this;
            // Throws NullPointerException if the generated component is null.
            entryPoint.getClass();
        }
        super.onCreate();
    }
}
