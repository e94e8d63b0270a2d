/*
 * Immutable model of an album preview. The artist and each featured artist are carried as a
 * __typename plus an ArtistLinkFragment.
 */
package app.graphql4

data class AlbumPreviewFragment(
    val __typename: String,
    val artist: Artist,
    val cover: String,
    val duration: Int,
    val featuredArtists: FeaturedArtists,
    val releaseDate: String,
    val share: String,
    val tracksCount: Int,
    val available: Boolean,
    val albumLinkFragment: AlbumLinkFragment,
) {
    data class Artist(
        val __typename: String,
        val artistLinkFragment: ArtistLinkFragment,
    )

    /**
     * items is nullable, so a missing list stays distinct from an empty one.
     */
    data class FeaturedArtists(
        val items: List<Item>?,
    )

    data class Item(
        val __typename: String,
        val artistLinkFragment: ArtistLinkFragment,
    )
}
