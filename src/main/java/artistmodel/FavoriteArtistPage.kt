package artistmodel

import app.domain.ArtistPreview

/** One page of the favourite artists; the last page's [deltaToken] is where the next delta starts. */
data class FavoriteArtistPage(
    val items: List<ArtistPreview>,
    val hasNext: Boolean,
    val nextCursor: String?,
    val deltaToken: String,
)
