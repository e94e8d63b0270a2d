package app.graphql4

/**
 * A track without its album, as TrackAdapter reads it: the fields of TrackWithoutAlbumPreviewFragment,
 * with the artist as TypedFragmentAdapter reads it (a [Data]).
 */
data class TrackWithoutAlbumPreview(
    val typename: String,
    val artist: Artist,
    val duration: Int,
    val share: String,
    val availableToStream: Boolean,
    val genre: String,
    val featuredArtists: FeaturedArtist,
    val playbackContext: String,
    val trackLinkFragment: TrackLinkFragment,
) {
    typealias Artist = Any

    data class Data(val __typename: String, val artistLink: ArtistLinkFragment)

    data class FeaturedArtist(val items: List<Item>?)

    /** A featured artist: the same selection (`__typename ...ArtistLinkFragment`) as artistLink's artist, read by its TypenamedItemAdapter. */
    typealias Item = app.graphql3.ArtistLinkQuery.Artist
}
