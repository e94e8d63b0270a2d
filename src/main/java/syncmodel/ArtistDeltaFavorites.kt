package syncmodel

import app.domain.ArtistPreview

/** The changes to the favourite artists that came with [deltaToken]: ids removed and artists added. */
data class ArtistDeltaFavorites(
    val deltaToken: String,
    val deleted: List<String>,
    val added: List<ArtistPreview>,
)
