/*
 * A load gate. Callbacks that load queues during Initializing are released by setState once
 * loading ends, with true for success and false for failure. After that, load runs each callback
 * at once.
 */
package media;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * What the audio player service plays from: the items it yields as MediaMetadataCompat, and a
 * load state. load runs its callback at once when loading has ended, else when setState ends it.
 */
public abstract class Playlist implements Iterable<MediaMetadataCompat> {
    /**
     * Starts as Initializing, so load waits until the first setState ends loading.
     */
    private PlaylistState state = PlaylistState.Initializing;
    private final List<Function1> pending = new ArrayList<>();

    public final PlaylistState getState() {
        return state;
    }

    /**
     * Initialized hands true and Error hands false to every waiting callback, then forgets them.
     */
    public final void setState(PlaylistState state) {
        this.state = state;
        // Setting Initializing again releases nothing, and the queued callbacks keep waiting.
        if (state == PlaylistState.Initializing) {
            return;
        }
        // The callbacks run from a copy taken before the queue is cleared, so a callback that
        // calls load or setState again does not change the list being walked.
        List<Function1> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Function1 callback : waiting) {
            callback.invoke(state == PlaylistState.Initialized);
        }
    }

    /**
     * Returns true when the callback ran now, false when it waits for the end of loading.
     */
    public final boolean load(Function1 callback) {
        if (state == PlaylistState.Initializing) {
            pending.add(callback);
            return false;
        }
        // Once loading has ended, every call runs at once; for example, after Error, load(cb)
        // calls cb(false) and returns true.
        callback.invoke(state == PlaylistState.Initialized);
        return true;
    }

    /**
     * The browsable children of parentId. A playlist is one flat level, so every parent has all
     * its items as children.
     */
    public List<MediaMetadataCompat> loadChildren(String parentId, Bundle options) {
        // Builds a new list on every call, in the playlist's iteration order.
        List<MediaMetadataCompat> children = new ArrayList<>();
        for (MediaMetadataCompat item : this) {
            children.add(item);
        }
        return children;
    }
}
