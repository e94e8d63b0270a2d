/*
 * Holds one artist page as its __typename plus one parsed fragment per section: header, popular
 * tracks, albums, singles, similar artists and appears-on albums.
 */
package app.graphql4

data class ArtistPageFragment(
    val typename: String,
    val artistHeaderSectionFragment: ArtistHeaderSectionFragment,
    val artistPopularTracksSectionFragment: ArtistPopularTracksSectionFragment,
    val artistAlbumsSectionFragment: ArtistAlbumsSection,
    val artistSinglesSectionFragment: ArtistSinglesSectionFragment,
    val artistSimilarArtistsSectionFragment: ArtistSimilarArtistsSectionFragment,
    val artistAppearsOnAlbumsSectionFragment: ArtistAppearsOnAlbumsSectionFragment
)
