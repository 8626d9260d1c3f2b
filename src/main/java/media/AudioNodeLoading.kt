/*
 * Fills a MediaPlaylist from the audio node repository in a coroutine and flattens the node tree
 * into the playlist's items.
 */
package media

import analytics.AudioNodeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.beltevia.news.models.AudioNode

/**
 * Loads the audio nodes (the car browse tree) into the playlist: the nodes, and as its items every
 * node with audio down to the third level. It turns Initialized once they are in, Error when they
 * cannot be had.
 */
fun MediaPlaylist.load(scope: CoroutineScope, repository: AudioNodeRepository?) {
    scope.launch {
        // A null repository gives null nodes, which leads to the Error state.
        val nodes = repository?.fetchAudioNodes()
        withContext(Dispatchers.Main) {
            audioNodes = nodes
            // Items come depth-first, down to three levels: each top node, then each child
            // followed by its own children. For example, A with children B(C) and D gives A, B, C,
            // D.
            items = MediaPlaylist.toMediaItems(nodes.orEmpty().flatMap { top ->
                listOf(top) + top.children().flatMap { child -> listOf(child) + child.children() }
            })
            // The state is set last, after the nodes and items are in place.
            state = if (nodes == null) PlaylistState.Error else PlaylistState.Initialized
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun AudioNode.children(): List<AudioNode> = (items as List<AudioNode>?).orEmpty()
