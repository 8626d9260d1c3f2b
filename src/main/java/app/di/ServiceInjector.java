package app.di;

/**
 * Has no members. It only declares the injector interfaces it implements.
 */
public final class ServiceInjector implements e8.a, audio.carplayer.PlaybackServiceInjector {
}
