package app.sync.model

import app.favourites.FavouriteTrackPreview

/**
 * The changes to the favourite tracks since [deltaToken]'s predecessor: ids removed and tracks added.
 * [flushTokens] asks for the stored delta tokens to be dropped first (a full refresh).
 */
data class FavoritesDelta(
    val deltaToken: String,
    val removed: List<String>,
    val added: List<FavouriteTrackPreview>,
    val flushTokens: Boolean = false,
)
