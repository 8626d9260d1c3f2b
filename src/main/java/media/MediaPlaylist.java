/*
 * Turns a tree of audio nodes into MediaMetadataCompat items for a media browser. toMediaItems
 * flattens one list into playable items and skips nodes that have no audio url. loadChildren
 * answers a browse request for one level of the tree, finding the requested node by a depth-first
 * search on its id. Iteration walks the separately held items list, which callers set.
 */
package media;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.beltevia.news.models.AudioNode;

public final class MediaPlaylist extends Playlist {
    /**
     * Top-level nodes of the browse tree; loadChildren and childrenOf treat null as empty.
     */
    public List audioNodes;
    /**
     * The list that iterator walks; it must be set before iterating, since iterator reads it
     * without a null check.
     */
    public ArrayList items;

    public static ArrayList toMediaItems(List nodes) {
        // A null input list gives an empty result rather than null.
        ArrayList arrayList = new ArrayList();
        if (nodes != null) {
            for (AudioNode item : (List<AudioNode>) nodes) {
                // nodes without audio are skipped
                if (item.audioUrl != null) {
                    MediaMetadataCompat.Builder mediaMetadataBuilder = new MediaMetadataCompat.Builder();
                    String articleId = item.id;
                    String audioUrl = item.audioUrl;
                    if (audioUrl == null) {
                        audioUrl = "";
                    }
                    String title = item.title;
                    String imageUrl = item.imageUrl;
                    // A missing image url is passed on as an empty string.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    AppUtils.putMediaMetadata(mediaMetadataBuilder, articleId, audioUrl, title, imageUrl);
                    arrayList.add(mediaMetadataBuilder.build());
                }
            }
        }
        return arrayList;
    }

    /**
     * The level of the tree under parentId: the top nodes for the root, else the items of the node
     * with that id. A node without audio is browsable (1), one with audio playable (2).
     */
    @Override
    public final List<MediaMetadataCompat> loadChildren(String parentId, Bundle options) {
        // The root id "/" selects the top-level nodes, and any other id is searched for anywhere
        // in the tree. Example: in a tree where node a holds node b, parentId b returns b's items,
        // while an unknown id x gives an empty list.
        List<AudioNode> level = "/".equals(parentId) ? (List<AudioNode>) audioNodes : childrenOf((List<AudioNode>) audioNodes, parentId);
        ArrayList<MediaMetadataCompat> children = new ArrayList<>();
        for (AudioNode node : level == null ? List.<AudioNode>of() : level) {
            MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
            // Missing audio and image urls become empty strings, as in toMediaItems, but here the
            // node stays listed and only its flag changes.
            AppUtils.putMediaMetadata(metadata, node.id, node.audioUrl == null ? "" : node.audioUrl, node.title, node.imageUrl == null ? "" : node.imageUrl);
            children.add(metadata.putLong("nl.rtvutrecht.android.media.METADATA_KEY_RADIO_PLAYER_FLAGS", node.audioUrl == null ? 1 : 2).build());
        }
        return children;
    }

    // The items of the node with that id, anywhere in the tree; null when none has it.
    private static List<AudioNode> childrenOf(List<AudioNode> nodes, String id) {
        // Searches depth-first: a node's own id is checked before its subtree, and earlier
        // siblings with their subtrees come before later siblings. With duplicate ids, the first
        // match in that order wins.
        for (AudioNode node : nodes == null ? List.<AudioNode>of() : nodes) {
            List<AudioNode> found = node.id.equals(id) ? AudioNodeLoadingKt.children(node) : childrenOf(AudioNodeLoadingKt.children(node), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
