/*
 * Marks one photo of one album as a favorite by calling the repository's addFavoritePhoto with the
 * stored ids and null as its third argument.
 */
package app.voting

import app.content2.FavoritePhotoRepository
import kotlinx.coroutines.CoroutineScope

/** The vote for a photo of an album, run in the view model's scope: sent and kept as voted. */
class PhotoVoteTask(
    private val repository: FavoritePhotoRepository,
    private val albumId: String,
    private val photoId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.addFavoritePhoto(albumId, photoId, null)
    }
}
