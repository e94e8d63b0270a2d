package app.graphql4

/**
 * The fragment AlbumPageFragment as PreviewFragmentAdapter reads it: the album's header
 * (AlbumHeaderSectionFragment), its tracks and the album artist's other albums.
 */
data class PreviewFragment(
    val __typename: String,
    val cover: AlbumHeaderSectionFragment,
    val tracks: AlbumTracksSectionFragment,
    val albumArtistAlbums: AlbumArtistAlbumsSection,
)
