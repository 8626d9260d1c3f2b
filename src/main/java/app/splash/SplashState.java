package app.splash;

/**
 * A state of the splash flow, set by the flow's steps and handled by SplashStateHandler: retry
 * (NativePlayer), rooted device (SettingsItem), forced update (UpdateRequiredState) or continue
 * (ContinueState).
 */
public abstract class SplashState {
}
