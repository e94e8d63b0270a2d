package app.graphql4

/** The model that HomePageAdapter reads and writes. */
data class HomePageFragment(
    val __typename: String,
    val homeRecoMixSectionFragment: HomeSliderFragment?,
    val homeGenresSectionFragment: HomeGenresSectionFragment?,
    val homeTopArtistsSectionFragment: HomeTopArtistsSectionFragment?,
    val homeTopAlbumsSectionFragment: HomeTopAlbumsSectionFragment?,
    val homeDiscoveryPlaylistSectionFragment: HomeDiscoveryPlaylistSectionFragment,
    val homeRadiosSectionFragment: RadiosSectionFragment,
)
