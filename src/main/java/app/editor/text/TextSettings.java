package app.editor.text;

public abstract class TextSettings {

    public static final TextSettingsModel settings;

    static {
        // reading the marker makes sure the property reference is initialized first
        int marker = TimeZoneIdProperty.initMarker;
        // The model starts from an all-null UiState and overlay and a fresh TextStyle.
        UiState state = new UiState(null, null, null, null);
        settings = new TextSettingsModel(state, new TextStyle(), new ControlsOverlay(null, null, null, null), null);
    }
}
