package app.graphql4

/**
 * The TrackWithoutAlbumPreviewFragment: a track's link (TrackLinkFragment), its artist and
 * featured artists, and what a preview shows of it, without its album's title and cover.
 */
data class TrackWithoutAlbumPreviewFragment(
    val __typename: String,
    val artist: Artist,
    val duration: Int,
    val share: String?,
    val availableToStream: Boolean,
    val genre: String,
    val featuredArtists: FeaturedArtists?,
    val playbackContext: String,
    val trackLinkFragment: TrackLinkFragment,
) {
    data class Artist(
        val __typename: String,
        val artistLinkFragment: ArtistLinkFragment,
    )

    data class FeaturedArtists(
        val items: List<Item>?,
    )

    data class Item(
        val __typename: String,
        val artistLinkFragment: ArtistLinkFragment,
    )
}
