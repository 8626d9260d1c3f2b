package app.content2

import app.api.PhotoAlbumService

/**
 * Keeps up to 100 favorite photo ids in insertion order and persists them as one comma-joined
 * string.
 */
class FavoritePhotoRepository(
    private val settingsRepository: UserPreferences,
    private val favoritesService: PhotoAlbumService,
) {

    private val favoritePhotoIds = LinkedHashSet<String?>(100)

    // The same set, under the names the list components and view models read it by.
    @JvmField val votedPhotoIds: Set<String?> = favoritePhotoIds
    @JvmField val savedPhotoIds: Set<String?> = favoritePhotoIds

    fun contains(imageId: String): Boolean = favoritePhotoIds.contains(imageId)

    init {
        // Read previously stored favorites
        settingsRepository.preferences.getString("user_setting_favorite_photo_ids")?.let {
            // Read synchronously at construction, so the set is filled before any add.
            favoritePhotoIds.addAll(it.split(","))
        }
    }

    suspend fun addFavoritePhoto(
        albumId: String,
        imageId: String,
        opinion: String?
    ) {
        // Vote
        favoritesService.voteForPhoto(albumId, imageId, opinion)
        // Save
        favoritePhotoIds.add(imageId)
        // One id per call, so one removal restores the cap by dropping the oldest.
        if (favoritePhotoIds.size > 100) {
            favoritePhotoIds.remove(favoritePhotoIds.first())
        }
        // Save ids to preferences
        settingsRepository.preferences.putString(
            "user_setting_favorite_photo_ids",
            favoritePhotoIds.joinToString(separator = ",")
        )
    }

}
