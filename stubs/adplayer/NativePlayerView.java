package adplayer;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import model.PlayerMethod;

/**
 * Stand-in for the video player SDK's player view (Blue-Billywig-style native player; the SDK and
 * its ads, cast and playback engine are not rebuilt, and its decompiled view
 * adplayer/NativePlayerView.kt stays out of the build). An empty frame that keeps the properties
 * set on it, answers them back, and records play/pause; it plays nothing.
 */
public class NativePlayerView extends FrameLayout {
    private final Map<Integer, Object> properties = new HashMap<>();
    private final PlayerController player;
    private NativePlayerViewDelegate delegate;
    private boolean released;

    public NativePlayerView(Context context) {
        super(context);
        this.player = new PlayerController(this, null);
    }

    public void setDelegate(NativePlayerViewDelegate delegate) {
        this.delegate = delegate;
    }


    /**
     * The controller of this view; null once released.
     */
    public PlayerController getPlayer() {
        return released ? null : player;
    }

    public void setProperty(int property, Object value) {
        properties.put(property, value);
    }

    public Object getProperty(int key) {
        return properties.get(key);
    }

    /**
     * Play and pause are kept as the "playing" state (property key -1); other methods do nothing.
     */
    public void handleMethodCall(PlayerMethod method, Map<String, Object> arguments) {
        if (method == PlayerMethod.play) {
            properties.put(-1, Boolean.TRUE);
        } else if (method == PlayerMethod.pause) {
            properties.put(-1, Boolean.FALSE);
        }
    }

    /**
     * Keeps the clip's url (property key -2); with the option "autoPlay" true it counts as playing.
     */
    public void initialize(String jsonUrl, Map<String, Object> playerOptions) {
        properties.put(-2, jsonUrl);
        if (playerOptions != null && Boolean.TRUE.equals(playerOptions.get("autoPlay"))) {
            properties.put(-1, Boolean.TRUE);
        }
    }

    public void release() {
        released = true;
        properties.clear();
    }
}
