package audio.carplayer;

/**
 * Injector interface that the service component (app.di.ServiceInjector) implements; the Hilt base of a screen
 * casts its generated component to it.
 */
public interface PlaybackServiceInjector {
}
