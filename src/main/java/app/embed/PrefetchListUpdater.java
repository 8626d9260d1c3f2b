package app.embed;

import kotlin.Unit;

import api.MediaItem;

import com.selnorix.bbnativeshared.model.ContentItem;
import com.selnorix.bbnativeshared.model.MediaClip;

import java.util.List;

// Marks the loaded item as prefetched and stores it at `index` when that slot
// of the list is occupied; an item that is not a MediaClip is replaced by a
// placeholder clip.
public final class PrefetchListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlaybackController owner;
    public final List items;
    public final int index;

    public PrefetchListUpdater(PlaybackController owner, List items, int index) {
        super(1);
        this.owner = owner;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        n9.i_2.e(mediaItem, "it");
        ContentItem item;
        if (mediaItem instanceof MediaClip) {
            item = (MediaClip) mediaItem;
        } else {
            // Placeholder, so the slot still receives a prefetched clip when the loaded item is
            // not a MediaClip.
            item = new MediaClip("0", "-", null, null, null, null, null, 124, null);
        }
        // The flag is set even when the item is not stored in the list below.
        item.setPrefetch(true);
        List items = this.items;
        int i = this.index;
        MediaItem current;
        if (items == null) {
            current = null;
        } else {
            current = (MediaItem) a9.i_2.a0(i, items);
        }
        // A null list or an empty slot leaves the list unchanged. Only an occupied slot is
        // overwritten.
        if (current != null) {
            items.set(i, item);
        }
        return Unit.INSTANCE;
    }
}
